/*
 * Builds the pieces of each cloud-archive request: a random alphanumeric key, the request headers
 * and the encrypted JSON content. The entry points in HykbGameArchives call
 * generateRandomString(16) for a per-request key, pass that key to encryptContent to encrypt the
 * parameters, and attach the output of buildHeaders to the POST. buildHeaders reads the context
 * back from CommonMananger, so setContext must have been called first.
 */
package com.m3839.sdk.archives;

import android.content.Context;
import android.util.Pair;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.EncryptHelper;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.env.ApiConfigOnlineTest;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.LogUtils;
import com.m3839.sdk.common.util.PreferencesUtils;
import com.m3839.sdk.common.util.SharedDataUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ArchivesApiHelper {

    /**
     * For each of the length positions one of three classes is picked with equal chance, so the
     * result mixes A-Z, a-z and 0-9; a length of 0 or less returns an empty string.
     */
    public static String generateRandomString(int length) {

        Random sc = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {

            int number = sc.nextInt(3);// 随机数范围是0~2,也就是只有[65~90]、[97~122]、[0-9]三种情况

            switch (number) { // 根据number随机生成
                case 0: // case 0是[65~90]，表示大写字母
                    // nextDouble is scaled to 0..25 and offset by 65, then rounded to a code point
                    // in 65..90; e.g. 0.5 gives 77.5, which rounds to 78, the letter 'N'.
                    sb.append((char) (Math.round(sc.nextDouble() * 25 + 65))); // 随机选择十进制的字符
                    break;

                case 1:// case 1是[97~122]，表示小写字母
                    sb.append(String.valueOf((char) Math.round(sc.nextDouble() * 25 + 97)));
                    break;

                case 2:// case 2就是[0-9],表示数字
                    sb.append(String.valueOf(sc.nextInt(10)));
                    break;

                default:
                    throw new IllegalStateException("Unexpected value: " + number);
            }
        }
        return sb.toString();
    }

    public static Map<String, String> buildHeaders(GameArchivesDataBean dataBean) {
        Map<String, String> headers = new HashMap<>();

        Context context = CommonMananger.getInstance().getContext();
        String sha1 = AppUtils.getSignInfo(context);
        LogUtils.i("ArchivesApiHelper", "sha1 = " + sha1);
        // The signing info is joined with the same version literal that the SDKVERSION header
        // sends before hashing, so PKGSHA depends on both the signature and that version string.
        String encryptSha1 = EncryptHelper.md5(sha1 + ":1.0.1.0");
        LogUtils.i("ArchivesApiHelper", "encryptSha1 = " + encryptSha1);
        headers.put("PKGSHA", encryptSha1);
        headers.put("PKGGID", dataBean.getGameId());
        String userState = SharedDataUtil.getUserState();
        String kbu = EncryptHelper.b64Encode(userState);
        LogUtils.i("ArchivesApiHelper", "State = " + PreferencesUtils.getUserState(CommonMananger.getInstance().getContext()));
        headers.put("KBU", kbu);
        LogUtils.i("ArchivesApiHelper", "KBU = " + kbu);
        headers.put("SDKVERSION", "1.0.1.0");
        headers.put("PKGNAME", context.getPackageName());
        // The extra environment header is added only under the online-test API config; any other
        // config sends just the five fixed headers.
        if (GlobalManager.getInstance().getApiConfig() instanceof ApiConfigOnlineTest) {
            Pair<String, String> envHeader = GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost().envHeader;
            headers.put(envHeader.first, envHeader.second);
        }
        return headers;
    }

    public static String encryptContent(String key, Map<String, Object> params) {

        // The map becomes a JSON object, which is AES-encrypted with the caller's key and a fixed
        // string constant. A JSONException is logged and yields an empty string instead of being
        // thrown.
        try {
            JSONObject jsonParams = new JSONObject();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                jsonParams.put(entry.getKey(), entry.getValue());
            }

            return EncryptHelper.aesEncode(key, "299EC77D332E2339", jsonParams.toString());
        } catch (JSONException e) {
            LogUtils.i("ArchivesApiHelper", e.getMessage());
        }
        return "";
    }
}
