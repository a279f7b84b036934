/*
 * A marker interface with no methods; ArchivesModelImpl holds the endpoint URLs.
 */
package com.m3839.sdk.archives;

public interface ArchivesModel {
}
