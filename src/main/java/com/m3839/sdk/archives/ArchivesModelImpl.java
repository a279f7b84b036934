/*
 * Archive endpoint URLs for read, save and list, each built from the archive host in the API
 * config plus a path, and fixed once when the class loads.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.common.GlobalManager;

public class ArchivesModelImpl implements ArchivesModel {
    private static final String HOST = GlobalManager.getInstance().getApiConfig().apiSDKArchiveHost().url;
    public static final String readArchivesUrl = HOST + "archive/read";
    public static final String saveArchivesUrl = HOST + "archive/save";
    public static final String loadAllArchivesUrl = HOST + "archive/list";
}
