package com.m3839.sdk.archives;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;

import java.util.List;

/** Hands a reply to the HykbLoadArchivesListener that ArchivesSession holds, unless the view is gone. */
public class LoadAllArchivesCallback implements OnRequestListener<List<GameArchivesDataBean>> {
    final ArchivesPresenterImpl presenter;

    public LoadAllArchivesCallback(ArchivesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    private HykbLoadArchivesListener listener() {
        ArchivesView view = presenter.view;
        return view == null || view.isFinishing() ? null : ((ArchivesSession) view).loadListener;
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
