/*
 * Binds a receiver object to a numbered action and runs that action when invoked with no
 * arguments, so one class can serve as many separate zero-argument callbacks. The classId given at
 * construction picks a branch of invoke, and the receiver held by the Kotlin function-reference
 * base is cast to the type that branch expects. Most branches call one method on the receiver and
 * return Unit; three return a value instead: a content-capture handle, a focus state or a resolved
 * scope. The longer branches deliver pending focus states, cycle a demo backend through scripted
 * account and provider states, and ask for the notification permission.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.pelritra.hypernova.MainActivity;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as a Provider2 through invoke. The arity, owner, name and signature handed to the base
 * only describe the reference; they play no part in choosing the branch.
 */
public class Analytics extends FunctionReferenceImpl implements Provider2 {
    /**
     * Picks the branch of invoke. The receiver must have the type that branch casts to, or invoke
     * throws ClassCastException. Ids without a case of their own, such as 17, reach the default
     * branch, which treats the receiver as an AgentSessionRepository.
     */
    public final int classId;

    /**
     * Stores classId as given; nothing checks that the receiver's type matches the branch that id
     * selects.
     */
    public Analytics(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    /**
     * Shortcut for a reference to HintHost.dismissHint. Id 15 makes invoke clear the host's hint
     * by setting it to null.
     */
    public Analytics(HintHost host) {
        super(0, host, HintHost.class, "dismissHint", "dismissHint()V", 0);
        this.classId = 15;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        // The bound receiver from the base class; each case casts it to its own type.
        Object obj = this.receiver;
        switch (i) {
            case 0:
                View view = (View) obj;
                // On API 30 and above, content capture is enabled for the view before its session
                // is read.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.enable(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // Stays null when the view has no content-capture session, so the caller receives
                // null rather than a handle.
                ContentCaptureHandle w = null;
                if (contentCaptureSession != null) {
                    w = new ContentCaptureHandle();
                    w.session = contentCaptureSession;
                    w.view = view;
                }
                return w;
            case 1:
                Position position = (Position) obj;
                Job job = position.job;
                // Any job still held is cancelled before the reset. With no job, only the reset
                // runs.
                if (job != null) {
                    job.cancel(null);
                }
                position.reset(null);
                return unit;
            case 2:
                ((Position) obj).state.setValue(null);
                return unit;
            case 3:
                ((Position) obj).update(null);
                return unit;
            case 4:
                ((Position) obj).stop();
                return unit;
            case 8:
                // Delivers focus states to the handlers waiting in pendingNodes, then clears both
                // sets and the invalidated flag.
                NodeInvalidator invalidator = (NodeInvalidator) obj;
                MutableScatterSet nodes = invalidator.nodes;
                MutableScatterSet pendingNodes = invalidator.pendingNodes;
                FocusOwner focusOwner = invalidator.context;
                FocusTargetNode target = focusOwner.activeTarget();
                FocusState inactive = FocusState.Inactive;
                if (target == null) {
                    // No focused target: every pending node becomes inactive
                    Object[] values = pendingNodes.elements;
                    long[] metadata = pendingNodes.metadata;
                    // The set's metadata is read in groups of eight bytes, one byte per slot.
                    // Groups 0 through metadata.length - 2 are visited, so a length of 3 visits
                    // groups 0 and 1.
                    int i1 = metadata.length - 2;
                    if (i1 >= 0) {
                        int i2 = 0;
                        while (true) {
                            long l = metadata[i2];
                            // When the masked expression equals the 0x80-per-byte pattern (the
                            // literal on the right is that pattern written as a signed long),
                            // every byte has its high bit set. No byte then marks an occupied
                            // slot, so the group is skipped.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // Scans 8 slots in every group but the last, which gets 7. When i2
                                // == i1 the shifted term is 1, otherwise 0.
                                int i3 = 8 - (~(i2 - i1) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128 marks an occupied slot, whose element sits
                                    // at index group * 8 + slot.
                                    if ((l & 0xffL) < 128) {
                                        ((ActionHandler3) values[(i2 << 3) + i4]).handle(inactive);
                                    }
                                    l >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this break ends
                                // the scan there.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == i1) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (target.attached) {
                    // A target that is itself in nodes is invalidated before its focus state is
                    // read on the next line.
                    if (nodes.contains(target)) {
                        target.invalidateFocus();
                    }
                    FocusState activeState = target.getFocusState();
                    if (!target.node.attached) {
                        AssertionHelper.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = target.node;
                    // The walk starts at the target's own modifier node. It then climbs through
                    // each ancestor layout node's chain, starting from its tail.
                    ComposeConstants layoutNode = Equality.layoutNodeOf(target);
                    int i1 = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregated child kinds share no bit with 5120 are
                        // skipped without visiting their modifier nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int h = node.kindSet;
                                if ((h & 5120) != 0) {
                                    // i1 counts the nodes seen so far that carry bit 1024.
                                    // Handlers met while the count is at most 1 receive the
                                    // target's own state; handlers met after a second such node
                                    // receive ActiveParent.
                                    if ((h & 1024) != 0) {
                                        i1++;
                                    }
                                    if (node instanceof ActionHandler3 && pendingNodes.contains(node)) {
                                        if (i1 <= 1) {
                                            ((ActionHandler3) node).handle(activeState);
                                        } else {
                                            ((ActionHandler3) node).handle(FocusState.ActiveParent);
                                        }
                                        // Removing a handled node keeps the final sweep from also
                                        // making it inactive.
                                        pendingNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout node and restarts at its chain tail. If the
                        // parent has no chain, node stays null and that layout's modifiers are
                        // skipped. At the root, layoutNode becomes null and the walk ends.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Handlers still pending were not on the focused path. The same group scan as
                    // above sets each of them inactive.
                    Object[] values = pendingNodes.elements;
                    long[] metadata = pendingNodes.metadata;
                    int i2 = metadata.length - 2;
                    if (i2 >= 0) {
                        int i3 = 0;
                        while (true) {
                            long l = metadata[i3];
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                int i4 = 8 - (~(i3 - i2) >>> 31);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    if ((l & 0xffL) < 128) {
                                        ((ActionHandler3) values[(i3 << 3) + i5]).handle(inactive);
                                    }
                                    l >>= 8;
                                }
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i3 == i2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // Focus is reset when, after these updates, no target is active or the root
                // reports Inactive.
                if (focusOwner.activeTarget() == null || focusOwner.root.getFocusState() == inactive) {
                    focusOwner.resetFocus();
                }
                // Both sets are cleared and the flag is dropped on every path through this case,
                // including the unattached-target path, so the next invalidation starts empty.
                nodes.clear();
                MutableScatterSet pending = invalidator.pendingNodes;
                pending.clear();
                invalidator.invalidated = false;
                return unit;
            case 9:
                return ((FocusOwner) obj).root.getFocusState();
            case 5:
                ((SpeechPlayer) obj).getClass();
                // stopAll is static. The getClass call before it only throws NullPointerException
                // if the receiver is null.
                SpeechPlayer.stopAll();
                return unit;
            case 6:
                NotificationHelper helper = (NotificationHelper) obj;
                helper.getClass();
                // Any throwable from the cancel is caught and ignored. A null manager skips the
                // cancel altogether.
                try {
                    NotificationManager manager = helper.notificationManager;
                    if (manager != null) {
                        manager.cancel(NotificationHelper.sessionNotificationId("account"));
                    }
                } catch (Throwable e) {
                }
                return unit;
            case 7:
                return ((Scope) obj).resolve();
            case 11:
                DemoBackend backend = (DemoBackend) obj;
                int slotIndex = backend.slotIndex;
                MutableStateFlow authState = backend.authState;
                List chatCommands = backend.chatCommands;
                // Steps through chatCommands.size() + 1 positions. With 3 commands, slotIndex runs
                // 0, 1, 2, 3, 0, and position 3 is past the end of the list. With an empty list,
                // every step lands on 0, which is already past the end.
                backend.slotIndex = (slotIndex + 1) % (chatCommands.size() + 1);
                String s = (String) CollectionUtils.getOrNull(backend.slotIndex, chatCommands);
                long currentTimeMillis = System.currentTimeMillis();
                // Each cycle first puts the shared demo state back to one base: waiting, no
                // provider status with the default balance, and the Busy state. Every scripted
                // case starts from there.
                backend.markWaiting();
                ProviderBalance defaultSource = DemoBackend.DEFAULT_SOURCE;
                backend.applyOpenRouterConfig(null, defaultSource);
                backend.busyState = ConnectionState5.Busy;
                boolean isCodex = Equality.areEqual(s, "tour:codex");
                boolean isCodexTour = isCodex || Equality.areEqual(s, "tour:codex-limited");
                boolean codexLimited = Equality.areEqual(s, "tour:codex-limited");
                Resources res = backend.resources;
                // Sessions that report isCodex are dropped on every cycle, so the two sessions
                // re-added for the tour cases do not pile up over repeated cycles.
                Iterable<Session> sessions = backend.getSessions();
                ArrayList remaining = new ArrayList();
                for (Session session : sessions) {
                    if (!session.isCodex()) {
                        remaining.add(session);
                    }
                }
                backend.setSessions(remaining);
                if (isCodexTour) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    CodexAccount account = new CodexAccount("chatgpt", "plus", true);
                    // Primary window: 100.0 resetting in 4320000 ms (72 min) for the limited tour,
                    // else 38.0 resetting in 7800000 ms (130 min). The secondary window is 52.0
                    // and resets in 259200000 ms (3 days).
                    MillisTime primaryWindow = new MillisTime(codexLimited ? 100.0d : 38.0d, currentTimeMillis2 + (codexLimited ? 4320000L : 7800000L));
                    MillisTime secondaryWindow = new MillisTime(52.0d, currentTimeMillis2 + 259200000);
                    Long l2 = currentTimeMillis2;
                    CodexUsage usage = new CodexUsage(primaryWindow, secondaryWindow, codexLimited, l2);
                    authState.setValue(new CodexState(true, true, true, "0.170.0", null, account, usage, "0.163.0", null));
                    ActivityState idle = ActivityState.Idle;
                    // In the limited tour the first session is idle and shows the waiting text;
                    // otherwise it is working, with a shell command as its activity.
                    ActivityState firstState = codexLimited ? ActivityState.Idle : ActivityState.Working;
                    String s1 = codexLimited ? res.getString(R.string.activity_waiting) : "$ npm test";
                    s1.getClass();
                    // The two demo sessions carry timestamps 40 s and 25 min before now, and 7 min
                    // and 50 min before now. They are joined with the sessions kept above.
                    backend.setSessions(CollectionUtils.plus(ListUtils.asList(new Session[]{new Session("6d", "s-cx-notes", "tidy the release notes", "0stems", firstState, "gpt-5-codex", "workspace-write", s1, currentTimeMillis2 - 40000, "codex", currentTimeMillis2 - 1500000, null, 1877966336), new Session("3a", "s-cx-bridge", "review the Lens bridge", "hypernova", idle, "gpt-5-codex", "read-only", res.getString(R.string.activity_waiting), currentTimeMillis2 - 420000, "codex", currentTimeMillis2 - 3000000, null, 1877966336)}), backend.getSessions()));
                } else {
                    // Every command other than the two tour cases above clears this auth state.
                    authState.setValue(null);
                }
                // Each case sets the route, provider status, busy state or blocked runs. A
                // non-null string matching no case changes none of these, while a null string
                // takes the default branch below.
                if (s != null) {
                    switch (s) {
                        case "tour:quiet":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            backend.endAgentsForSession(null);
                            // Quiet replaces the Busy state set at the start of the cycle.
                            backend.busyState = ConnectionState5.Quiet;
                            break;
                        case "on_hold":
                            Object companion = Account.Companion;
                            DemoBackend.applyRouteDefaults(backend, new Account("on_hold", null, null, "Your account is on hold and can't use Claude Code. View details or appeal: https://claude.ai/restricted", Long.valueOf(currentTimeMillis), "s-hypernova", null, 798), "on_hold", null, 12);
                            break;
                        case "tour:codex":
                        case "tour:codex-limited":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            break;
                        case "tour:or-rate":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            Long l3 = currentTimeMillis;
                            // The provider is limited from now until 840000 ms (14 min) ahead. The
                            // run's retry is armed at 852000 ms (14.2 min), which is 12 s after
                            // the limit ends.
                            backend.applyOpenRouterConfig(new ProviderStatus("limited", "API Error: Request rejected (429) · Rate limit exceeded: free-models-per-min.", l3, Long.valueOf(currentTimeMillis + 840000), 16), defaultSource);
                            long retryAt = currentTimeMillis + 852000;
                            Long l4 = retryAt;
                            backend.onRunFinished("s-or-docs", new BlockedState("provider", "API Error: Request rejected (429) · Rate limit exceeded: free-models-per-min.", null, l4, new ResumeState2("armed", Long.valueOf(retryAt), false, true, false, null)));
                            break;
                        case "tour:or-key":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            // Both demo provider sessions are blocked with the same error text,
                            // and the balance comes from a copy of the default source.
                            backend.applyOpenRouterConfig(new ProviderStatus("bad_key", "API Error: 401 No auth credentials found · the key was refused", Long.valueOf(currentTimeMillis), null, 24), ProviderBalance.copy(defaultSource, currentTimeMillis, 15));
                            for (String sessionId : (List<String>) ListUtils.asList(new String[]{"s-or-widget", "s-or-docs"})) {
                                backend.onRunFinished(sessionId, new BlockedState("provider", "API Error: 401 No auth credentials found · the key was refused", null, 28));
                            }
                            break;
                        case "tour:or-credits":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            // Same pattern as the bad-key case, with a different status, message
                            // and balance copy.
                            backend.applyOpenRouterConfig(new ProviderStatus("no_credit", "API Error: 402 Insufficient credits. Add more using https://openrouter.ai/settings/credits", Long.valueOf(currentTimeMillis), null, 24), ProviderBalance.copy(defaultSource, currentTimeMillis, 46));
                            for (String sessionId : (List<String>) ListUtils.asList(new String[]{"s-or-widget", "s-or-docs"})) {
                                backend.onRunFinished(sessionId, new BlockedState("provider", "API Error: 402 Insufficient credits. Add more using https://openrouter.ai/settings/credits", null, 28));
                            }
                            break;
                        case "tour:one-live":
                            backend.refreshUsage();
                            backend.setRoute(Account.NONE);
                            backend.endAgentsForSession("s-hypernova");
                            // Ends agents for s-hypernova, sets the OneLive busy state, and then
                            // marks that same session as working since now.
                            backend.busyState = ConnectionState5.OneLive;
                            backend.updateSession("s-hypernova", DemoBackend.workingSince(currentTimeMillis));
                            break;
                        case "tour:week":
                            // The weekly reset is 187200000 ms (52 h) ahead. pauseFor receives the
                            // same 52 h as a span, computed as reset minus now.
                            long weeklyReset = currentTimeMillis + 187200000;
                            Object companion2 = Account.Companion;
                            Long weeklyResetValue = Long.valueOf(weeklyReset);
                            DemoBackend.applyRouteDefaults(backend, new Account("limited", new Limit("seven_day", "weekly limit", weeklyResetValue, null, false), null, "You've hit your weekly limit · resets " + DemoBackend.formatResetTime(weeklyReset), Long.valueOf(currentTimeMillis), "s-hypernova", null, 786), "limit", Long.valueOf(weeklyReset), 8);
                            backend.pauseFor(weeklyReset - currentTimeMillis);
                            break;
                        case "tour:model":
                            // The model limit resets 183600000 ms (51 h) ahead. Unlike the weekly
                            // case, the route is set directly and only the s-scribe run is blocked
                            // until the reset.
                            long modelReset = currentTimeMillis + 183600000;
                            String v = "You've hit your Opus limit · resets " + DemoBackend.formatResetTime(modelReset);
                            Object companion3 = Account.Companion;
                            Long modelResetValue = Long.valueOf(modelReset);
                            backend.setRoute(new Account("limited", new Limit("model", "Opus limit", modelResetValue, null, false), null, v, Long.valueOf(currentTimeMillis), "s-scribe", null, 786));
                            Long blockedUntil = Long.valueOf(modelReset);
                            backend.onRunFinished("s-scribe", new BlockedState("model", v, blockedUntil, 16));
                            break;
                        case "tour:session":
                            // The session limit resets 4320000 ms (72 min) ahead. The Limit stores
                            // that time in two fields, and pauseUntil receives the 72 min span.
                            long sessionReset = currentTimeMillis + 4320000;
                            Object companion4 = Account.Companion;
                            Limit limit = new Limit("five_hour", "session limit", Long.valueOf(sessionReset), Long.valueOf(sessionReset), false);
                            String s2 = "You've hit your session limit · resets " + DemoBackend.formatResetTime(sessionReset);
                            backend.applyRoute(new Account("limited", limit, null, s2, Long.valueOf(currentTimeMillis), "s-hypernova", null, 786), "limit", sessionReset, true);
                            backend.pauseUntil(sessionReset - currentTimeMillis);
                            break;
                        case "no_credit":
                            // Credits reset 12000000 ms (200 min) ahead.
                            long creditReset = currentTimeMillis + 12000000;
                            String s3 = "You're out of usage credits · resets " + DemoBackend.formatResetTime(creditReset);
                            Object companion5 = Account.Companion;
                            DemoBackend.applyRouteDefaults(backend, new Account("no_credit", new Limit("credits", "usage credit limit", Long.valueOf(creditReset), null, false), "out_of_credits", s3, Long.valueOf(currentTimeMillis), "s-hypernova", null, 774), "no_credit", Long.valueOf(creditReset), 8);
                            break;
                        case "logged_out":
                            Object companion6 = Account.Companion;
                            // The logged-out and no-subscription states pass now as an extra
                            // timestamp and give no reset time.
                            DemoBackend.applyRouteDefaults(backend, new Account("logged_out", null, "expired", "Login expired · Please run /login", Long.valueOf(currentTimeMillis), "s-hypernova", Long.valueOf(currentTimeMillis), 526), "logged_out", null, 12);
                            break;
                        case "no_subscription":
                            Object companion7 = Account.Companion;
                            DemoBackend.applyRouteDefaults(backend, new Account("no_subscription", null, "rejected", "Please run /login · API Error: 403 Request not allowed", Long.valueOf(currentTimeMillis), "s-hypernova", Long.valueOf(currentTimeMillis), 526), "no_subscription", null, 12);
                            break;
                    }
                } else {
                    // A null command leaves the demo in its default state: usage refreshed and no
                    // route.
                    backend.refreshUsage();
                    backend.setRoute(Account.NONE);
                }
                // Runs after every branch, so the usage status always follows the route chosen
                // above. The copy also zeroes two float fields and two long fields.
                backend.setUsage(PlanUsage.copy(backend.getUsage(), 0.0f, 0.0f, 0L, 0L, null, null, backend.getRoute().toStatus(), null, 895));
                return unit;
            case 12:
                ((ServiceRepository) obj).reload();
                return unit;
            case 13:
                ((VoiceSession) obj).stop(null);
                return unit;
            case 14:
                MainActivity activity = (MainActivity) obj;
                int i6 = MainActivity.defaultValue;
                activity.getClass();
                // Acts only on API 33 and above, and only while POST_NOTIFICATIONS is not granted
                // (checkSelfPermission returns 0 when granted). Otherwise nothing happens.
                if (Build.VERSION.SDK_INT >= 33 && Padding2.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    activity.getViewModel();
                    ConnectionController controller = ConnectionController.INSTANCE;
                    // The system prompt is shown if the app has never asked, or if Android says a
                    // rationale applies. The askedNotifications flag is saved before launching, so
                    // a later final denial leads to the settings screen instead.
                    if (!ConnectionController.getStore().prefs.getBoolean("askedNotifications", false) || activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        activity.getViewModel();
                        ConnectionController.getStore().prefs.edit().putBoolean("askedNotifications", true).apply();
                        activity.activityLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    } else {
                        // Already asked and denied for good: only the system settings can enable it now
                        try {
                            // Opens this app's notification settings page; a failure to start it
                            // is ignored.
                            activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
                        } catch (Throwable e2) {
                        }
                    }
                }
                return unit;
            case 15:
                ((HintHost) obj).setHint(null);
                return unit;
            case 16:
                ((ServiceHolder) obj).setHint(null);
                return unit;
            case 10:
                ((ChatCommandsHolder) obj).refresh();
                return unit;
            default:
                ((AgentSessionRepository) obj).reload();
                return unit;
        }
    }
}
