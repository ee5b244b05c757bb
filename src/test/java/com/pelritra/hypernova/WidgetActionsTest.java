/*
 * Runs the sessions widget and its action receiver under Robolectric, with a TestComputer where a
 * paired computer is needed. One test places a widget through the shadow AppWidgetManager and
 * waits for it to schedule its TICK alarm. It then fires that alarm and waits for a new view and a
 * pending alarm. The other test sends DENY as an ordered broadcast with a final receiver, so it
 * can check both the request the computer records and the broadcast's end. WidgetManager keeps
 * static fields, so the first test sets them before placing the widget.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelritra.hypernova.widget.SessionsWidget;
import com.pelritra.hypernova.widget.WidgetActions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.WidgetManager;

/**
 * The widget's Deny chip sends the answer to the computer, then ends its broadcast; a widget placed sets its self-refresh
 * (TICK), which draws it anew.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetActionsTest {
    @Test
    public void aPlacedWidgetSetsItsTickWhichRedrawsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // WidgetManager lives as long as the JVM: it is given this test's app, which has drawn no widget yet.
        WidgetManager.app = app;
        // Cleared along with app, so this test starts with no remembered state from an earlier
        // test.
        WidgetManager.lastState = null;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // With views recreated on every update, each redraw yields a new View object, which is
        // what the identity check after the alarm fires relies on.
        widgets.setAlwaysRecreateViewsDuringUpdate(true);
        int id = widgets.createWidget(SessionsWidget.class, R.layout.widget_sessions);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The alarm is set while the widget is placed, so the test polls rather than checking at
        // once.
        assertTrue(TestComputer.runUntil(() -> alarms.peekNextScheduledAlarm() != null));
        ShadowAlarmManager.ScheduledAlarm tick = alarms.peekNextScheduledAlarm();
        // The alarm's PendingIntent carries the intent the receiver will get, and its action names
        // the self-refresh.
        assertEquals("com.pelritra.hypernova.widget.TICK", shadowOf(tick.operation).getSavedIntent().getAction());
        // With no plan window to reset, half an hour on.
        assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_HOUR, tick.triggerAtTime, 60_000);
        View drawn = widgets.getViewFor(id);
        alarms.fireAlarm(tick);
        // Compared by identity: only a fresh draw after the fire replaces the view captured before
        // it.
        assertTrue(TestComputer.runUntil(() -> widgets.getViewFor(id) != drawn && alarms.peekNextScheduledAlarm() != null));
    }

    @Test
    public void denySendsTheAnswerToTheComputer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            AtomicBoolean ended = new AtomicBoolean();
            // The final receiver runs only once the ordered broadcast is complete, so ended
            // turning true shows that WidgetActions finished the broadcast, not just that it
            // received it.
            app.sendOrderedBroadcast(new Intent("com.pelritra.hypernova.widget.DENY").setClass(app, WidgetActions.class)
                    .putExtra("approval", "a2"), null, new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            ended.set(true);
                        }
                    }, null, 0, null, null);
            // Null here means the computer never saw a POST for approval a2 in time.
            String call = computer.awaitCall("POST /v1/approvals/a2");
            assertNotNull(call);
            // The recorded call is the failure message, so a wrong answer shows the body that was
            // sent.
            assertTrue(call, call.contains("\"deny\""));
            assertTrue(TestComputer.runUntil(ended::get));
        }
    }
}
