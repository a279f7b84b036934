package com.m3839.sdk.auxs;

import java.util.HashMap;
import java.util.Map;

/** The pages of the page turn reply, by page id. */
public class PageListData {
    public final Map<Integer, GameConfig> gameConfigs = new HashMap<>();
}
