package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Hands a reply to the HykbReadArchivesListener that ArchivesSession held when the read began, unless the view is gone. */
public class ReadArchivesCallback implements OnRequestListener<GameArchivesDataBean> {
    final ArchivesPresenterImpl presenter;
    // Kept here: a later read replaces the session's listener, not this one.
    private final HykbReadArchivesListener mReadListener;

    public ReadArchivesCallback(ArchivesPresenterImpl presenter) {
        this.presenter = presenter;
        this.mReadListener = ((ArchivesSession) presenter.view).mReadListener;
    }

    private HykbReadArchivesListener listener() {
        return presenter.view.isFinishing() ? null : mReadListener;
    }

    @Override
    public void loadSuccess(GameArchivesDataBean data) {
        HykbReadArchivesListener listener = listener();
        if (listener != null) {
            listener.onReadSuccess(data);
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        HykbReadArchivesListener listener = listener();
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }
}
