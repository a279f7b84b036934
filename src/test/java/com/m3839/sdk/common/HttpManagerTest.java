/*
 * Checks the SDK's HTTP POST through GlobalManager's HttpManager against the stub server. post()
 * sends a form with headers, the listener records "ok body" or "error code" in a one-slot array,
 * and the call waits until that slot is filled.
 */
package com.m3839.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m3839.sdk.TestServer;
import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;
import com.m3839.sdk.stub.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private final String[] result = new String[1];

    private void post(String url, Map<String, Object> body, Map<String, String> headers) {
        GlobalManager.getInstance().getHttpManager().requestPost(url, body, headers, new SimpleHttpRequestListener() {
            @Override
            public void onResult(String response) {
                result[0] = "ok " + response;
            }

            @Override
            public void onError(int code, String msg) {
                result[0] = "error " + code;
            }
        });
        TestServer.await(() -> result[0] != null);
    }

    @Test
    public void postsTheFormWithoutANamelessHeader() {
        StubServer server = TestServer.get();
        // The echo handler replies with the sdkVersion header as msg and the received form as
        // data, so the reply shows both what header and which fields arrived.
        server.handle("test/echo", request -> StubServer.reply(1000, request.header("sdkVersion"), request.form));
        Map<String, Object> body = new HashMap<>();
        body.put("name", "金币 & 礼包");
        body.put("money", 6);
        Map<String, String> headers = new HashMap<>();
        headers.put("sdkVersion", "1.1.0.0");
        // A header with an empty name is included to show the request still goes through with it
        // present.
        headers.put("", "dropped");
        post(server.url() + "test/echo", body, headers);
        // The integer 6 comes back as the string "6", since form fields arrive as text, and the
        // name with "&" and non-ASCII characters arrives intact.
        assertEquals("ok {\"code\":1000,\"msg\":\"1.1.0.0\",\"data\":{\"money\":\"6\",\"name\":\"金币 & 礼包\"}}", result[0]);
    }

    @Test
    public void reportsAStatusOtherThan200AndATransportFailureAsErrors() {
        post(TestServer.get().url() + "no/such/path", new HashMap<>(), new HashMap<>());
        assertEquals("error 404", result[0]);
        result[0] = null;
        post("http://127.0.0.1:1/", new HashMap<>(), new HashMap<>());
        // A refused connection on loopback port 1 is reported with code -1; only the prefix is
        // checked, and the full text is the assertion message on failure.
        assertTrue(result[0], result[0].startsWith("error -1"));
    }
}
