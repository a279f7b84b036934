/*
 * Control runs from start to a channel click, then returns through loadSuccess or loadFailure.
 * Code 1000 pays through PayChannelStub. Code 2106 shows a popup that ends the flow when it is
 * dismissed. Any other code, and any failure, ends the flow at once. The chosen channel is kept in
 * a field between the submit and its reply.
 */
package com.m3839.sdk.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.m3839.sdk.common.bean.PopButtonInfo;
import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.interfaces.OnRequestListener;
import com.m3839.sdk.common.util.WebUtils;
import com.m3839.sdk.stub.PayChannelStub;

import org.json.JSONObject;

import java.util.Map;

/**
 * The pay step: the player chooses one of the order's channels, the order is submitted and the
 * chosen channel pays. The outcome goes to the listener and is reported to pay/notify.
 */
public class PayFlow implements IFlow, PayHost, PayNotifyView, OnRequestListener<PayResponse> {
    /** The code of a pay whose channel choice the player closed. */
    static final int CODE_CLOSED = 2011;
    final Activity activity;
    final PayFlowResult orderInfo;
    final PayInfo payInfo;
    final IFlowFinishListener<PayChannelResult> listener;
    /**
     * Set on a channel click before the submit, so loadSuccess can choose between the alipay path
     * and the page url path.
     */
    String channel;

    public PayFlow(Activity activity, PayFlowResult orderInfo, PayInfo payInfo, IFlowFinishListener<PayChannelResult> listener) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.payInfo = payInfo;
        this.listener = listener;
    }

    @Override
    public void start() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.hykb_pay_dialog_pay);
        // The dialog is not cancelable, so Back cannot dismiss it. The only ways out are the close
        // icon, which ends the flow with 2011, and choosing a channel.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_goods_name)).setText(payInfo.goodsName);
        ((TextView) dialog.findViewById(R.id.tv_pay_money)).setText(payInfo.money + "元");
        dialog.findViewById(R.id.iv_pay_close).setOnClickListener(v -> {
            dialog.dismiss();
            finish(CODE_CLOSED, activity.getString(R.string.hykb_common_pay_dialog_close));
        });
        ViewGroup channels = dialog.findViewById(R.id.ll_pay_channels);
        // One row is inflated per channel, in list order. Known types get display names: alipay
        // shows 支付宝, wechatH5 shows 微信支付, and any other type shows its raw name.
        for (String type : orderInfo.channelList) {
            View item = LayoutInflater.from(activity).inflate(R.layout.hykb_pay_item_channel, channels, false);
            ((TextView) item.findViewById(R.id.tv_pay_channel_name))
                    .setText("alipay".equals(type) ? "支付宝" : "wechatH5".equals(type) ? "微信支付" : type);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                channel = type;
                // This flow is passed both as the model's host and as the listener for the reply.
                new PaySubmitModel(this).submitPay(payInfo, type, this);
            });
            channels.addView(item);
        }
        dialog.show();
    }

    @Override
    public void loadSuccess(PayResponse response) {
        PayData data = response.getData();
        if (response.getCode() == 1000) {
            Map<String, String> outcome;
            // alipay pays with the order params. Every other channel opens the payParams url in a
            // browser and takes its outcome from the order id.
            if ("alipay".equals(channel)) {
                outcome = PayChannelStub.pay(data.payParams.params);
            } else {
                WebUtils.openWeb(activity, data.payParams.url, "");
                outcome = PayChannelStub.outcome(data.orderId);
            }
            // The outcome is sent as a JSON object before finish, so it is reported whatever the
            // listener does next.
            new PayNotifyModel(this).submitNotify(data.orderId, new JSONObject(outcome).toString());
            // The outcome's code must be numeric: "9000", the paid code, ends the flow with 9000,
            // while text that is not a number throws NumberFormatException.
            finish(Integer.parseInt(outcome.get("code")), outcome.get("msg"));
        } else if (response.getCode() == 2106) {
            // For 2106, finishing waits until the popup is dismissed.
            showTips(data, response.getCode(), response.getMsg());
        } else {
            finish(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void loadFailure(int code, String msg) {
        finish(code, msg);
    }

    /** Tips, content, the link and the buttons of a 2106 reply; closing it ends the flow. */
    private void showTips(PayData data, int code, String msg) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The title comes from tips and the message from content; the link and buttons go into a
        // vertical layout below them.
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(data.tips).setMessage(data.content)
                .setView(layout).create();
        if (data.link != null) {
            TextView link = new TextView(activity);
            link.setText(data.link.name);
            link.setTextColor(0xFF1E88E5);
            // Tapping the link opens its url but leaves the popup open.
            link.setOnClickListener(v -> WebUtils.openWeb(activity, data.link.url, ""));
            layout.addView(link);
        }
        if (data.buttons != null) {
            for (PopButtonInfo info : data.buttons) {
                Button button = new Button(activity);
                button.setText(info.name);
                // Every button only dismisses the popup, and its action value is not read, so all
                // buttons end the flow the same way.
                button.setOnClickListener(v -> dialog.dismiss());
                layout.addView(button);
            }
        }
        // Every way of closing the popup goes through dismiss, so finish receives the reply's own
        // code (2106) and message.
        dialog.setOnDismissListener(d -> finish(code, msg));
        dialog.show();
    }

    /**
     * The code and message are sent both inside the result and as separate arguments.
     */
    private void finish(int code, String msg) {
        listener.onFlowFinish(new PayChannelResult(code, msg), code, msg);
    }
}
