package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelritra.hypernova.data.NotifyActions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AutomationJson;
import unnamed.ConnectionController;

/**
 * The approval notification's Allow button sends the answer to the computer and then ends its broadcast; an automation's
 * question notification (ApiClient) answers the run of its automation.
 */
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

    /** Job 31: an approval the computer raises is posted with Deny and Allow, and its Allow answers it at the computer. */
    @Test
    public void raisedApprovalIsPostedAndItsAllowAnswersIt() throws Exception {
        // The notifier's application, as ConnectionController holds it (the first test's, in a shared JVM).
        Application app = ConnectionController.getApp();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager manager = ConnectionController.getNotifier().notificationManager;
        try (StandInComputer computer = new StandInComputer()) {
            String session = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            // The live socket is open once the session it tells of is known: a new approval comes as its event.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(session) != null));
            String approval = computer.command("ask " + session + " Bash rm -rf build", "Raised approval (\\S+)");
            assertTrue(TestComputer.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.actions != null)));
            Notification posted = shadowOf(manager).getAllNotifications().stream().filter(n -> n.actions != null).findFirst().get();
            assertEquals("Allow", posted.actions[1].title.toString());
            posted.actions[1].actionIntent.send();
            computer.awaitPrinted("Approval " + approval + ": (allow) \\(phone\\)");
        }
    }

    /** An automation's question: the answer goes to the run of the automation whose run the notification names. */
    @Test
    public void answerGoesToTheRunsAutomation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            // As the computer's automations event leaves them: au_1, whose latest run ru_1 asks.
            ConnectionController.getSession().automations.update(AutomationJson.parseAutomations(new JSONObject(
                    "{\"automations\":{\"list\":[{\"id\":\"au_1\",\"lastRun\":{\"id\":\"ru_1\",\"automationId\":\"au_1\"}}]}}")));
            app.sendBroadcast(new Intent(NotifyActions.ANSWER).setClass(app, NotifyActions.class)
                    .putExtra("run", "ru_1").putExtra("step", "st_1").putExtra("answer", "Yes"));
            String call = computer.awaitCall("POST /v1/automations/au_1/runs/ru_1/answer");
            assertNotNull(call);
            assertTrue(call, call.contains("\"Yes\""));
        }
    }
}
