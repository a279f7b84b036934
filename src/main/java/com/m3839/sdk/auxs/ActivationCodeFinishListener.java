package com.m3839.sdk.auxs;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** An accepted activation code closes the dialog, a refusal shows its msg there; the listener is told. */
public class ActivationCodeFinishListener implements IFlowFinishListener<String> {
    private final AuxSdkState state;

    public ActivationCodeFinishListener(AuxSdkState state) {
        this.state = state;
    }

    @Override
    public void onFlowFinish(String code, int resultCode, String msg) {
        CheckCodeDialog dialog = ((CodeDialogFlow) state.activationFlow).dialog;
        if (dialog != null) {
            if (resultCode == 1000)
                dialog.dismiss();
            else
                dialog.showTip(msg);
        }
        state.notifyResult(1, resultCode, msg);
    }
}
