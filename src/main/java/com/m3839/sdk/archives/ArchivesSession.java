/*
 * Acts as the single process-wide view that the archive presenter reports to, and holds the latest
 * read, load and save listeners. HykbGameArchives overwrites these fields on each call, so only
 * the most recent listener of each kind is reachable.
 */
package com.m3839.sdk.archives;

import com.m3839.sdk.archives.listener.HykbLoadArchivesListener;
import com.m3839.sdk.archives.listener.HykbReadArchivesListener;
import com.m3839.sdk.archives.listener.HykbSaveArchivesListener;

public class ArchivesSession implements ArchivesView {

    public final ArchivesPresenter mPresenter;
    public HykbReadArchivesListener mReadListener;
    public HykbLoadArchivesListener loadListener;
    public HykbSaveArchivesListener saveListener;

    public ArchivesSession() {
        mPresenter = new ArchivesPresenterImpl(this);
    }

    @Override
    public boolean isFinishing() {
        return false;
    }

    @Override
    public void showNetworkBadDialog() {

    }

    /**
     * The JVM initializes this nested class on first access, so the one shared session and its
     * presenter are created lazily and only once.
     */
    public static class InstanceHolder {
        // 实例对象
        public final static ArchivesSession instance = new ArchivesSession();
    }
}
