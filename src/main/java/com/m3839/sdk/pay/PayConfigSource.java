package com.m3839.sdk.pay;

/** Where the prepare flow's pay config comes from. */
public interface PayConfigSource {
}
