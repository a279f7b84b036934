package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.ToastUtil;

/** Keeps the loaded pages and opens the page that was asked; a failure shows its msg. */
public class PageListFinishListener implements IFlowFinishListener<PageListData> {
    private final AuxSdkState state;

    public PageListFinishListener(AuxSdkState state) {
        this.state = state;
    }

    @Override
    public void onFlowFinish(PageListData data, int code, String msg) {
        if (code != 1000 || data == null) {
            ToastUtil.showToast(msg);
            return;
        }
        state.gameConfigs = data.gameConfigs;
        state.openPage(state.pageTurnFlow.page);
    }
}
