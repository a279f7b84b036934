/*
 * Page-list request flow: start builds a signed POST body carrying the current game id and a
 * timestamp, adds the common headers and sends it to ApiUrls.pageTurnUrl. The reply goes through
 * HttpResponseCallback into a PageListCallback bound to the flow's PageListRequester. The
 * requester is created once in the constructor and receives this flow.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.flow.IFlow;
import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.http.IHttpManager;
import com.m3839.sdk.common.util.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

public class PageTurnFlow implements IFlow {
    public final IFlowFinishListener<PageListData> listener;
    /**
     * AuxSdkState.openPage sets this before start; start itself does not read it.
     */
    public int page;
    public final PageRequester pageRequest;

    public PageTurnFlow(IFlowFinishListener<PageListData> listener) {
        this.listener = listener;
        pageRequest = new PageListRequester(this);
    }

    @Override
    public void start() {
        PageListRequester request = (PageListRequester) this.pageRequest;
        PageListApi api = request.api;
        // A fresh callback is created for each request, all bound to the same requester.
        PageListCallback callback = new PageListCallback(request);
        ApiUrls apiHost = (ApiUrls) api;
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        String url = ApiUrls.pageTurnUrl;

        Map<String, Object> body = new HashMap<>();
        String gameId = CommonMananger.getInstance().getGameId();
        body.put("gameId", gameId);
        long timeMillis = System.currentTimeMillis();
        String timeStamp = String.valueOf(timeMillis);
        // The millisecond timestamp goes into the signature as a string and is also sent as
        // "time", so both carry the same value.
        String sign = VerifyUtils.getVerifySign(gameId, "0", "game/forceSdk/pageTurn", timeStamp, "YOUR_SIGN_KEY");
        body.put("time", timeMillis);
        body.put("sign", sign);
        Map<String, String> headers = HeaderBuilder.buildHeaders();
        // The requester's api object is cast to ApiUrls and passed as the response handler's host.
        httpManager.requestPost(url, body, headers, new HttpResponseCallback(apiHost, callback));
    }
}
