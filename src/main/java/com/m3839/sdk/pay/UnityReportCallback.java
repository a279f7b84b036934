package com.m3839.sdk.pay;

import com.m3839.sdk.common.http.listener.DefaultHttpRequestListener;

/** Logs the pay/log reply of unityCallBackReport. */
public class UnityReportCallback extends DefaultHttpRequestListener {
}
