/*
 * Builds a dialog with no title from an ActivationConfig's texts and sends the code the player
 * types to the requester's API for checking. The reply goes to a CodeCheckCallback, which is given
 * the requester and the type. The public dialogType field lets other code tell an activation
 * dialog (type 1) from a gift dialog (type 2). showTip puts any message in place of the tip line.
 */
package com.m3839.sdk.auxs.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.auxs.ActivationConfig;
import com.m3839.sdk.auxs.CodeCheckApiImpl;
import com.m3839.sdk.auxs.CodeCheckCallback;
import com.m3839.sdk.auxs.CodeRequester;
import com.m3839.sdk.auxs.R;
import com.m3839.sdk.common.util.WebUtils;

/** The dialog a player types an activation (type 1) or gift (type 2) code into. */
public class CheckCodeDialog extends Dialog {
    public final int dialogType;
    private final TextView tipView;

    public CheckCodeDialog(Activity activity, ActivationConfig config, int type, CodeRequester requester) {
        super(activity);
        dialogType = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This must come after requestWindowFeature, because window features have to be set before
        // content is added. Every findViewById lookup below depends on this layout.
        setContentView(R.layout.check_code_dialog);
        ((TextView) findViewById(R.id.hykb_tv_title)).setText(config.title);
        tipView = findViewById(R.id.hykb_tv_tip);
        tipView.setText(config.tip);
        TextView link = findViewById(R.id.hykb_tv_link);
        link.setText(config.linkName);
        // When linkUrl is empty, WebUtils.openWeb opens the fixed fallback address instead.
        link.setOnClickListener(v -> WebUtils.openWeb(activity, config.linkUrl, "http://www.game-portal.example"));
        EditText codeView = findViewById(R.id.hykb_edit_code);
        findViewById(R.id.hykb_btn_submit).setOnClickListener(v -> {
            // The text is trimmed, so a code made only of spaces counts as empty and sends no
            // request. The cast on the next line expects the requester's api to be a
            // CodeCheckApiImpl.
            String code = codeView.getText().toString().trim();
            if (!TextUtils.isEmpty(code))
                ((CodeCheckApiImpl) requester.api).requestCodeCheck(code, type, new CodeCheckCallback(requester, type));
        });
        findViewById(R.id.hykb_iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Replaces the tip text that came from the config; nothing here puts the original tip back.
     */
    public void showTip(String msg) {
        tipView.setText(msg);
    }
}
