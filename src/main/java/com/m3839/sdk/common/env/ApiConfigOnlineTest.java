package com.m3839.sdk.common.env;

import android.util.Pair;

/**
 * The API hosts. Every host builds on the base URL held by the system property
 * {@value #BASE_URL_PROPERTY}.
 */
public class ApiConfigOnlineTest {
    public static final String BASE_URL_PROPERTY = "m3839.sdk.baseUrl";

    public static class Host {
        public final String url;
        public final Pair<String, String> envHeader;

        public Host(String url, Pair<String, String> envHeader) {
            this.url = url;
            this.envHeader = envHeader;
        }
    }

    private static Host host() {
        String base = System.getProperty(BASE_URL_PROPERTY, "");
        return new Host(base.endsWith("/") ? base : base + "/", Pair.create("env", "onlinetest"));
    }

    public Host apiSDK3839Host() {
        return host();
    }

    public Host apiSDKArchiveHost() {
        return host();
    }
}
