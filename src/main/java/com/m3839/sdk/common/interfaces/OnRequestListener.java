/*
 * Callback for a loaded result of type T, or for a failure's code and message.
 */
package com.m3839.sdk.common.interfaces;

public interface OnRequestListener<T> {
    void loadSuccess(T data);

    void loadFailure(int code, String msg);
}
