package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Hands a reply to the HykbSaveArchivesListener that ArchivesSession held when the save began, unless the view is gone. */
public class SaveArchivesCallback implements OnRequestListener<GameArchivesDataBean> {
    final ArchivesPresenterImpl presenter;
    // Kept here: a later save replaces the session's listener, not this one.
    private final HykbSaveArchivesListener saveListener;

    public SaveArchivesCallback(ArchivesPresenterImpl presenter) {
        this.presenter = presenter;
        this.saveListener = ((ArchivesSession) presenter.view).saveListener;
    }

    private HykbSaveArchivesListener listener() {
        return presenter.view.isFinishing() ? null : saveListener;
    }

    @Override
    public void loadSuccess(GameArchivesDataBean data) {
        HykbSaveArchivesListener listener = listener();
        if (listener != null) {
            listener.onSaveSuccess(data);
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        HykbSaveArchivesListener listener = listener();
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }
}
