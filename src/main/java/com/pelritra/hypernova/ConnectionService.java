/*
 * Runs as a foreground service while the connection should be kept up. On creation it initialises
 * the shared ConnectionController, sets the static running flag, posts a "connecting" notification
 * and launches a status task on the controller's scope; onDestroy cancels that task's job. Each
 * notification it builds carries a Disconnect action that sends the service its own disconnect
 * action. onStartCommand handles that action by pausing the controller and stopping the service,
 * and also tears the current session's link down to Offline when the service is no longer
 * foreground. Any other start stops the service unless the controller says it should run.
 */
package com.pelritra.hypernova;

import kotlinx.coroutines.Job;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import java.util.Objects;

import unnamed.AgentSessionRepository;
import unnamed.AwakeUiKt;
import unnamed.ConnectionController;
import unnamed.ConnectionErrorKind;
import unnamed.ConnectionStatusTask;
import unnamed.ConnectionState;
import unnamed.EventLog;
import unnamed.FailureReason;
import unnamed.LaunchHelpers;
import unnamed.Link;
import unnamed.MutableState;
import unnamed.NetEventType;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.NotificationText;
import unnamed.WebSocket;

/** Foreground service that keeps the connection alive. */
public final class ConnectionService extends Service {
    /**
     * Notification id given to startForeground, which identifies the foreground notification.
     */
    private static final int FOREGROUND_ID = 4732;
    private static final String ACTION_DISCONNECT_SERVICE = "com.example.hypernova.DISCONNECT";
    /**
     * Observable flag that is true from onCreate until onDestroy; it is static, so other code can
     * read it without binding.
     */
    public static final MutableState running = AwakeUiKt.createMutableState(Boolean.FALSE);

    /**
     * Job of the status task launched in onCreate, kept so that onDestroy can cancel it.
     */
    public Job serviceJob;

    /**
     * Binding is not supported, so the service can only be started.
     */
    @Override public final IBinder onBind(Intent intent) { return null; }

    @Override public final void onCreate() {
        super.onCreate();
        Application application = getApplication();
        ConnectionController.INSTANCE.init(application);
        running.setValue(Boolean.TRUE);
        // The platform requires startForeground soon after startForegroundService, so the initial
        // notification is posted before any work is launched.
        Notification initial = buildNotification(new NotificationText(Objects.requireNonNull(getString(R.string.app_name)),
                Objects.requireNonNull(getString(R.string.notif_connecting))));
        // From API 34 a foreground service type must be passed, and special-use is given here;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(FOREGROUND_ID, initial, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(FOREGROUND_ID, initial);
        }
        // The task runs on the controller's scope, which outlives this service, so it stops only
        // when onDestroy cancels serviceJob.
        serviceJob = LaunchHelpers.launch(ConnectionController.scope, null, new ConnectionStatusTask(this, null, 15), 3);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart by the system delivers a null intent, and that counts as a normal start
        // here.
        if (ACTION_DISCONNECT_SERVICE.equals(intent != null ? intent.getAction() : null)) {
            ConnectionController.paused = true;
            Context context = ConnectionController.getApp();
            try {
                // The stop request goes through the application context and any failure is
                // ignored, because stopSelf below stops the service anyway.
                context.stopService(new Intent(context, ConnectionService.class));
            } catch (Throwable ignored) {
            }
            // The session teardown runs only when the controller no longer reports the service as
            // foreground; otherwise only the pause and the stop happen.
            if (!ConnectionController.isServiceForeground()) {
                AgentSessionRepository session = ConnectionController.getSession();
                // A missing, closed or unpaired session has no link to tear down and is skipped.
                if (session != null && !session.closed && session.state().state != ConnectionState.Unpaired) {
                    EventLog.enqueueWithDefaults(NetEventType.Link, FailureReason.Info, null, null,
                            "disconnected from the notification until the app opens", 44);
                    // Teardown order: mark the pause, stop the link, cancel the connect and
                    // monitor jobs, close and drop the socket, then publish Offline. The last
                    // problem is kept and the other fields are null.
                    session.pausedFromNotification = true;
                    session.stopLink();
                    Job connectJob = session.connectJob;
                    if (connectJob != null) {
                        connectJob.cancel(null);
                    }
                    Job monitorJob = session.monitorJob;
                    if (monitorJob != null) {
                        monitorJob.cancel(null);
                    }
                    WebSocket socket = session.socket;
                    if (socket != null) {
                        socket.close();
                    }
                    session.socket = null;
                    ConnectionErrorKind problem = session.state().problem;
                    ConnectionState offline = ConnectionState.Offline;
                    session.setState(new Link(offline, problem, null, null, null, 60));
                }
            }
            // START_NOT_STICKY keeps the system from recreating the service after the user
            // disconnected.
            stopSelf();
            return START_NOT_STICKY;
        }
        // START_STICKY asks the system to recreate the service if it is killed; the restart then
        // arrives with a null intent and is checked here again.
        if (!ConnectionController.shouldRunService()) stopSelf();
        return START_STICKY;
    }

    @Override public final void onDestroy() {
        Job job = this.serviceJob;
        // The task lives on the controller's scope, so it must be cancelled explicitly or it would
        // keep running after the service is gone.
        if (job != null) job.cancel(null);
        running.setValue(Boolean.FALSE);
        super.onDestroy();
    }

    public final Notification buildNotification(NotificationText text) {
        NotificationHelper helper = ConnectionController.getNotifier();
        String title = text.title;
        String body = text.text;
        Intent disconnectIntent = new Intent(this, ConnectionService.class)
                .setAction(ACTION_DISCONNECT_SERVICE);
        // Request code 2 with FLAG_UPDATE_CURRENT reuses one pending intent across rebuilds.
        // FLAG_IMMUTABLE is required for apps targeting API 31 and later.
        PendingIntent disconnectPending = PendingIntent.getService(this, 2, disconnectIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Context context = helper.application;
        NotificationBuilder builder = new NotificationBuilder(context, "connection");
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = -8388704;
        // Title and body both pass through limitLength before they are set.
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        // The only-alert-once flag, together with silent, means reposting this notification with
        // new text does not alert the user again.
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.silent = true;
        builder.showWhen = false;
        builder.category = "service";
        builder.priority = -1;
        builder.visibility = 1;
        // Tapping the body opens the helper's content intent, and the Disconnect button sends
        // disconnectPending back to this service.
        builder.contentIntent = helper.buildContentIntent(1, null);
        builder.addAction(context.getString(R.string.notif_disconnect), disconnectPending);
        return builder.build();
    }
}
