package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelritra.hypernova.data.NotifyActions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The approval notification's Allow button sends the answer to the computer and then ends its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class NotifyActionsTest {
    @Test
    public void allowSendsTheAnswerToTheComputer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            AtomicBoolean answered = new AtomicBoolean();
            app.sendOrderedBroadcast(new Intent(NotifyActions.ALLOW).setClass(app, NotifyActions.class).putExtra("approval", "a1"),
                    null, new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            answered.set(true);
                        }
                    }, null, 0, null, null);
            String call = computer.awaitCall("POST /v1/approvals/a1");
            assertNotNull(call);
            assertTrue(call, call.contains("\"allow\""));
            assertTrue(TestComputer.runUntil(answered::get));
        }
    }
}
