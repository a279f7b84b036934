package com.m3839.sdk.auxs;

/** Requests the page list for PageTurnFlow (PageListRequester). */
public interface PageRequester {
}
