package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.ConnectionState;
import unnamed.MainViewModel;
import unnamed.PainterCallback;

/** The connection service of a paired app: its ongoing notification, that notification's Disconnect, and the settings' Background switch. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceTest {
    @Test
    public void startShowsTheOngoingConnectionNotification() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create();
            Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
            assertEquals(4732, shadowOf(controller.get()).getLastForegroundNotificationId());
            assertEquals("connection", shown.getChannelId());
            assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            // The service's watch titles the notification with the computer's name (the pairing's until its first snapshot).
            ShadowNotificationManager notifications = shadowOf(controller.get().getSystemService(NotificationManager.class));
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(4732) != null && ConnectionController.getSession()
                    .getStatus().macName.equals(notifications.getNotification(4732).extras.getString(Notification.EXTRA_TITLE))));
            assertEquals(Service.START_STICKY, controller.get().onStartCommand(new Intent(), 0, 1));
            assertFalse(shadowOf(controller.get()).isStoppedBySelf());
            controller.destroy();
        }
    }

    /** An ask raised at the computer while the service runs (a session event on the live socket) reaches its notification. */
    @Test
    public void theOngoingNotificationFollowsTheComputersSessions() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create();
            ShadowNotificationManager notifications = shadowOf(controller.get().getSystemService(NotificationManager.class));
            // A prompt starts the plan's windows (far from their limits), before the ask on the same socket.
            computer.call("POST", "/v1/sessions/" + id + "/prompt", "{\"text\":\"Run the tests\"}");
            computer.command("ask " + id + " Bash ls", "Raised approval (\\S+)");
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(4732) != null && "1 needs you".equals(
                    String.valueOf(notifications.getNotification(4732).extras.getCharSequence(Notification.EXTRA_TEXT)))));
            // No limit is reached: no limit's headline, the computer's name stays the title.
            assertEquals(ConnectionController.getSession().getStatus().macName, notifications.getNotification(4732).extras.getString(Notification.EXTRA_TITLE));
            controller.destroy();
        }
    }

    @Test
    public void disconnectTakesTheLinkOfflineUntilTheAppOpens() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            // The notification's Disconnect is tapped while the app is in the background.
            MainViewModel.setForeground(false);
            ServiceController<ConnectionService> controller = Robolectric.buildService(ConnectionService.class).create();
            ConnectionService service = controller.get();
            Notification shown = shadowOf(service).getLastForegroundNotification();
            Intent disconnect = shadowOf(shown.actions[0].actionIntent).getSavedIntent();
            assertEquals(Service.START_NOT_STICKY, service.onStartCommand(disconnect, 0, 2));
            AgentSessionRepository session = ConnectionController.getSession();
            assertEquals(ConnectionState.Offline, session.state().state);
            assertTrue(session.pausedFromNotification);
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertFalse(ConnectionController.shouldRunService());
            MainViewModel.setForeground(true);
            MainViewModel.setForeground(false);
            assertTrue(ConnectionController.shouldRunService());
            controller.destroy();
            // The state writes above are applied before the test ends: the next test in this JVM shares the snapshot's apply schedule.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Coming back to the app, a link that is down (Reconnecting, its retry waiting) connects at once (MainViewModel.setForeground). */
    @Test
    public void comingBackToTheAppConnectsALinkThatIsDown() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            AgentSessionRepository session = ConnectionController.getSession();
            MainViewModel.setForeground(false);
            computer.command("away", "(Away)");
            assertTrue(TestComputer.runUntil(() -> session.state().state == ConnectionState.Reconnecting && !session.isRefreshing()));
            computer.command("back", "(Back)");
            MainViewModel.setForeground(true);
            assertTrue(session.isRefreshing());
            MainViewModel.setForeground(false);
        }
    }

    /** The settings' Background switch (ActionDispatcher4 kind 2): off saves the choice and stops the service, on starts it again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackgroundSwitchStopsAndStartsTheService() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            new PainterCallback(activity.get().getViewModel(), 2).invoke();
            View window = activity.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("Background")));
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            app.clearStartedServices();
            DrawnText.tap(window, 200, DrawnText.shown(window, 1080, 6000).get("Background") - 10);
            assertFalse(ConnectionController.getStore().prefs.getBoolean("background", true));
            assertEquals(ConnectionService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
            // The switch shows off in the next frames (it is drawn off before the next tap turns it on).
            for (int i = 0; i < 25; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                DrawnText.shown(window, 1080, 6000);
            }
            DrawnText.tap(window, 200, DrawnText.shown(window, 1080, 6000).get("Background") - 10);
            assertTrue(ConnectionController.getStore().prefs.getBoolean("background", false));
            assertEquals(ConnectionService.class.getName(), app.getNextStartedService().getComponent().getClassName());
            activity.pause().stop().destroy();
        }
    }
}
