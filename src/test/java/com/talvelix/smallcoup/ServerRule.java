package com.talvelix.smallcoup;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.FitServer;

/** Runs the backend stand-in on the port that the app's server_root names, for one test. */
public class ServerRule extends ExternalResource {
    public static final int PORT = 8000;
    private final TemporaryFolder folder = new TemporaryFolder();
    public FitServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        for (int i = 0; ; i++) {
            try {
                server = new FitServer(PORT, folder.newFolder());
                break;
            } catch (BindException e) {
                if (i == 120) throw e;
                Thread.sleep(500);
            }
        }
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
        folder.delete();
    }

    /** Has the server refuse one action, as it does a request it can't take, until allowed again. */
    public void refuse(String action, boolean refused) throws Exception {
        Field http = FitServer.class.getDeclaredField("http");
        http.setAccessible(true);
        HttpServer server = (HttpServer) http.get(this.server);
        if (!refused) {
            server.removeContext(FitServer.ROOT + action);
            return;
        }
        server.createContext(FitServer.ROOT + action, ex -> {
            byte[] answer = "{\"code\":1,\"msg\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
