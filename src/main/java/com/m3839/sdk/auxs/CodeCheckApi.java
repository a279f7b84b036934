package com.m3839.sdk.auxs;

/** The API codes are checked with (CodeCheckApiImpl). */
public interface CodeCheckApi {
}
