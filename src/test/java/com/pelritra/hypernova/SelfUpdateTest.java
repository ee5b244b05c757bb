package com.pelritra.hypernova;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AwaitingPermissionState;
import unnamed.ConnectionController;
import unnamed.DownloadingState;
import unnamed.IdleState;
import unnamed.InstallingState;
import unnamed.SelfUpdater;
import unnamed.UpdateState;

/**
 * With the stand-in computer offering a newer build (--apk), the home notices it once (a notice card, not again at
 * the next start), the UPDATE intent downloads it with its progress shown, stages it while installs are not allowed (the
 * floating update card asks for the permission), and once they are, the next start hands it to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfUpdateTest {
    @After
    public void forgetTheUpdate() {
        SelfUpdater.setUpdateState(IdleState.INSTANCE);
    }

    @Test
    public void offeredUpdateIsNoticedOnceDownloadsStagesAndInstallsAtTheNextStart() throws Exception {
        byte[] apk = new byte[300_000];
        new Random(7).nextBytes(apk);
        Path apkFile = Files.createTempFile("update", ".apk");
        Files.write(apkFile, apk);
        Application app = RuntimeEnvironment.getApplication();
        try (StandInComputer computer = new StandInComputer(List.of("--apk", apkFile.toString(), "--apk-version", "423900:2.0"))) {
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().availableUpdate() != null));
            assertEquals("2.0", ConnectionController.getSession().availableUpdate().versionName);

            // The home notices the new build once: its notice card shows, and the next start of the screen shows none.
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(first.get().getWindow().getDecorView(), "Version 2.0 is ready.") != null));
            assertEquals(423900, app.getSharedPreferences("hypernova", 0).getInt("updateNoticed", 0));
            // A step of the update meanwhile: its floating card is drawn over the notice card, at the same place.
            SelfUpdater.setUpdateState(new AwaitingPermissionState(423900));
            assertTrue(TestComputer.runUntil(() -> DrawnText.at(first.get().getWindow().getDecorView(), "Permission needed") != null));
            List<String> drawn = new ArrayList<>(DrawnText.shown(first.get().getWindow().getDecorView()).keySet());
            assertTrue(String.valueOf(drawn), drawn.indexOf("Permission needed") > drawn.indexOf("Version 2.0 is ready."));
            SelfUpdater.setUpdateState(IdleState.INSTANCE);
            first.pause().stop().destroy();
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(DrawnText.at(activity.get().getWindow().getDecorView(), "Version 2.0 is ready."));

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
            assertTrue(seen + " " + SelfUpdater.getUpdateState() + computer.printed, SelfUpdater.getUpdateState() instanceof AwaitingPermissionState);
            assertTrue(String.valueOf(seen), seen.contains(new DownloadingState(423900, apk.length, apk.length)));
            assertArrayEquals(apk, Files.readAllBytes(new File(new File(app.getCacheDir(), "update"), "update.apk").toPath()));
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).getNextStartedActivity().getAction());
            // The floating update card shows the step: the permission it waits for, and Allow.
            View window = activity.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Permission needed")
                    && DrawnText.shown(window).containsKey("Allow")));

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
    }
}
