package com.m3839.sdk.archives.listener;

import com.m3839.sdk.archives.bean.GameArchivesDataBean;

import java.util.List;

public interface HykbLoadArchivesListener {
    /** All the player's slots, in the server's order. */
    void onLoadSuccess(List<GameArchivesDataBean> archivesList);

    void onFailed(int code, String msg);
}
