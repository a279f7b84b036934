package com.m3839.sdk.common.util;

import com.m3839.sdk.common.EncryptHelper;

public class VerifyUtils {
    /** The request sign: the MD5 over the game, the player, the API path, the time and the key. */
    public static String getVerifySign(String gameId, String userId, String path, String time, String key) {
        return EncryptHelper.md5(gameId + userId + path + time + key);
    }
}
