/*
 * A Runnable that carries two untyped arguments and runs one of eight jobs chosen by kind, casting
 * first and second to whatever that job needs. The jobs are: applying a sparse-array update,
 * queuing an item task, closing a batch of WebSocket sessions, choosing and raising an alert,
 * timing out a speech read, posting the speaking media notification, forwarding a terminal
 * message, and attaching a lifecycle observer. Any throwable from a job leaves run() unchanged
 * through sneakyThrow, so checked exceptions are not wrapped.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import com.pelritra.hypernova.MainActivity;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0:
                    StatusUtils$clearNotification$statusBarService$1.apply((SparseArrayTarget) this.first, (LongSparseArray) this.second);
                    return;
                case 1:
                    ItemHolder itemHolder = (ItemHolder) this.first;
                    SecondHolder secondHolder = (SecondHolder) this.second;
                    // The new task holds both the second holder and the item holder itself, so it
                    // can reach back into this queue's owner.
                    itemHolder.queue.add(new ItemTask(secondHolder, itemHolder));
                    return;
                case 2:
                    ArrayList<WebSocketSession> arrayList = (ArrayList) this.first;
                    String reason = (String) this.second;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        WebSocketSession session = arrayList.get(i);
                        session.getClass();
                        // The compare-and-set lets only the first closer of a session act, so a
                        // session listed twice, or closed elsewhere, is skipped.
                        if (session.closed.compareAndSet(false, true)) {
                            boolean z = session.connected;
                            WebSocket handle = session.upstream;
                            // A connected socket gets a normal close with code 1000, while one
                            // still connecting is cancelled instead.
                            if (z) {
                                if (handle != null) {
                                    handle.close(1000, null);
                                }
                            } else if (handle != null) {
                                handle.cancel();
                            }
                            if (z) {
                                // For connected sessions a follow-up DeferredTask is scheduled 500
                                // ms later. The closed notification with code 4003 and the given
                                // reason is sent only if the lock is won within 500 ms, so a busy
                                // lock means no notification.
                                WebSocketSession.scheduler.schedule(new DeferredTask(12, session), 500, TimeUnit.MILLISECONDS);
                                if (session.lock.tryLock(500, TimeUnit.MILLISECONDS)) {
                                    try {
                                        session.notifyClosed(4003, reason);
                                    } finally {
                                        session.lock.unlock();
                                    }
                                }
                            }
                            // Each session's callback runs even if it was not connected, and any
                            // throwable it raises is dropped so the remaining sessions in the list
                            // still close.
                            try {
                                session.callback.invoke();
                            } catch (Throwable unused) {
                            }
                        }
                    }
                    return;
                case 3:
                    // Chooses how to surface the alert: open the app, post a notification, or nothing.
                    AlertScope mode = AlertScope.Nothing;
                    ObjectRef modeResult = (ObjectRef) this.first;
                    CountDownLatch countDownLatch = (CountDownLatch) this.second;
                    // The decided mode is written into modeResult, and the latch is counted down
                    // in the finally block, so a thread waiting on it is released even when this
                    // block throws.
                    try {
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean f2 = SessionManager.isAppInForeground();
                        Context context = GlassesManager.appContext;
                        if (context == null) {
                            Equality.throwUninitialized("app");
                            throw null;
                        }
                        boolean p = HypernovaUiUtils.canNotify(context);
                        // Foreground wins over notifications: if the app is in front the mode is
                        // App even when notifications are allowed. With neither, the mode stays
                        // Nothing.
                        if (f2) {
                            mode = AlertScope.App;
                        } else if (p) {
                            mode = AlertScope.Notification;
                        }
                        modeResult.element = mode;
                        int ordinal = mode.ordinal();
                        // Ordinal 0 starts the activity, ordinal 1 posts the notification and
                        // ordinal 2 does nothing; any other ordinal throws.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoBranchException(0);
                                }
                            } else if (currentTimeMillis - GlassesManager.lastAlertTime >= 2000) {
                                Context context2 = GlassesManager.appContext;
                                if (context2 == null) {
                                    Equality.throwUninitialized("app");
                                    throw null;
                                }
                                if (HypernovaUiUtils.showAlertNotification(context2)) {
                                    GlassesManager.lastAlertTime = currentTimeMillis;
                                } else {
                                    modeResult.element = AlertScope.Nothing;
                                }
                            }
                        } else {
                            Object outcome;
                            try {
                                Context context3 = GlassesManager.appContext;
                                if (context3 == null) {
                                    Equality.throwUninitialized("app");
                                    throw null;
                                }
                                Context context4 = GlassesManager.appContext;
                                if (context4 == null) {
                                    Equality.throwUninitialized("app");
                                    throw null;
                                }
                                // The flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which an
                                // activity started from a non-activity context needs.
                                context3.startActivity(new Intent(context4, MainActivity.class)
                                        .setAction("com.example.hypernova.OPEN_GLASSES").addFlags(268435456));
                                outcome = UnitSingleton.INSTANCE;
                            } catch (Throwable e) {
                                outcome = new ResultFailure(e);
                            }
                            // Any failure to start the activity is caught as a ResultFailure and
                            // reported as Nothing rather than App.
                            if (ResultUtils.exceptionOf(outcome) != null) {
                                modeResult.element = AlertScope.Nothing;
                            }
                        }
                        return;
                    } finally {
                        countDownLatch.countDown();
                    }
                case 4:
                    String messageId = (String) this.first;
                    Mapper2 onFailure = (Mapper2) this.second;
                    SpeechPlayer speechPlayer = SpeechPlayer.INSTANCE;
                    // The player is cancelled and the failure text reported only if it is still on
                    // this message id. If another message has taken over, or none is playing,
                    // nothing happens.
                    if (Equality.areEqual(SpeechPlayer.currentId(), messageId)) {
                        SpeechPlayer.cancel(messageId);
                        onFailure.map(SessionManager.context().getString(R.string.chat_read_failed));
                    }
                    return;
                case 5:
                    AudioPlaybackTracker tracker = (AudioPlaybackTracker) this.first;
                    Application application = (Application) this.second;
                    PlayInfo track = tracker.track;
                    String subtitle = tracker.subtitle;
                    SpeakingAction speakingAction = new SpeakingAction(15, tracker);
                    MediaNotificationHolder holder = null;
                    speaking:
                    {
                        Object result;
                        try {
                            NotificationManager systemService = application.getSystemService(NotificationManager.class);
                            // Without a NotificationManager, the labeled block exits and
                            // speakingNotification is set to null.
                            if (systemService == null) {
                                break speaking;
                            }
                            String string = application.getString(R.string.speaking_channel);
                            // Importance 2 (IMPORTANCE_LOW), no badge and no sound keep the
                            // speaking channel quiet. The channel is created on every run before
                            // anything is posted.
                            NotificationChannel notificationChannel = new NotificationChannel("speaking", string, 2);
                            notificationChannel.setDescription(application.getString(R.string.speaking_channel_desc));
                            notificationChannel.setShowBadge(false);
                            notificationChannel.setSound(null, null);
                            systemService.createNotificationChannel(notificationChannel);
                            // The title depends only on whether the track's source equals
                            // "glasses"; any other source gets the reading title.
                            String string2 = application.getString(track.source.equals("glasses") ? R.string.speaking_for_glasses : R.string.speaking_reading);
                            MediaSession mediaSession = new MediaSession(application, "Hypernova speaking");
                            // Media button callbacks go to SpeakingAction on the main looper,
                            // whichever thread runs this job.
                            mediaSession.setCallback(new SpeakingSessionCallback(speakingAction), new Handler(Looper.getMainLooper()));
                            MediaMetadata.Builder putString = new MediaMetadata.Builder().putString("android.media.metadata.TITLE", string2);
                            if (subtitle == null) {
                                subtitle = application.getString(R.string.app_name);
                            }
                            mediaSession.setMetadata(putString.putString("android.media.metadata.ARTIST", subtitle).build());
                            // State 3 is STATE_PLAYING. Actions 515 combine stop, pause and
                            // play/pause, so the session exposes those controls.
                            mediaSession.setPlaybackState(new PlaybackState.Builder().setActions(515L).setState(3, -1L, 1.0f).build());
                            mediaSession.setActive(true);
                            // With the speaking notification turned off in settings, the active
                            // media session is still kept in a holder, but nothing is posted.
                            if (!SessionManager.settings().speakingNotificationEnabled()) {
                                holder = new MediaNotificationHolder(application, mediaSession);
                                break speaking;
                            }
                            // The stop action is an explicit broadcast limited to this package.
                            // Flags 201326592 combine FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE, here
                            // and for the content intent.
                            PendingIntent broadcast = PendingIntent.getBroadcast(application, 11,
                                    new Intent("com.example.hypernova.STOP_SPEAKING")
                                            .setPackage(application.getPackageName()), 201326592);
                            // Flag 536870912 (FLAG_ACTIVITY_SINGLE_TOP) reuses a MainActivity
                            // already on top. The OPEN_SESSION action and extra are added only
                            // when the track has a session id.
                            Intent intent = new Intent(application, MainActivity.class).addFlags(536870912);
                            String sessionId = track.sessionId;
                            if (sessionId != null) {
                                intent.setAction("com.example.hypernova.OPEN_SESSION").putExtra("session", sessionId);
                            }
                            PendingIntent activity = PendingIntent.getActivity(application, 12, intent, 201326592);
                            Icon icon = Icon.createWithResource(application, R.drawable.ic_speech_stop);
                            String stopLabel = application.getString(R.string.speaking_stop);
                            Notification notification = new Notification.Builder(application, "speaking")
                                    .setSmallIcon(R.drawable.ic_speaking).setColor(-8388704)
                                    .setContentTitle(string2)
                                    .setContentText(subtitle).setContentIntent(activity)
                                    .setOngoing(true).setShowWhen(false).setOnlyAlertOnce(true)
                                    .setCategory("transport").setVisibility(1)
                                    .addAction(new Notification.Action.Builder(icon, stopLabel, broadcast).build())
                                    .setStyle(new Notification.MediaStyle()
                                            .setMediaSession(mediaSession.getSessionToken()).setShowActionsInCompactView(0))
                                    .build();
                            // The fixed id 24090 means each new speaking notification replaces the
                            // previous one.
                            systemService.notify(24090, notification);
                            result = new MediaNotificationHolder(application, mediaSession);
                        } catch (Throwable e) {
                            result = new ResultFailure(e);
                        }
                        // Any throwable while building the notification leaves the tracker with a
                        // null holder instead of failing the runnable.
                        holder = result instanceof ResultFailure ? null : (MediaNotificationHolder) result;
                    }
                    tracker.speakingNotification = holder;
                    return;
                case 6:
                    TerminalBridge controller = (TerminalBridge) this.first;
                    String message = (String) this.second;
                    controller.stateListener.map(message);
                    return;
                default:
                    LifecycleComposition resultHolder = (LifecycleComposition) this.first;
                    Lifecycle settingsHolder = (Lifecycle) this.second;
                    // A composition already disposed is left untouched, so no observer is added
                    // after disposal.
                    if (!resultHolder.disposed) {
                        resultHolder.composition = settingsHolder;
                        settingsHolder.addObserver(resultHolder);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the InterruptedException from tryLock in case 2 reach
            // here and leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
