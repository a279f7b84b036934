/*
 * A step that does its work when start is called; PayFlow is one such step.
 */
package com.m3839.sdk.common.flow;

public interface IFlow {
    void start();
}
