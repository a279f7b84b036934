/*
 * An interface with no methods, so implementing it requires nothing.
 */
package com.m3839.sdk.pay;

public interface PayNotifyHandler {
}
