/*
 * Holds a page turn flow together with the API object that its pages are requested through.
 */
package com.m3839.sdk.auxs;

public class PageListRequester implements PageRequester {
    public final PageListApi api = new ApiUrls();
    final PageTurnFlow flow;

    public PageListRequester(PageTurnFlow flow) {
        this.flow = flow;
    }
}
