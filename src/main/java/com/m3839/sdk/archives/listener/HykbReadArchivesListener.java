package com.m3839.sdk.archives.listener;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

public interface HykbReadArchivesListener {
    /** The slot the server holds, null when it holds none. */
    void onReadSuccess(GameArchivesDataBean archivesData);

    void onFailed(int code, String msg);
}
