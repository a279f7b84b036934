/*
 * A PayNotifyHandler that declares no members of its own.
 */
package com.m3839.sdk.pay;

public class DefaultPayNotifyHandler implements PayNotifyHandler {
}
