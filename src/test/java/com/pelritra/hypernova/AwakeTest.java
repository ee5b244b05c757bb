package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ActionDispatcher;
import unnamed.AgentSessionRepository;
import unnamed.ComposeConstants;
import unnamed.ConnectionController;
import unnamed.ItemSource;
import unnamed.MacAwakeState;
import unnamed.OwnerView;

/**
 * With the stand-in computer, the keep-awake controls (AwakeSection, in the computer section of the home's
 * Settings tab) are handed the awake state the computer reports in its snapshot (awakeState); a tap on a mode sets it
 * on the computer, whose report the controls then show, and EXTEND_BACKPACK gives the backpack more time (outside it,
 * the computer's refusal is told); the home's link chip says the state.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AwakeTest {
    private StandInComputer computer;
    private AgentSessionRepository session;

    private MacAwakeState awake() {
        return (MacAwakeState) session.awakeState.getValue();
    }

    private void pair() throws Exception {
        computer = new StandInComputer();
        session = ConnectionController.getSession();
        // The live socket is open (isReconnecting): what the computer tells from here on reaches the app as it happens.
        assertTrue(TestComputer.runUntil(() -> awake() != null && session.isReconnecting));
    }

    @After
    public void stopComputer() {
        if (computer != null) computer.close();
    }

    @Test
    public void tapOnAModeSetsItOnTheComputerAndTheControlsShowIt() throws Exception {
        pair();
        assertEquals("working", awake().mode);
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        View window = controller.get().getWindow().getDecorView();
        // The home's Settings tab, whose computer section holds the mode row.
        DrawnText.tap(window, controller.get().getString(R.string.settings));
        DrawnText.tap(window, controller.get().getString(R.string.awake_mode_backpack));
        computer.awaitPrinted("Awake: (backpack)");
        // Extend shows once the computer reports the backpack (the control follows the report, not the tap alone).
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(controller.get().getString(R.string.notice_extend))));
        assertEquals("backpack", awake().mode);
        controller.pause().stop().destroy();
    }

    @Test
    public void extendBackpackIntentMovesTheBackpacksEnd() throws Exception {
        pair();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> session.wake("backpack", continuation));
        assertTrue(TestComputer.runUntil(() -> awake().until != null));
        long until = awake().until;
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.example.hypernova.EXTEND_BACKPACK")).setup();
        assertTrue(TestComputer.runUntil(() -> awake().until > until));
        controller.pause().stop().destroy();
    }

    /** An extend outside the backpack is refused by the computer: MainActivity's EXTEND_BACKPACK tells the refusal, and the app lives on. */
    @Test
    public void extendOutsideTheBackpackShowsTheRefusal() throws Exception {
        pair();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent("com.example.hypernova.EXTEND_BACKPACK")).setup();
        assertTrue(TestComputer.runUntil(() -> "The computer is not in backpack mode.".equals(controller.get().getViewModel().toast.getValue())));
        assertEquals("working", awake().mode);
        controller.pause().stop().destroy();
    }

    /**
     * The home's link chip says what the computer's awake state is (LinkComposablesKt: holding with the lid closed in the
     * backpack), as the computer's awake message changes it while the home shows (the mode set at its console).
     */
    @Test
    public void theHomesChipSaysTheBackpacksLidClosed() throws Exception {
        pair();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        View window = controller.get().getWindow().getDecorView();
        assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey("Test computer")));
        computer.command("awake backpack", "Awake: (backpack)");
        assertTrue(TestComputer.runUntil(() -> described(window).stream().anyMatch(text -> text.endsWith(", awake with the lid closed]"))));
        controller.pause().stop().destroy();
    }

    /**
     * The computer's notices while the app runs: it is going to sleep soon (the battery's, with the level it reported) and
     * its backpack mode ends, each posted as a notification.
     */
    @Test
    public void theComputersSleepAndTheBackpacksEndAreNotified() throws Exception {
        pair();
        // The notifier's application, as ConnectionController holds it (the first test's, in a shared JVM).
        shadowOf(ConnectionController.getApp()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        computer.command("battery 7", "Battery (\\d+)");
        computer.command("sleep battery 5 Close the lid to keep the work", "Sleeps in (\\d+)");
        computer.command("backpack-ends 4", "Awake: (backpack)");
        NotificationManager manager = ConnectionController.getNotifier().notificationManager;
        assertTrue(TestComputer.runUntil(() -> texts(manager).contains("Backpack mode ends in 4 minutes")));
        assertTrue(texts(manager).toString(), texts(manager).contains("Sleeps in 5 minutes (battery at 7%)\nClose the lid to keep the work"));
    }

    private static List<String> texts(NotificationManager manager) {
        List<String> texts = new ArrayList<>();
        for (Notification posted : shadowOf(manager).getAllNotifications()) {
            texts.add(String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    /** What the window's composed nodes describe themselves as (their content descriptions), as a screen reader reads them. */
    private static List<String> described(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(described(((ViewGroup) view).getChildAt(i)));
        }
        if (view instanceof OwnerView) {
            List<ComposeConstants> nodes = new ArrayList<>(List.of(((OwnerView) view).root));
            for (int i = 0; i < nodes.size(); i++) {
                nodes.addAll(nodes.get(i).children);
                ItemSource semantics = nodes.get(i).itemSource();
                if (semantics != null && semantics.get(ActionDispatcher.CONTENT_DESCRIPTION) != null) {
                    texts.add(String.valueOf(semantics.get(ActionDispatcher.CONTENT_DESCRIPTION)));
                }
            }
        }
        return texts;
    }
}
