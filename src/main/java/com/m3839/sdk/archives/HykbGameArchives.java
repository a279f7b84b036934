/*
 * Exposes three static calls that read one archive, save one archive, or load all archives over
 * HTTP. Each call records the game id and context, requires the hykb_archive.ini asset, stores its
 * listener on the shared ArchivesSession, checks connectivity and throttles repeats using
 * timestamps kept on the presenter. It then makes a 16-character key, RSA-encrypts it with an
 * embedded public key into the "secret" field, AES-encrypts the JSON parameters with that key into
 * "content", and posts both with the headers from ArchivesApiHelper. Responses go through an HTTP
 * callback holding the presenter's model and a result callback built on the presenter.
 */
package com.m3839.sdk.archives;

import android.content.Context;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.EncryptHelper;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.http.IHttpManager;
import com.m3839.sdk.common.util.AssetsUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.NetworkUtils;
import com.m3839.sdk.common.util.ToastUtil;

import java.util.HashMap;

/**
 * SDK interface class
 */
public class HykbGameArchives {

    /**
     * Fails with 102 when offline and with 103 when the same archive id was read less than 3
     * seconds ago; a missing config only shows a toast, and the listener is never called.
     */
    public static void readArchivesData(Context context,
                                        GameArchivesDataBean dataBean,
                                        final HykbReadArchivesListener listener) {

        CommonMananger.getInstance().setGameId(dataBean.getGameId());
        // The context must be set before the connectivity check and before buildHeaders, since
        // both read it back from CommonMananger.
        CommonMananger.getInstance().setContext(context);

        if (!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchivesSession archivesSession = ArchivesSession.InstanceHolder.instance;
        // Stored before the later checks so that the presenter's view resolves to this same
        // listener, including on the 103 path below.
        archivesSession.mReadListener = listener;

        if (!NetworkUtils.isConnected(CommonMananger.getInstance().getContext())) {
            listener.onFailed(102, "网络异常");
            return;
        }

        ArchivesPresenterImpl presenter = (ArchivesPresenterImpl) archivesSession.mPresenter;
        // Worked example: reading an archive id at 10,000 ms and again at 12,500 ms gives a
        // difference of 2,500 < 3,000, so the second read fails with 103. At 13,000 ms the
        // difference equals 3,000, and the request goes ahead.
        long currentTimeMillis = System.currentTimeMillis();
        // Reject a repeated read of the same archive within 3 seconds
        if (currentTimeMillis - presenter.getLastRequestTime(presenter.readTimeMap, dataBean.getArchivesId()) < 3000L) {
            ArchivesView view = presenter.view;
            if (view != null) {
                // presenter.view is this session, so the cast yields the listener stored above.
                HykbReadArchivesListener readListener = ((ArchivesSession) view).mReadListener;
                if (readListener != null) {
                    readListener.onFailed(103, "操作过于频繁");
                }
            }
            return;
        }

        // The timestamp is recorded before the request is sent, so even a request that later fails
        // blocks another read of the same id for 3 seconds.
        presenter.readTimeMap.put(dataBean.getArchivesId(), currentTimeMillis);
        ReadArchivesCallback callback = new ReadArchivesCallback(presenter);
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        String url = ArchivesModelImpl.readArchivesUrl;
        // Random key for the request content, sent RSA-encrypted
        String key = ArchivesApiHelper.generateRandomString(16);
        // The per-request key leaves the device only in RSA-encrypted form as "secret", while
        // "content" carries the archive id encrypted with that same key.
        String secret = EncryptHelper.rsaEncode(key,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1IGCnhyybcCpqXf2abj7\nMQ7Rckm+rhNI6fvQjVQWXQhN7phIlo3K8oAtpGHORmuZNThyCa///HbRY9peYlbF\nttWHxp9TXERJi9MGGcBqjHt/mjanRYMNwA/MCh7uT2vco7hQJkmX7iGDbsuGqzDQ\nJk0KVUtPIl8GP5BPiPEAfxrxLQWkM9c+pPvc2NSxZx0FkuEI2WrdoZz1gYEoFhVc\nKX/gZ/8067N+0XBoCscYWnN9lsIISFOcBdQ9gRXOIv21WKk5gQCY9J6s2K7Sb78u\nN6utCC13Ly6TjOuHbuEg/ioiiHB9xviQ8B25UdvHluZqBjideA3hjWtpClYh/zDM\nlwIDAQAB");
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", dataBean.getArchivesId());
        // On a JSON error encryptContent returns an empty string, and the post still goes out with
        // that empty content.
        String content = ArchivesApiHelper.encryptContent(key, params);
        HashMap<String, Object> body = new HashMap<>();
        body.put("secret", secret);
        body.put("content", content);
        // The headers are built here, after setContext, because buildHeaders reads the context and
        // the bean's game id.
        httpManager.requestPost(url, body, ArchivesApiHelper.buildHeaders(dataBean), new ReadArchivesHttpCallback(presenter.model, callback));
    }

    /**
     * Checks run in a fixed order: config first, then title length (101), then connectivity (102),
     * then the per-archive throttle (103).
     */
    public static void saveArchivesData(Context context,
                                        GameArchivesDataBean dataBean,
                                        final HykbSaveArchivesListener listener) {

        CommonMananger.getInstance().setGameId(dataBean.getGameId());
        CommonMananger.getInstance().setContext(context);

        if (!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchivesSession archivesSession = ArchivesSession.InstanceHolder.instance;
        archivesSession.saveListener = listener;

        // The title arrives Base64-encoded and is decoded only to measure its length. For example,
        // a decoded title of 31 characters fails with 101, while 30 passes; the encoded form is
        // the one that gets sent.
        String title = EncryptHelper.b64Decode(dataBean.getArchivesTitle());
        if (title.length() > 30) {
            // 存档标题超过限制
            listener.onFailed(101, "存档标题超出30字符");
            return;
        }

        if (!NetworkUtils.isConnected(CommonMananger.getInstance().getContext())) {
            listener.onFailed(102, "网络异常");
            return;
        }

        ArchivesPresenterImpl presenter = (ArchivesPresenterImpl) archivesSession.mPresenter;
        long currentTimeMillis = System.currentTimeMillis();
        // Reject a repeated save of the same archive within 3 seconds
        if (currentTimeMillis - presenter.getLastRequestTime(presenter.saveTimeMap, dataBean.getArchivesId()) < 3000L) {
            ArchivesView view = presenter.view;
            if (view != null) {
                HykbSaveArchivesListener saveListener = ((ArchivesSession) view).saveListener;
                if (saveListener != null) {
                    saveListener.onFailed(103, "操作过于频繁");
                }
            }
            return;
        }

        // Recorded before sending, so a failed save still blocks another save of this id for 3
        // seconds.
        presenter.saveTimeMap.put(dataBean.getArchivesId(), currentTimeMillis);
        SaveArchivesCallback callback = new SaveArchivesCallback(presenter);
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        String url = ArchivesModelImpl.saveArchivesUrl;
        // Random key for the request content, sent RSA-encrypted
        String key = ArchivesApiHelper.generateRandomString(16);
        String secret = EncryptHelper.rsaEncode(key,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1IGCnhyybcCpqXf2abj7\nMQ7Rckm+rhNI6fvQjVQWXQhN7phIlo3K8oAtpGHORmuZNThyCa///HbRY9peYlbF\nttWHxp9TXERJi9MGGcBqjHt/mjanRYMNwA/MCh7uT2vco7hQJkmX7iGDbsuGqzDQ\nJk0KVUtPIl8GP5BPiPEAfxrxLQWkM9c+pPvc2NSxZx0FkuEI2WrdoZz1gYEoFhVc\nKX/gZ/8067N+0XBoCscYWnN9lsIISFOcBdQ9gRXOIv21WKk5gQCY9J6s2K7Sb78u\nN6utCC13Ly6TjOuHbuEg/ioiiHB9xviQ8B25UdvHluZqBjideA3hjWtpClYh/zDM\nlwIDAQAB");
        LogUtils.i("ArchivesApiHelper", "secret = " + secret);
        HashMap<String, Object> params = new HashMap<>();
        params.put("index", dataBean.getArchivesId());
        // Title, data and ext are passed on exactly as the bean holds them. The time value is a
        // separate clock read, taken after the throttle timestamp.
        params.put("title", dataBean.getArchivesTitle());
        params.put("data", dataBean.getArchivesContent());
        params.put("ext", dataBean.getArchivesExt());
        params.put("time", System.currentTimeMillis());
        String content = ArchivesApiHelper.encryptContent(key, params);
        LogUtils.i("ArchivesApiHelper", "content = " + content);
        HashMap<String, Object> body = new HashMap<>();
        body.put("secret", secret);
        body.put("content", content);
        httpManager.requestPost(url, body, ArchivesApiHelper.buildHeaders(dataBean), new SaveArchivesHttpCallback(presenter.model, callback));
    }

    /**
     * Unlike read and save, this call uses no archive id; the bean supplies only the game id, for
     * CommonMananger and the headers.
     */
    public static void loadAllArchivesData(Context context,
                                           GameArchivesDataBean dataBean,
                                           final HykbLoadArchivesListener listener) {

        CommonMananger.getInstance().setGameId(dataBean.getGameId());
        CommonMananger.getInstance().setContext(context);

        if (!AssetsUtils.hasConfig(context, "hykb_archive.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        ArchivesSession archivesSession = ArchivesSession.InstanceHolder.instance;
        archivesSession.loadListener = listener;

        if (!NetworkUtils.isConnected(CommonMananger.getInstance().getContext())) {
            listener.onFailed(102, "网络异常");
            return;
        }

        ArchivesPresenterImpl presenter = (ArchivesPresenterImpl) archivesSession.mPresenter;
        // A single lastLoadTime field throttles every load whatever its arguments: a load at 5,000
        // ms blocks any other load until 8,000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        // Reject a repeated load within 3 seconds
        if (currentTimeMillis - presenter.lastLoadTime < 3000L) {
            ArchivesView view = presenter.view;
            if (view != null) {
                HykbLoadArchivesListener loadListener = ((ArchivesSession) view).loadListener;
                if (loadListener != null) {
                    loadListener.onFailed(103, "操作过于频繁");
                }
            }
            return;
        }

        // Set before sending, so a failed load still counts toward the 3-second window.
        presenter.lastLoadTime = currentTimeMillis;
        LoadAllArchivesCallback callback = new LoadAllArchivesCallback(presenter);
        IHttpManager httpManager = GlobalManager.getInstance().getHttpManager();
        String url = ArchivesModelImpl.loadAllArchivesUrl;
        // Random key for the request content, sent RSA-encrypted
        String key = ArchivesApiHelper.generateRandomString(16);
        String secret = EncryptHelper.rsaEncode(key,
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA1IGCnhyybcCpqXf2abj7\nMQ7Rckm+rhNI6fvQjVQWXQhN7phIlo3K8oAtpGHORmuZNThyCa///HbRY9peYlbF\nttWHxp9TXERJi9MGGcBqjHt/mjanRYMNwA/MCh7uT2vco7hQJkmX7iGDbsuGqzDQ\nJk0KVUtPIl8GP5BPiPEAfxrxLQWkM9c+pPvc2NSxZx0FkuEI2WrdoZz1gYEoFhVc\nKX/gZ/8067N+0XBoCscYWnN9lsIISFOcBdQ9gRXOIv21WKk5gQCY9J6s2K7Sb78u\nN6utCC13Ly6TjOuHbuEg/ioiiHB9xviQ8B25UdvHluZqBjideA3hjWtpClYh/zDM\nlwIDAQAB");
        HashMap<String, Object> params = new HashMap<>();
        // The current time is the only encrypted parameter for a full load.
        params.put("time", System.currentTimeMillis());
        String content = ArchivesApiHelper.encryptContent(key, params);
        HashMap<String, Object> body = new HashMap<>();
        body.put("secret", secret);
        body.put("content", content);
        httpManager.requestPost(url, body, ArchivesApiHelper.buildHeaders(dataBean), new LoadAllArchivesHttpCallback(presenter.model, callback));
    }
}
