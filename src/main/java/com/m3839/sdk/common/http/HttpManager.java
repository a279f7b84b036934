/*
 * Runs each POST on a cached thread pool and delivers the outcome to the listener on the main
 * thread. The body map is form-encoded as key=value pairs joined with &, and the headers are
 * copied onto the connection. The status chooses the path: 200 passes the UTF-8 reply text to
 * onResult. Any other status passes the status and its reason to onError, and an IOException
 * passes -1 with its message.
 */
package com.m3839.sdk.common.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpManager implements IHttpManager {
    /**
     * A cached pool starts a new thread whenever no idle thread is free, so concurrent requests do
     * not queue behind each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread and may touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void requestPost(String url, Map<String, Object> body, Map<String, String> headers, SimpleHttpRequestListener listener) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // Allows 10 s to connect and 10 s between reads. A timeout is raised as an
                // IOException, which reaches the listener as code -1.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // HTTP cannot carry a header without a name.
                        if (!TextUtils.isEmpty(header.getKey())) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                    }
                }
                // try-with-resources closes the body stream before the status is read, which ends
                // the request body.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formEncode(body).getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    String text = read(connection.getInputStream());
                    mainHandler.post(() -> listener.onResult(text));
                } else {
                    // This is the reason phrase from the status line, and it may be null.
                    String msg = connection.getResponseMessage();
                    mainHandler.post(() -> listener.onError(code, msg));
                }
                connection.disconnect();
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null.
                mainHandler.post(() -> listener.onError(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    private static String formEncode(Map<String, Object> body) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (body != null) {
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                // Adds & only between pairs. For example, {a=1, b=x y} gives a=1&b=x+y, in the
                // map's iteration order; a null or empty body gives "".
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // String.valueOf turns a null value into the text "null".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
