package com.m3839.sdk.archives;

import java.util.HashMap;
import java.util.Map;

/** Holds the view and the model, and the time of the last request per slot (and of the last list). */
public class ArchivesPresenterImpl implements ArchivesPresenter {
    public final ArchivesView view;
    public final ArchivesModel model = new ArchivesModelImpl();
    public final Map<Integer, Long> readTimeMap = new HashMap<>();
    public final Map<Integer, Long> saveTimeMap = new HashMap<>();
    public long lastLoadTime;

    public ArchivesPresenterImpl(ArchivesView view) {
        this.view = view;
    }

    /** The time of the last request for the slot, 0 when there was none. */
    public long getLastRequestTime(Map<Integer, Long> map, int archivesId) {
        Long time = map.get(archivesId);
        return time == null ? 0L : time;
    }
}
