package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** A refused gift code shows its msg in the dialog, which stays until closeGiftUI; the listener gets the code. */
public class GiftCodeFinishListener implements IFlowFinishListener<String> {
    private final AuxSdkState state;

    public GiftCodeFinishListener(AuxSdkState state) {
        this.state = state;
    }

    @Override
    public void onFlowFinish(String code, int resultCode, String msg) {
        CheckCodeDialog dialog = ((CodeDialogFlow) state.giftFlow).dialog;
        if (dialog != null && resultCode != 1000)
            dialog.showTip(msg);
        if (state.giftListener != null)
            state.giftListener.onResult(resultCode, msg, code);
    }
}
