/*
 * Runs one of three side effects, chosen by kind, on a value pushed into it. Each effect returns
 * Unit directly and does not suspend. Kind 0 takes a Boolean and either cancels notifications or
 * re-announces the pending request held by GlassesManager. Kind 1 takes a computer id: when it
 * differs from the stored one, it tears down sessions, previews and live feeds, then saves the id
 * and refreshes state. Kind 2 takes a UsageStatus and schedules a widget refresh through
 * WidgetManager's shared statics. Every kind reads static state in GlassesManager or
 * WidgetManager, and that state must already be initialized.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import java.util.HashSet;
import java.util.List;

public final class SessionSideEffect implements SuspendAction {
    /**
     * Shared instances for the three kinds. Any kind other than 0 or 1 runs the UsageStatus
     * branch.
     */
    public static final SessionSideEffect ON_FOREGROUND = new SessionSideEffect(0);
    public static final SessionSideEffect ON_COMPUTER = new SessionSideEffect(1);
    public static final SessionSideEffect ON_WIDGET_MODEL = new SessionSideEffect(2);
    public final int kind;

    public SessionSideEffect(int i) {
        this.kind = i;
    }

    @Override // unnamed.SuspendAction
    public final Object invoke(Object arg, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = (Boolean) arg;
                GlassesManager glassesManager = GlassesManager.INSTANCE;
                // When true, notification 4740 is cancelled. The pending-request handling below
                // runs for both values.
                if (zBooleanValue) {
                    Context context = GlassesManager.appContext;
                    // A null appContext means GlassesManager was not set up. throwUninitialized
                    // reports the name, and the throw null after it raises a NullPointerException
                    // should that call ever return.
                    if (context == null) {
                        Equality.throwUninitialized("app");
                        throw null;
                    }
                    // Failures from the notification service are swallowed, so a missing or
                    // failing service does not stop the rest of the effect.
                    try {
                        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                        if (notificationManager != null) {
                            notificationManager.cancel(4740);
                        }
                    } catch (Throwable unused) {
                    }
                }
                Worktree worktree = (Worktree) GlassesManager.pendingRequest.getValue();
                // Only with a pending request: true cancels notification 4738, and false hands the
                // request to notifyPending instead.
                if (worktree != null) {
                    if (zBooleanValue) {
                        Context context2 = GlassesManager.appContext;
                        if (context2 == null) {
                            Equality.throwUninitialized("app");
                            throw null;
                        }
                        try {
                            NotificationManager notificationManager2 = context2.getSystemService(NotificationManager.class);
                            if (notificationManager2 != null) {
                                notificationManager2.cancel(4738);
                            }
                        } catch (Throwable unused2) {
                        }
                    } else {
                        GlassesManager.notifyPending(worktree);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) arg;
                GlassesManager glassesManager2 = GlassesManager.INSTANCE;
                int[] iArr = SessionManager.RETRY_STEPS;
                SharedPreferences sharedPreferences = GlassesManager.prefs;
                if (sharedPreferences == null) {
                    Equality.throwUninitialized("prefs");
                    throw null;
                }
                // The id stored so far. Null means nothing was stored yet, so a first pairing
                // skips the teardown below.
                String string = sharedPreferences.getString("computer", null);
                // Teardown runs only when a different id was stored. Every device in the store
                // snapshot has its sessions closed, previews are cleared, live feeds are drained
                // and the register flag is reset.
                if (string != null && !string.equals(str)) {
                    for (GlassesDevice device : (List<GlassesDevice>) GlassesManager.accessStore().snapshot()) {
                        GlassesManager.closeSessions(device.id, "this phone was paired again");
                    }
                    RecentHistory recentHistory = GlassesManager.previews;
                    if (recentHistory == null) {
                        Equality.throwUninitialized("previews");
                        throw null;
                    }
                    recentHistory.clear();
                    PendingQueue pendingQueue = GlassesManager.liveFeeds;
                    List list;
                    // The queue is copied and cleared while its lock is held. The closers then run
                    // afterwards, without holding that lock, and each drained item is closed once
                    // from the copy.
                    synchronized (pendingQueue.items) {
                        list = CollectionUtils.copyList(pendingQueue.items);
                        pendingQueue.items.clear();
                    }
                    for (PendingItem item : (List<PendingItem>) list) {
                        try {
                            // A failing closer is ignored so the remaining feeds still get closed.
                            item.closer.invoke();
                        } catch (Throwable unused3) {
                        }
                    }
                    SharedPreferences sharedPreferences2 = GlassesManager.prefs;
                    if (sharedPreferences2 == null) {
                        Equality.throwUninitialized("prefs");
                        throw null;
                    }
                    sharedPreferences2.edit().putBoolean("register", false).apply();
                }
                // The new id is saved and state refreshed on every call, including when the id is
                // unchanged.
                SharedPreferences sharedPreferences3 = GlassesManager.prefs;
                if (sharedPreferences3 != null) {
                    sharedPreferences3.edit().putString("computer", str).apply();
                    glassesManager2.refreshState();
                    return Unit.INSTANCE;
                }
                Equality.throwUninitialized("prefs");
                throw null;
            default:
                // The new model is compared with WidgetManager.lastState by applying
                // UsageStatus.copy with the same mask, 16255, to both. When the two results are
                // equal, any pending state is dropped and nothing is scheduled.
                UsageStatus widgetModel = (UsageStatus) arg;
                WidgetManager widgetManager = WidgetManager.INSTANCE;
                UsageStatus widgetModel2 = WidgetManager.lastState;
                widgetModel.getClass();
                if (widgetModel2 != null && UsageStatus.copy(widgetModel, null, null, null, null, 0L, null, 16255).equals(UsageStatus.copy(widgetModel2, null, null, null, null, 0L, null, 16255))) {
                    WidgetManager.pendingState = null;
                } else {
                    // Otherwise the new model becomes pendingState. A refresh is scheduled only
                    // while the screen is interactive, and a missing PowerManager counts as
                    // interactive.
                    WidgetManager.pendingState = widgetModel;
                    Context context3 = WidgetManager.app;
                    if (context3 == null) {
                        Equality.throwUninitialized("app");
                        throw null;
                    }
                    PowerManager powerManager = context3.getSystemService(PowerManager.class);
                    if (powerManager != null ? powerManager.isInteractive() : true) {
                        long j = WidgetManager.lastUpdateTime;
                        // Refresh sooner when something visible changed, later when only minor fields did.
                        long j2 = 1500;
                        // The long delay needs a previous model and a match on all of these:
                        // connection, working, needs, account, leadAgent, codexTrouble, the
                        // presence, active flag and label of other, and the id and kind of ask.
                        if (widgetModel2 != null) {
                            PendingAsk ask = widgetModel2.ask;
                            OtherAgentUsage other = widgetModel2.other;
                            PendingAsk ask2 = widgetModel.ask;
                            OtherAgentUsage other2 = widgetModel.other;
                            if (widgetModel2.connection == widgetModel.connection && widgetModel2.working == widgetModel.working && widgetModel2.needs == widgetModel.needs && Equality.areEqual(widgetModel2.account, widgetModel.account)
                                    && Equality.areEqual(widgetModel2.leadAgent, widgetModel.leadAgent) && Equality.areEqual(widgetModel2.codexTrouble, widgetModel.codexTrouble)
                                    && (other == null) == (other2 == null)
                                    && Equality.areEqual(other != null ? Boolean.valueOf(other.active) : null, other2 != null ? Boolean.valueOf(other2.active) : null)
                                    && Equality.areEqual(other != null ? other.label : null, other2 != null ? other2.label : null)
                                    && Equality.areEqual(ask != null ? ask.id : null, ask2 != null ? ask2.id : null)
                                    && (ask != null ? ask.kind : null) == (ask2 != null ? ask2.kind : null)) {
                                Iterable list2 = widgetModel2.rows;
                                // Rows are compared as sets of (id, state) pairs, so reordering or
                                // duplicate rows do not count as a change.
                                HashSet hashSet = new HashSet<>();
                                for (SessionRow sessionRow : (Iterable<SessionRow>) list2) {
                                    hashSet.add(new ValuePair(sessionRow.id, sessionRow.state));
                                }
                                Iterable list3 = widgetModel.rows;
                                HashSet hashSet2 = new HashSet<>();
                                for (SessionRow sessionRow2 : (Iterable<SessionRow>) list3) {
                                    hashSet2.add(new ValuePair(sessionRow2.id, sessionRow2.state));
                                }
                                if (hashSet.equals(hashSet2)) {
                                    UsageWindow usageLimits = widgetModel2.usage;
                                    UsageWindow usageLimits2 = widgetModel.usage;
                                    // Only equal session, weekly and overall usage levels, on top
                                    // of every check above, raise the delay to 12000.
                                    if (usageLimits.sessionLevel == usageLimits2.sessionLevel && usageLimits.weeklyLevel == usageLimits2.weeklyLevel && usageLimits.overallLevel == usageLimits2.overallLevel) {
                                        j2 = 12000;
                                    }
                                }
                            }
                        }
                        // The target is the last update time plus the delay. For example, a last
                        // update at 10000 with only minor changes gives 22000, and a visible
                        // change gives 11500.
                        long j3 = j + j2;
                        kotlinx.coroutines.Job job = WidgetManager.updateJob;
                        // A new job replaces the old one only if none is active, a forced refresh
                        // is set, or the new target is earlier than the scheduled one. A later
                        // target never postpones an active job. For example, an active job at
                        // 22000 is replaced by a change targeting 11500, but a job at 11500 stays
                        // when a change targets 22000.
                        if (job == null || !job.isActive() || WidgetManager.forceRefresh || WidgetManager.alarmTime > j3) {
                            kotlinx.coroutines.Job job2 = WidgetManager.updateJob;
                            if (job2 != null) {
                                job2.cancel(null);
                            }
                            // alarmTime is recorded so the next call can compare its target
                            // against the job launched here, and the force flag is consumed.
                            WidgetManager.alarmTime = j3;
                            WidgetManager.forceRefresh = false;
                            WidgetManager.updateJob = AudioDispatcher.launch(ConnectionController.scope, null, new ScreenWakeJob(j3, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
