package com.m3839.sdk.archives.listener;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

public interface HykbSaveArchivesListener {
    /** The server's acknowledgement, read as a slot (null when its reply has no data). */
    void onSaveSuccess(GameArchivesDataBean archivesData);

    void onFailed(int code, String msg);
}
