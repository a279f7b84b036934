package com.m3839.sdk.auxs;

import android.app.Activity;

import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.common.flow.IFlowFinishListener;

/** Shows the code dialog; the answers to its type's checks reach the listener. */
public class CodeDialogFlow implements CodeFlow {
    private final Activity activity;
    final IFlowFinishListener<String> listener;
    public final CodeRequester codeRequester = new CodeRequester();
    public CheckCodeDialog dialog;

    public CodeDialogFlow(Activity activity, IFlowFinishListener<String> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** type 1 activation, 2 gift. */
    public void show(ActivationConfig config, int type) {
        dialog = new CheckCodeDialog(activity, config, type, codeRequester);
        dialog.show();
    }
}
