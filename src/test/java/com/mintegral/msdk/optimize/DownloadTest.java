/*
 * Runs a.a against a loopback HttpServer that serves a 600000-byte body three ways: with its exact
 * length, chunked, and with one byte more declared than sent. The listener records each callback
 * as text, so tests can assert the event sequence.
 */
package com.mintegral.msdk.optimize;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DownloadTest {
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final byte[] body = new byte[600000];
    private final List<String> events = new ArrayList<>();
    private final b listener = new b() {
        public void a() { events.add("start"); }
        public void a(final int progress) { events.add("progress"); }
        public void a(final File file) { events.add("done " + file); }
        public void b() { events.add("fail"); }
    };
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        Arrays.fill(body, (byte) 7);
        // Port 0 picks a free ephemeral port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        send("/app", body.length);
        // A length of 0 makes HttpServer use chunked encoding, so the client sees a content length
        // of -1.
        send("/chunked", 0);
        // Declares one extra byte, so the download ends short of the advertised length.
        send("/short", body.length + 1);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void send(final String path, final long length) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void downloadReplacesOlderFile() throws Exception {
        final File folder = tmp.newFolder("dl");
        final File file = new File(folder, "pkg.apk");
        // Stale bytes show that the file is replaced rather than appended to.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        a.a(folder, "pkg", base + "/app", listener);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals("start", events.get(0));
        assertEquals("done " + file, events.get(events.size() - 1));
    }

    @Test
    public void failuresAreReported() throws Exception {
        final File folder = tmp.newFolder("dl");
        // The canonical parent of ../x.apk is the temp root, so the call fails before start and
        // writes nothing.
        a.a(folder, "../x", base + "/app", listener);
        assertEquals(Arrays.asList("fail"), events);
        assertFalse(new File(tmp.getRoot(), "x.apk").exists());

        events.clear();
        // No context matches this path, so the server answers 404 and opening the stream throws
        // after start.
        a.a(folder, "pkg", base + "/missing", listener);
        assertEquals(Arrays.asList("start", "fail"), events);
    }

    @Test
    public void unknownOrShortLengthIsReported() throws Exception {
        final File folder = tmp.newFolder("dl");
        a.a(folder, "pkg", base + "/chunked", listener);
        // An unknown length gives no progress events and still succeeds.
        assertEquals(Arrays.asList("start", "done " + new File(folder, "pkg.apk")), events);

        events.clear();
        a.a(folder, "pkg", base + "/short", listener);
        assertEquals("fail", events.get(events.size() - 1));
    }
}
