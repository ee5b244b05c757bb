package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AgentSessionRepository;
import unnamed.AppLocals;
import unnamed.Composer;
import unnamed.ComposeHostView;
import unnamed.ConnectionController;
import unnamed.Mapper2;
import unnamed.ReadAloudState;
import unnamed.bz0;

/**
 * The read-aloud card (the voice settings' bz0.i, AgentSectionContent kind 2): a speed preset and the computer's
 * engine, tapped, go to the computer as read-aloud settings. Needs the entry group in the build and
 * AgentSessionRepository.getSpeechRepository() (its eventBus). Taps at the card's places when 360 px wide.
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
}
