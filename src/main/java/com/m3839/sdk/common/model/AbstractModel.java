/*
 * Base class for models, keeping a host object of type H and a log tag named after the class.
 */
package com.m3839.sdk.common.model;

public abstract class AbstractModel<H> {
    protected final String TAG = getClass().getSimpleName();
    protected H host;

    public AbstractModel(H host) {
        this.host = host;
    }
}
