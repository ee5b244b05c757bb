package com.pelritra.hypernova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import unnamed.ConnectionController;
import unnamed.AgentSessionRepository;
import unnamed.Pairing;

/**
 * The computer the entry tests pair with: an HTTP server on this machine that notes each call
 * ("METHOD path body") and answers it with an empty JSON object.
 */
final class TestComputer implements AutoCloseable {
    final HttpServer server;
    final BlockingQueue<String> calls = new LinkedBlockingQueue<>();
    /** The activities started and not yet stopped since a test noted them (noteActivities: a computer's start, or the app's without one). */
    private static final Set<Activity> started = new LinkedHashSet<>();

    TestComputer() throws IOException {
        noteActivities();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        // A thread per exchange: the server's own thread would wait on the open live socket for a request that never comes.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * Opens the live socket (the /v1/ws upgrade) and leaves it quiet, as a computer with nothing new does: with
     * it, the link stays up after the snapshot (else the failed upgrade leaves it reconnecting).
     */
    static void openSocket(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Sec-WebSocket-Key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Sec-WebSocket-Accept", Base64.getEncoder().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().add("Upgrade", "websocket");
        exchange.getResponseHeaders().add("Connection", "Upgrade");
        exchange.sendResponseHeaders(101, -1);
    }

    /** Answers /v1/snapshot with snapshot (JSON) and opens the live socket: a computer that has those sessions. */
    void serveSnapshot(String snapshot) {
        server.createContext("/v1/snapshot", exchange -> {
            byte[] answer = snapshot.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/v1/ws", TestComputer::openSocket);
    }

    /** Pairs the app with this computer, as a finished pairing does. */
    void pair() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Pairing pairing = new Pairing(base, "token", "Test computer", "mac1", "device1", null,
                new ArrayList<>(), server.getAddress().getPort(), null, null, null, null, null, false);
        // As MultiStepCoroutine's finished pairing: stored, published, then connected.
        ConnectionController.getStore().saveSession(pairing);
        ConnectionController.configState.setValue(pairing);
        ConnectionController.INSTANCE.connect(pairing);
    }

    /** The first call whose "METHOD path" starts with prefix, while the main looper runs; null when none came in 10 s. */
    String awaitCall(String prefix) {
        String[] found = new String[1];
        runUntil(() -> {
            for (String call; (call = calls.poll()) != null; ) {
                if (call.startsWith(prefix)) found[0] = call;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Runs the main looper, with the app's other threads going on meanwhile, until done holds, or both 500 steps (10 s of
     * the looper's time) and 30 s of the machine's have passed: the stand-in computer is slower on a loaded machine.
     */
    static boolean runUntil(BooleanSupplier done) {
        long end = System.nanoTime() + 30_000_000_000L;
        for (int i = 0; i < 500 || System.nanoTime() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Pauses, stops and destroys the activities that an earlier, failed test left started (their application is not this
     * test's): their frame loops, such as the ambient clock's, would otherwise go on here, where an unpaused Choreographer
     * runs them without end. Then notes the activities that this test starts.
     */
    static void noteActivities() {
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        for (Activity activity : new ArrayList<>(started)) {
            if (activity.getApplication() == RuntimeEnvironment.getApplication()) continue;
            started.remove(activity);
            instrumentation.callActivityOnPause(activity);
            instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) { started.add(activity); }
            @Override public void onActivityStopped(Activity activity) { started.remove(activity); }
            @Override public void onActivityDestroyed(Activity activity) { started.remove(activity); }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    /** The link of the next page the app opened (an ACTION_VIEW it started), passing over the other activities it started. */
    static String viewed() {
        for (android.content.Intent started; (started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (android.content.Intent.ACTION_VIEW.equals(started.getAction())) return started.getDataString();
        }
        return null;
    }

    @Override
    public void close() {
        // Ends unpaired: ConnectionController lives as long as the JVM, and the next test starts as a fresh app.
        AgentSessionRepository session = ConnectionController.getSession();
        if (session != null) {
            session.shutdown();
        }
        ConnectionController.sessionState.setValue(null);
        ConnectionController.configState.setValue(null);
        ConnectionController.paused = false;
        server.stop(0);
    }
}
