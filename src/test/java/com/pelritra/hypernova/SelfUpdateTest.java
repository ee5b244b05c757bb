package com.pelritra.hypernova;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AwaitingPermissionState;
import unnamed.ConnectionController;
import unnamed.DownloadingState;
import unnamed.IdleState;
import unnamed.InstallingState;
import unnamed.MainViewModel;
import unnamed.PairLink;
import unnamed.SelfUpdater;
import unnamed.UpdateState;

/**
 * Job 27 with the stand-in computer offering a newer build (--apk): the UPDATE intent downloads it with its progress
 * shown, stages it while installs are not allowed, and once they are, the next start hands it to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    private Process computer;
    private final BlockingQueue<String> printed = new LinkedBlockingQueue<>();
    private MainViewModel model;

    @After
    public void stopComputer() {
        SelfUpdater.setUpdateState(IdleState.INSTANCE);
        if (model != null) model.forgetDevice();
        if (computer != null) computer.destroy();
    }

    @Test
    public void offeredUpdateDownloadsStagesAndInstallsAtTheNextStart() throws Exception {
        byte[] apk = new byte[300_000];
        new Random(7).nextBytes(apk);
        Path apkFile = Files.createTempFile("update", ".apk");
        Files.write(apkFile, apk);
        computer = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/daemon/HypernovaDaemon.java", "--port", "0", "--name", "Test computer",
                "--apk", apkFile.toString(), "--apk-version", "423900:2.0").redirectErrorStream(true).start();
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(computer.getInputStream(), StandardCharsets.UTF_8))
                .lines().forEach(printed::add));
        reader.setDaemon(true);
        reader.start();
        String base = "http://127.0.0.1:" + awaitPrinted("on http://127\\.0\\.0\\.1:(\\d+)");
        String code = awaitPrinted("Pairing code: (\\d{6})");
        Application app = RuntimeEnvironment.getApplication();
        model = new MainViewModel(app);
        model.connectTo(new PairLink(base, code, "Test computer"));
        assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession() != null
                && base.equals(ConnectionController.getSession().getBaseUrl())
                && ConnectionController.getSession().availableUpdate() != null));
        assertEquals("2.0", ConnectionController.getSession().availableUpdate().versionName);

        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The intent comes to the open screen; the main thread then runs one task at a time, so that each state the
        // download passes through is seen.
        activity.get().onNewIntent(new Intent("com.example.hypernova.UPDATE"));
        List<UpdateState> seen = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; !(SelfUpdater.getUpdateState() instanceof AwaitingPermissionState)
                && System.currentTimeMillis() < end; ) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
                if (seen.isEmpty() || !seen.get(seen.size() - 1).equals(SelfUpdater.getUpdateState())) seen.add(SelfUpdater.getUpdateState());
            }
        }
        assertTrue(seen + " " + SelfUpdater.getUpdateState() + printed, SelfUpdater.getUpdateState() instanceof AwaitingPermissionState);
        assertTrue(String.valueOf(seen), seen.contains(new DownloadingState(423900, apk.length, apk.length)));
        assertArrayEquals(apk, Files.readAllBytes(new File(new File(app.getCacheDir(), "update"), "update.apk").toPath()));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());

        // The user allows installs from this app and comes back to it.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            activity.pause().stop().start();
            assertEquals(InstallingState.INSTANCE, SelfUpdater.getUpdateState());
            assertTrue(TestComputer.runUntil(() -> app.getPackageManager().getPackageInstaller().getAllSessions().size() == 1));
        } finally {
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
            activity.resume().pause().stop().destroy();
        }
    }

    /** The first group of the computer's next printed line that matches pattern (60 s at most: it compiles its source at start). */
    private String awaitPrinted(String pattern) throws InterruptedException {
        Pattern wanted = Pattern.compile(pattern);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
            String line = printed.poll(100, TimeUnit.MILLISECONDS);
            Matcher matcher = line == null ? null : wanted.matcher(line);
            if (matcher != null && matcher.find()) return matcher.group(1);
        }
        throw new AssertionError("the computer printed no " + pattern);
    }
}
