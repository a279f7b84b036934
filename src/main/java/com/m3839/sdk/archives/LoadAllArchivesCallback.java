package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.util.List;

/** Hands a reply to the HykbLoadArchivesListener that ArchivesSession held when the load began, unless the view is gone. */
public class LoadAllArchivesCallback implements OnRequestListener<List<GameArchivesDataBean>> {
    final ArchivesPresenterImpl presenter;
    // Kept here: a later load replaces the session's listener, not this one.
    private final HykbLoadArchivesListener loadListener;

    public LoadAllArchivesCallback(ArchivesPresenterImpl presenter) {
        this.presenter = presenter;
        this.loadListener = ((ArchivesSession) presenter.view).loadListener;
    }

    private HykbLoadArchivesListener listener() {
        return presenter.view.isFinishing() ? null : loadListener;
    }

    @Override
    public void loadSuccess(List<GameArchivesDataBean> data) {
        HykbLoadArchivesListener listener = listener();
        if (listener != null) {
            listener.onLoadSuccess(data);
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        HykbLoadArchivesListener listener = listener();
        if (listener != null) {
            listener.onFailed(code, msg);
        }
    }
}
