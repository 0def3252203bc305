package com.sellevo.android.font.typeface.cool.font;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

import app.ads.ViewTag;

/**
 * Serves a feed (apps.json by default) and images on 127.0.0.1. Every https URL the app opens in
 * tests is routed here, so no test reaches the internet; without a server such URLs fail.
 */
public final class TestServer implements AutoCloseable {
    private final HttpServer server;
    public final List<String> requested = new CopyOnWriteArrayList<>();

    static {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String server = System.getProperty("test.server");
                    if (server == null) {
                        throw new IOException("no network in tests: " + url);
                    }
                    return new URL("http://" + server + url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySetInThisJvm) {
            // another test sandbox set the same routing
        }
    }

    /** feed: the body for *.json requests, or null for a 404. */
    public TestServer(String feed) throws IOException {
        byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/bg_number_badge.png"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            byte[] body = path.endsWith(".json") ? (feed == null ? null : feed.getBytes("UTF-8")) : image;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // A new app process would start with a new image loader; statics outlive a test here.
        ReflectionHelpers.setStaticField(ViewTag.class, "shared", null);
        System.setProperty("test.server", "127.0.0.1:" + server.getAddress().getPort());
    }

    public static String appsJson() throws IOException {
        try (InputStream in = TestServer.class.getResourceAsStream("/apps.json")) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Runs the main looper, its clock going with real time, until background work makes done hold. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        System.clearProperty("test.server");
        server.stop(0);
    }
}
