package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AgentSessionRepository;
import unnamed.AppLocals;
import unnamed.Composer;
import unnamed.ComposeHostView;
import unnamed.ConnectionController;
import unnamed.Mapper2;
import unnamed.PainterCallback;
import unnamed.ReadAloudState;
import unnamed.bz0;

/**
 * The read-aloud card (the voice settings' bz0.i, AgentSectionContent kind 2): a speed preset and the computer's
 * engine, tapped, go to the computer as read-aloud settings. Needs the entry group in the build and
 * AgentSessionRepository.getSpeechRepository() (its eventBus). Taps at the card's places when 360 px wide. With the
 * stand-in computer, the card's Test reads aloud through it, under the speaking notification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadAloudCardTest {
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void speedAndEngineGoToTheComputer() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            AgentSessionRepository repository = ConnectionController.getSession();
            repository.getSpeechRepository().lastError.setValue(new ReadAloudState("soniox", "soniox", "Aria", null, 1.2F, null, true, null, false));
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ComposeHostView host = new ComposeHostView(activity);
            activity.setContentView(host);
            host.setContent((composer, changed) -> {
                Composer content = (Composer) composer;
                content.startProvider(AppLocals.snackbar, (Mapper2) message -> kotlin.Unit.INSTANCE);
                bz0.i(repository, content, 0);
                content.endProvider();
                return kotlin.Unit.INSTANCE;
            });
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            host.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
            host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
            tap(host, 254f, 350f);
            assertEquals("POST /v1/speech/settings {\"rate\":1.5}", computer.awaitCall("POST /v1/speech/settings"));
            tap(host, 180f, 160f);
            assertEquals("POST /v1/speech/settings {\"engine\":\"mac\"}", computer.awaitCall("POST /v1/speech/settings"));
        }
    }

    /**
     * With the stand-in computer, which offers read aloud (its snapshot's speech): the card's Test has the computer read
     * the sample (POST /v1/speech), the phone plays the computer's play under the speaking notification, and the
     * notification's Stop stops it (the play's status goes back to the computer).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPlayOfTheComputerShowsTheSpeakingNotificationWhoseStopStopsIt() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
            new PainterCallback(controller.get().getViewModel(), 2).invoke();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window, 1080, 6000).containsKey("READ ALOUD WITH")));
            float[] test = DrawnText.drawn(window, 1080, 6000).get("Test");
            DrawnText.tap(window, test[0] + 4, test[1] - 10);
            String play = computer.awaitPrinted("Read aloud (play_\\w+): ");
            ShadowNotificationManager notifications = shadowOf(controller.get().getSystemService(NotificationManager.class));
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(24090) != null));
            Notification speaking = notifications.getNotification(24090);
            assertEquals(controller.get().getString(R.string.speaking_stop), speaking.actions[0].title);
            speaking.actions[0].actionIntent.send();
            assertEquals("stopped", computer.awaitPrinted("Speech: " + play + " (stopped|ended)"));
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(24090) == null));
            controller.pause().stop().destroy();
        }
    }
}
