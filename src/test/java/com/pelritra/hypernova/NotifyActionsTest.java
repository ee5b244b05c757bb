package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelritra.hypernova.data.NotifyActions;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.AutomationJson;
import unnamed.ConnectionController;
import unnamed.NotificationHelper;

/**
 * The approval notification's Allow button sends the answer to the computer and then ends its broadcast; a session
 * notification's Reply sends the typed prompt; an automation's question notification (ApiClient) answers the run of its
 * automation: a stand-in run that asks posts it while the app is not in front.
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

    /**
     * A session that comes to need the user gets its session notification (NotificationHelper.showStatusNotification); its
     * Reply, fired as the system's notification shade fires it with the typed text, sends that text to the session.
     */
    @Test
    public void aSessionsNotificationReplySendsThePrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (StandInComputer computer = new StandInComputer()) {
            String id = computer.command("new ~/app Fix the build", "Started session (\\S+)");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().getSession(id) != null));
            computer.command("ask " + id + " Bash ls", "Raised approval (\\S+)");
            ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
            int posted = NotificationHelper.sessionNotificationId(id);
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(posted) != null));
            Notification.Action reply = notifications.getNotification(posted).actions[0];
            Bundle typed = new Bundle();
            typed.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Use the other build");
            Intent results = new Intent();
            RemoteInput.addResultsToIntent(reply.getRemoteInputs(), results, typed);
            reply.actionIntent.send(app, 0, results);
            computer.awaitPrinted("Prompt in " + id + ": (Use the other build)");
            assertTrue(TestComputer.runUntil(() -> notifications.getNotification(posted) == null));
        }
    }

    /** An approval the computer raises is posted with Deny and Allow, and its Allow answers it at the computer. */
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
            assertTrue(TestComputer.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> "approvals".equals(n.getChannelId()))));
            Notification posted = shadowOf(manager).getAllNotifications().stream().filter(n -> "approvals".equals(n.getChannelId())).findFirst().get();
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

    /** A workflow's run asks (the computer's note): its notification's answer button answers the run at the computer. */
    @Test
    public void aRunThatAsksPostsItsQuestionAndTakesTheAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (StandInComputer computer = new StandInComputer()) {
            String id = new JSONObject(computer.call("POST", "/v1/automations", "{\"automation\":{\"name\":\"Release\",\"steps\":["
                    + "{\"id\":\"s1\",\"kind\":\"ask\",\"question\":\"Ship the release?\",\"answers\":[\"Ship it\",\"Wait\"],\"default\":\"Wait\"},"
                    + "{\"id\":\"s2\",\"kind\":\"start\",\"projectPath\":\"~/app\",\"prompt\":\"Tag the release\",\"if\":{\"on\":\"contains\",\"text\":\"ship\"}}]}}"))
                    .getJSONObject("automation").getString("id");
            // The live socket is open (isReconnecting): the run's ask comes as its message on it, which a phone not yet
            // listening never gets.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().isReconnecting));
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            assertTrue(TestComputer.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.actions != null && n.actions.length == 2)));
            Notification ask = shadowOf(manager).getAllNotifications().stream().filter(n -> n.actions != null && n.actions.length == 2).findFirst().get();
            ask.actions[0].actionIntent.send();
            // The answer is the ask step's result, and the step it lets through starts its session.
            assertTrue(TestComputer.runUntil(() -> computer.call("GET", "/v1/automations/" + id + "/runs", null).contains("\"result\":\"Ship it\"")));
            assertTrue(computer.call("GET", "/v1/automations/" + id + "/runs", null).contains("\"state\":\"done\",\"endedAt\""));
        }
    }

    /** An automation's run result: a run's note (its notify step) is posted on the automations channel; a tap opens the automation. */
    @Test
    public void aRunsNoteIsPostedAndOpensItsAutomation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (StandInComputer computer = new StandInComputer()) {
            String id = new JSONObject(computer.call("POST", "/v1/automations", "{\"automation\":{\"name\":\"Nightly\",\"steps\":["
                    + "{\"id\":\"s1\",\"kind\":\"notify\",\"text\":\"The tests ran\"}]}}")).getJSONObject("automation").getString("id");
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession().isReconnecting));
            computer.call("POST", "/v1/automations/" + id + "/run", "{}");
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            assertTrue(TestComputer.runUntil(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> "automations".equals(n.getChannelId()))));
            Notification posted = shadowOf(manager).getAllNotifications().stream().filter(n -> "automations".equals(n.getChannelId())).findFirst().get();
            assertEquals("The tests ran", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent open = shadowOf(posted.contentIntent).getSavedIntent();
            assertEquals("com.example.hypernova.OPEN_AUTOMATION", open.getAction());
            assertEquals(id, open.getStringExtra("automation"));
        }
    }
}
