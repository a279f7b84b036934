/*
 * Part of the stand-in API server (see StubServer).
 */
package com.m3839.sdk.stub;

class AuxEndpoints {
    static void register(StubServer server) {
    }
}
