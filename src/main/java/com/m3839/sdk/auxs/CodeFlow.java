package com.m3839.sdk.auxs;

/** A flow that checks activation or gift codes (CodeDialogFlow). */
public interface CodeFlow {
}
