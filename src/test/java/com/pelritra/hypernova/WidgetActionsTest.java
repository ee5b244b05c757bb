package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelritra.hypernova.widget.WidgetActions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget's Deny chip sends the answer to the computer, then ends its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class WidgetActionsTest {
    @Test
    public void denySendsTheAnswerToTheComputer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            AtomicBoolean ended = new AtomicBoolean();
            app.sendOrderedBroadcast(new Intent("com.pelritra.hypernova.widget.DENY").setClass(app, WidgetActions.class)
                    .putExtra("approval", "a2"), null, new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            ended.set(true);
                        }
                    }, null, 0, null, null);
            String call = computer.awaitCall("POST /v1/approvals/a2");
            assertNotNull(call);
            assertTrue(call, call.contains("\"deny\""));
            assertTrue(TestComputer.runUntil(ended::get));
        }
    }
}
