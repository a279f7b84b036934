/*
 * Holds the CodeCheckApi that a CodeDialogFlow passes to its dialog.
 */
package com.m3839.sdk.auxs;

public class CodeRequester {
    public final CodeCheckApi api = new CodeCheckApiImpl();
}
