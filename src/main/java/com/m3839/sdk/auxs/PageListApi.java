package com.m3839.sdk.auxs;

/** The API the page list is requested from (ApiUrls). */
public interface PageListApi {
}
