/*
 * Supplies the finishing state that gates callbacks, and the network-failure dialog.
 */
package com.m3839.sdk.archives;

public interface ArchivesView {
    boolean isFinishing();

    void showNetworkBadDialog();
}
