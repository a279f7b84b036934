/*
 * Starts one shared StubServer lazily for every test class and points the SDK's base URL property
 * at it. It also offers a polling wait that drives the Robolectric main looper until a condition
 * holds or 5 seconds pass.
 */
package com.m3839.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.m3839.sdk.common.env.ApiConfigOnlineTest;
import com.m3839.sdk.stub.StubServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

/** The stand-in API server on loopback, started once, with the SDK pointed at it. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * Synchronized so that concurrent first calls start only one server; later calls return that
     * same instance.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start("stubs/server-data.properties", 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // The property is set only after a successful start, so a failed start leaves server
            // null and the next call tries again.
            System.setProperty(ApiConfigOnlineTest.BASE_URL_PROPERTY, server.url());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling the main looper runs callbacks posted to the main thread between checks;
            // without it a condition set by such a callback would never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
