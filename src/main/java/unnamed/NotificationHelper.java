/*
 * Posts the app's notifications on three channels created at construction: approvals, sessions and
 * connection. Approval notifications are keyed by the request id's hash and remembered in
 * postedIds so cancelApproval and cancelAll can remove them. Session and notice notifications use
 * sessionNotificationId and are never tracked. Every post first needs canPostNotifications and a
 * non-null NotificationManager and silently does nothing otherwise, and every notify and cancel
 * swallows exceptions. Taps open MainActivity through buildContentIntent, and tool approvals and
 * session notifications also carry broadcast actions to NotifyActions.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import com.pelritra.hypernova.MainActivity;
import com.pelritra.hypernova.R;
import com.pelritra.hypernova.data.NotifyActions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class NotificationHelper {
    public final Application application;
    public final NotificationManager notificationManager;
    /**
     * Ids of approval notifications posted and not yet cancelled; only approvals are added here.
     */
    public final HashSet postedIds = new HashSet();

    public NotificationHelper(Application application) {
        this.application = application;
        // getSystemService may return null, so every later use checks notificationManager before
        // touching it.
        this.notificationManager = (NotificationManager) application.getSystemService(NotificationManager.class);
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            // Importance 4, 3 and 2 are NotificationManager.IMPORTANCE_HIGH, IMPORTANCE_DEFAULT
            // and IMPORTANCE_LOW. Approvals can therefore pop up, session updates alert normally,
            // and the connection channel stays quiet and shows no badge.
            NotificationChannel notificationChannel = new NotificationChannel("approvals", application.getString(R.string.notif_channel), 4);
            notificationChannel.setDescription(application.getString(R.string.notif_channel_desc));
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationManager notificationManager2 = this.notificationManager;
        if (notificationManager2 != null) {
            NotificationChannel notificationChannel2 = new NotificationChannel("sessions", application.getString(R.string.notif_sessions_channel), 3);
            notificationChannel2.setDescription(application.getString(R.string.notif_sessions_channel_desc));
            notificationManager2.createNotificationChannel(notificationChannel2);
        }
        NotificationManager notificationManager3 = this.notificationManager;
        if (notificationManager3 != null) {
            NotificationChannel notificationChannel3 = new NotificationChannel("connection", application.getString(R.string.notif_connection_channel), 2);
            notificationChannel3.setDescription(application.getString(R.string.notif_connection_channel_desc));
            notificationChannel3.setShowBadge(false);
            notificationManager3.createNotificationChannel(notificationChannel3);
        }
    }

    public static int sessionNotificationId(String sessionId) {
        // The "session:" prefix gives a session a different id from an approval whose id is the
        // same string, since approvals post under the bare id's hash.
        return ("session:" + sessionId).hashCode();
    }

    public final NotificationActionHolder buildActionButton(String approvalId, boolean allow) {
        Context context = this.application;
        String action = allow ? "com.example.hypernova.notify.ALLOW" : "com.example.hypernova.notify.DENY";
        Intent intent = new Intent(context, (Class<?>) NotifyActions.class).setAction(action).putExtra("approval", approvalId);
        intent.getClass();
        // Hashing the id together with the choice, e.g. "a1true", gives each approval's button its
        // own PendingIntent; extras alone would not separate them, because PendingIntent matching
        // ignores extras. 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, (approvalId + allow).hashCode(), intent, 201326592);
        NotificationActionBuilder notificationActionBuilder = new NotificationActionBuilder(context.getString(allow ? R.string.allow : R.string.deny), broadcast);
        notificationActionBuilder.isContextual = true;
        return notificationActionBuilder.build();
    }

    public final void showApprovalNotification(ApprovalRequest approvalRequest, Session session, boolean failed) {
        approvalRequest.getClass();

        String summary = approvalRequest.summary;
        // The kind string picks the title: "question", "plan", and every other kind takes the tool
        // titles. Only the exact kind "tool" can get a command and action buttons.
        boolean isQuestion = approvalRequest.kind.equals("question");
        String id = approvalRequest.id;
        if (canPostNotifications()) {
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                String project;
                // A missing or blank project falls back to the plain titles, which name no
                // project.
                if (session == null || (project = session.project) == null || StringUtils.isBlank(project)) {
                    project = null;
                }
                Context context = this.application;

                String kindTitle;

                if (isQuestion) {
                    kindTitle = project != null
                            ? context.getString(R.string.notif_question, project)
                            : context.getString(R.string.notif_question_plain);
                } else if (approvalRequest.kind.equals("plan")) {
                    kindTitle = project != null
                            ? context.getString(R.string.notif_plan, project)
                            : context.getString(R.string.notif_plan_plain);
                } else {
                    kindTitle = project != null
                            ? context.getString(R.string.notif_tool, project)
                            : context.getString(R.string.notif_tool_plain);
                }

                if (kindTitle == null) {
                    kindTitle = isQuestion
                            ? context.getString(R.string.notif_question_plain)
                            : approvalRequest.kind.equals("plan")
                                ? context.getString(R.string.notif_plan_plain)
                                : context.getString(R.string.notif_tool_plain);
                }

                UsageWindow usageEmpty = UsageStatus.EMPTY_USAGE;

                String command = null;

                // A command is taken only when buildApprovalRequest's second value is true; its
                // text is trimmed before acceptName.
                if (approvalRequest.kind.equals("tool")) {
                    k32 toolSummary = ThemeLocals.buildApprovalRequest(approvalRequest);
                    String raw = (String) toolSummary.f;

                    if ((Boolean) toolSummary.g) {
                        command = UsageModel.acceptName(240, StringUtils.trim(raw).toString());
                    }
                }

                // Only short commands (up to four lines) are shown and can be allowed from the notification.
                if (command != null && StringUtils.lines(command).size() > 4) {
                    command = null;
                }

                String answerFailedText = context.getString(R.string.notif_answer_failed);

                // Joins the non-null lines: e.g. not failed, command "ls -la" and reason "cleanup"
                // give "ls -la\ncleanup". Without a command, the summary takes its place.
                String combinedSummary = CollectionUtils.joinToString(
                    ListFactory.filterNotNull(new String[]{
                        failed ? answerFailedText : null,
                        command != null ? command : summary,
                        approvalRequest.reason
                    }), "\n", null, null, null, 62
                );

                // Redacted copy for the lock screen: the same title, but a body that only asks the
                // user to unlock.
                NotificationBuilder glassesBuilder = new NotificationBuilder(context, "approvals");

                glassesBuilder.notification.icon = R.drawable.ic_notification;
                glassesBuilder.color = -1526975;
                glassesBuilder.contentTitle = NotificationBuilder.limitLength(kindTitle);
                glassesBuilder.contentText = NotificationBuilder.limitLength(context.getString(R.string.notif_unlock_to_see));

                Notification publicNotification = glassesBuilder.build();
                publicNotification.getClass();

                NotificationBuilder builder = new NotificationBuilder(context, "approvals");

                builder.notification.icon = R.drawable.ic_notification;
                builder.color = -1526975;
                builder.contentTitle = NotificationBuilder.limitLength(kindTitle);

                // The collapsed text shows the failure notice or the summary. The expanded big
                // text set below carries the full joined lines.
                if (failed) {
                    builder.contentText = NotificationBuilder.limitLength(context.getString(R.string.notif_answer_failed));
                } else {
                    builder.contentText = NotificationBuilder.limitLength(summary);
                }

                String fromText = null;

                // The sub text names an agent only for requests with an agentId; otherwise
                // fromText stays null.
                if (approvalRequest.agentId != null) {
                    String agentLabel = approvalRequest.agentLabel;

                    if (agentLabel != null) {
                        fromText = context.getString(R.string.notif_from_agent, agentLabel);
                    } else {
                        fromText = context.getString(R.string.notif_from_an_agent);
                    }

                    if (fromText == null) {
                        fromText = context.getString(R.string.notif_from_an_agent);
                    }
                }

                builder.subText = NotificationBuilder.limitLength(fromText);

                ScopeState style = new ScopeState(2);
                // The expanded view always shows the joined lines, including the reason that the
                // collapsed text leaves out.
                style.bigText = NotificationBuilder.limitLength(combinedSummary);
                builder.setStyle(style);

                builder.category = "msg";
                // priority 1 and visibility 0 match Notification.PRIORITY_HIGH and
                // VISIBILITY_PRIVATE, so a locked screen shows publicNotification instead of the
                // details.
                builder.priority = 1;
                builder.visibility = 0;
                builder.publicVersion = publicNotification;

                builder.setFlag(8, failed);
                builder.setFlag(16, true);

                String sessionId = approvalRequest.sessionId;
                // The tap intent uses the same id.hashCode() as the notification id, so each
                // approval gets its own PendingIntent.
                builder.contentIntent = buildContentIntent(id.hashCode(), sessionId);

                // Deny is always offered for a tool request, but Allow only when a short command
                // was kept. Long commands or ones without a command are answered in the app.
                if (approvalRequest.kind.equals("tool")) {
                    Object denyAction = buildActionButton(id, false);
                    builder.addAction((NotificationActionHolder) denyAction);

                    if (command != null) {
                        Object allowAction = buildActionButton(id, true);
                        builder.addAction((NotificationActionHolder) allowAction);
                    }
                }

                Notification notification = builder.build();
                notification.getClass();

                try {
                    notificationManager.notify(id.hashCode(), notification);
                } catch (Throwable unused) {
                }

                // Recorded even if notify threw, so cancelAll will still try to cancel it.
                this.postedIds.add(id);
            }
        }
    }

    public final boolean canPostNotifications() {
        // Below API 33 notifications need no runtime permission; from 33 on, POST_NOTIFICATIONS
        // must be granted (0 is PackageManager.PERMISSION_GRANTED).
        return Build.VERSION.SDK_INT < 33 || NodeApplier.checkPermission(this.application, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Cancels each tracked approval by its id hash, skipping failures, then empties the set;
     * session and notice notifications are left alone.
     */
    public final void cancelAll() {
        HashSet hashSet = this.postedIds;
        Iterator it = hashSet.iterator();
        it.getClass();
        while (it.hasNext()) {
            String id = (String) it.next();
            try {
                NotificationManager notificationManager = this.notificationManager;
                if (notificationManager != null) {
                    notificationManager.cancel(id.hashCode());
                }
            } catch (Throwable unused) {
            }
        }
        hashSet.clear();
    }

    public final PendingIntent buildContentIntent(int requestCode, String sessionId) {
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so a MainActivity already at the top
        // receives the intent instead of a new instance being started.
        Intent intent = new Intent(this.application, (Class<?>) MainActivity.class).addFlags(536870912);
        intent.getClass();
        // Without a session the intent carries no action and just opens the app.
        if (sessionId != null) {
            intent.setAction("com.example.hypernova.OPEN_SESSION").putExtra("session", sessionId);
        }
        // Callers pass distinct request codes because PendingIntent identity ignores extras; two
        // sessions sharing a request code would share one intent.
        PendingIntent activity = PendingIntent.getActivity(this.application, requestCode, intent, 201326592);
        activity.getClass();
        return activity;
    }

    public final NotificationActionHolder buildReplyAction(String sessionId) {
        Context context = this.application;
        Intent intent = new Intent(context, (Class<?>) NotifyActions.class).setAction("com.example.hypernova.notify.REPLY").putExtra("session", sessionId);
        intent.getClass();
        // 167772160 is FLAG_UPDATE_CURRENT | FLAG_MUTABLE. The reply intent must be mutable so the
        // system can add the typed text, unlike the immutable approval buttons.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, ("reply:" + sessionId).hashCode(), intent, 167772160);
        ConnectionController sessionManager = ConnectionController.INSTANCE;
        AgentSessionRepository session = ConnectionController.getSession();
        Session chatSession = session != null ? session.findSession(sessionId) : null;

        // If there is no repository or the session is not found, the hint falls back to the
        // default agent name.
        boolean isCodex = chatSession != null && chatSession.isCodex();

        HashSet set = new HashSet();
        Bundle bundle = new Bundle();
        Resources resources = context.getResources();
        resources.getClass();
        Object[] args = new Object[1];
        args[0] = resources.getString(isCodex ? R.string.cx_agent_codex : R.string.claude);
        String replyTxt = context.getString(R.string.notif_reply_hint, args);
        String label = context.getString(R.string.notif_reply);
        // The typed reply comes back under NotifyActions.KEY_REPLY, alongside the session id
        // extra.
        RemoteInputSpec replyInput = new RemoteInputSpec(NotifyActions.KEY_REPLY, replyTxt, bundle, set);
        NotificationActionBuilder builder = new NotificationActionBuilder(label, broadcast);
        ArrayList remoteInputs = new ArrayList();
        remoteInputs.add(replyInput);
        builder.remoteInputs = remoteInputs;
        builder.allowGeneratedReplies = false;
        builder.isContextual = true;
        builder.semanticAction = 1;
        return builder.build();
    }

    /**
     * Posts or replaces the session's notification under sessionNotificationId, with a Reply
     * action; unlike approvals, it is not added to postedIds.
     */
    public final void showStatusNotification(String sessionId, String title, String text) {
        if (canPostNotifications()) {
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                NotificationBuilder builder = new NotificationBuilder(this.application, "sessions");
                builder.notification.icon = R.drawable.ic_notification;
                builder.color = -34696;
                builder.contentTitle = NotificationBuilder.limitLength(title);
                builder.contentText = NotificationBuilder.limitLength(text);
                ScopeState style = new ScopeState(2);
                style.bigText = NotificationBuilder.limitLength(text);
                builder.setStyle(style);
                builder.category = "status";
                builder.setFlag(8, true);
                builder.setFlag(16, true);
                builder.contentIntent = buildContentIntent(sessionId.hashCode(), sessionId);
                Object action = buildReplyAction(sessionId);
                builder.addAction((NotificationActionHolder) action);
                Notification notification = builder.build();
                notification.getClass();
                try {
                    notificationManager.notify(NotificationHelper.sessionNotificationId(sessionId), notification);
                } catch (Throwable unused) {
                }
            }
        }
    }

    /** Removes an answered approval's notification (posted under id.hashCode()). */
    public final void cancelApproval(String id) {
        // Removed from the set before cancelling, so cancelAll won't retry it even if cancel
        // throws.
        this.postedIds.remove(id);
        try {
            NotificationManager notificationManager = this.notificationManager;
            if (notificationManager != null) {
                notificationManager.cancel(id.hashCode());
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Posts a notice as a session notification keyed by its key, replaced in place (cancelAccount
     * removes the "account" one); it opens its session, or the app. A session's own notice is its
     * status notification (showStatusNotification).
     */
    public final void notice(Notice notice) {
        // A session's own notice (SessionNoticeTask keys it by the session: it needs you, or it finished) is that
        // session's notification, which its Reply answers.
        if (notice.sessionId != null && notice.key.equals(notice.sessionId)) {
            showStatusNotification(notice.sessionId, notice.title, notice.message);
            return;
        }
        NotificationManager notificationManager = this.notificationManager;
        if (canPostNotifications() && notificationManager != null) {
            NotificationBuilder builder = new NotificationBuilder(this.application, "sessions");
            builder.notification.icon = R.drawable.ic_notification;
            builder.color = -34696;
            builder.contentTitle = NotificationBuilder.limitLength(notice.title);
            builder.contentText = NotificationBuilder.limitLength(notice.message);
            ScopeState style = new ScopeState(2);
            style.bigText = NotificationBuilder.limitLength(notice.message);
            builder.setStyle(style);
            builder.category = "status";
            builder.setFlag(16, true);
            builder.contentIntent = buildContentIntent(notice.key.hashCode(), notice.sessionId);
            try {
                // Posting under the key's session-style id lets a later notice with the same key
                // replace this one; e.g. key "account" posts under ("session:account").hashCode().
                notificationManager.notify(NotificationHelper.sessionNotificationId(notice.key), builder.build());
            } catch (Throwable unused) {
            }
        }
    }
}
