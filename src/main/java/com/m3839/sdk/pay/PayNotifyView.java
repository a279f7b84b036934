package com.m3839.sdk.pay;

/** The screen a pay notify is sent for. */
public interface PayNotifyView {
}
