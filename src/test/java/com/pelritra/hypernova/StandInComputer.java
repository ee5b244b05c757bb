package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import unnamed.ConnectionController;
import unnamed.ConnectionState;
import unnamed.MainViewModel;
import unnamed.PairLink;

/** The stand-in computer program (stubs/daemon) run for a test, paired with the app as PairingTest pairs it. */
final class StandInComputer implements AutoCloseable {
    final Process process;
    final BlockingQueue<String> printed = new LinkedBlockingQueue<>();
    final Writer console;
    final MainViewModel model;
    /** The computer's home folder. */
    final Path home;

    /** The computer's home folder holds the project folder app, and the other projects named. */
    StandInComputer(String... projects) throws Exception {
        this(List.of(), projects);
    }

    /** As above, the program given options too (e.g. --apk FILE --apk-version CODE:NAME: it offers that update). */
    StandInComputer(List<String> options, String... projects) throws Exception {
        home = Files.createTempDirectory("computer");
        Files.createDirectory(home.resolve("app"));
        for (String project : projects) Files.createDirectory(home.resolve(project));
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/daemon/HypernovaDaemon.java", "--port", "0", "--files", home.toString(), "--name", "Test computer"));
        command.addAll(options);
        TestComputer.noteActivities();
        process = new ProcessBuilder(command).redirectErrorStream(true).start();
        console = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        try {
            model = pair();
        } catch (Exception | AssertionError e) {
            process.destroy();
            throw e;
        }
    }

    /** Reads the computer's address and pairing code from what it prints and pairs the app with it. */
    private MainViewModel pair() throws Exception {
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))
                .lines().forEach(printed::add));
        reader.setDaemon(true);
        reader.start();
        String base = "http://127.0.0.1:" + awaitPrinted("on http://127\\.0\\.0\\.1:(\\d+)");
        String code = awaitPrinted("Pairing code: (\\d{6})");
        MainViewModel model = new MainViewModel(RuntimeEnvironment.getApplication());
        model.connectTo(new PairLink(base, code, "Test computer"));
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession() != null
                && base.equals(ConnectionController.getSession().getBaseUrl())
                && ConnectionController.getSession().state().state == ConnectionState.Connected));
        return model;
    }

    /** Types line at the computer's console and gives the first group of its answer. */
    String command(String line, String answer) throws Exception {
        console.write(line + "\n");
        console.flush();
        return awaitPrinted(answer);
    }

    /**
     * The first group of the computer's next printed line that matches pattern, while the main looper runs (60 s at
     * most: the computer compiles its source at start).
     */
    String awaitPrinted(String pattern) throws InterruptedException {
        Pattern wanted = Pattern.compile(pattern);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            String line = printed.poll(20, TimeUnit.MILLISECONDS);
            Matcher matcher = line == null ? null : wanted.matcher(line);
            if (matcher != null && matcher.find()) return matcher.group(1);
        }
        throw new AssertionError("the computer printed no " + pattern);
    }

    /** Stops the computer's program (SIGSTOP: the computer falls silent and answers nothing) or lets it go on (SIGCONT). */
    void silence(boolean silent) throws Exception {
        new ProcessBuilder("sh", "-c", "kill -" + (silent ? "STOP " : "CONT ") + process.pid()).inheritIO().start().waitFor();
    }

    /** A call to the computer with the app's pairing, as another phone's or the computer's own: the body it answers. */
    String call(String method, String path, String json) {
        unnamed.Pairing pairing = ConnectionController.getConfig();
        try {
            java.net.HttpURLConnection call = (java.net.HttpURLConnection) new java.net.URL(pairing.baseUrl + path).openConnection();
            call.setRequestMethod(method);
            call.setRequestProperty("Authorization", "Bearer " + pairing.token);
            if (json != null) {
                call.setDoOutput(true);
                call.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = call.getResponseCode() < 400 ? call.getInputStream() : call.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        // The app forgets the computer, whose link would otherwise go on retrying in the tests after this one.
        try {
            model.forgetDevice();
        } finally {
            process.destroy();
        }
    }
}
