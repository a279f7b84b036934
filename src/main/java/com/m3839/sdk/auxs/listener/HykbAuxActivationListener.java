/*
 * Callback for the outcome of an activation attempt, as a code and a message.
 */
package com.m3839.sdk.auxs.listener;

public interface HykbAuxActivationListener {
    void onResult(int code, String msg);
}
