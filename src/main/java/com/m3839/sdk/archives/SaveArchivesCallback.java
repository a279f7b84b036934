package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

/** Hands a reply to the HykbSaveArchivesListener that ArchivesSession holds, unless the view is gone. */
public class SaveArchivesCallback implements OnRequestListener<GameArchivesDataBean> {
    final ArchivesPresenterImpl presenter;

    public SaveArchivesCallback(ArchivesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private HykbSaveArchivesListener listener() {
        ArchivesView view = presenter.view;
        return view == null || view.isFinishing() ? null : ((ArchivesSession) view).saveListener;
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
