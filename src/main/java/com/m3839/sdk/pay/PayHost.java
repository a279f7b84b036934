package com.m3839.sdk.pay;

/** The screen a pay submit works for. */
public interface PayHost {
}
