/*
 * Implements one parameterless callback whose action is picked by an integer kind, with target
 * holding the single object that action works on. Each branch casts target to the type it expects,
 * so the creator must pair kind and target correctly, or the cast fails with ClassCastException.
 * Most branches are short side effects that return the Unit singleton. A few build values: a
 * window's size in pixels and dp, a connection notification's title and text, an HTTP client
 * config with raised limits, or an input connection. Kinds outside 0 to 28 fall to the default
 * branch, which flushes a modifier tracker's queued inserts and removals.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.pelritra.hypernova.ConnectionService;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The meaning of target depends entirely on kind, so one class serves many unrelated call sites.
 */
public final class ActionDispatcher3 implements Provider2 {
    /**
     * Selects the branch that invoke runs; it is fixed at construction.
     */
    public final int kind;
    /**
     * The object the selected branch acts on; kind 16 is the one branch that checks it for null.
     */
    public final Object target;

    public ActionDispatcher3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        List persistentListOf;
        switch (this.kind) {
            case 0:
                // Kind 0 cancels the holder's coroutine scope with no cause.
                HypernovaUiUtils.cancelScope(((Holder9) this.target).scope, null);
                return UnitSingleton.INSTANCE;
            case 1:
                return ((Scope) this.target).getValue();
            case 2:
                // Kind 2 does nothing and only returns Unit.
                return UnitSingleton.INSTANCE;
            case 3:
                ComposeDefaults source = (ComposeDefaults) this.target;
                Time timeSource = source instanceof Time ? (Time) source : null;
                // Falls back to ItemDefaults.list when target is not a Time or its items are null,
                // so a source that is not a Time still yields the default list.
                if (timeSource == null || (persistentListOf = timeSource.items) == null) {
                    ComposeDefaults.Companion.getClass();
                    persistentListOf = ItemDefaults.list;
                }
                return AwakeUiKt.toImmutableList(persistentListOf);
            case 4:
                ((Node) this.target).element.getClass();
                throw new ClassCastException();
            case 5:
                return (IconPainter) this.target;
            case 6:
                // Kind 6 toggles speech playback when a current session exists; otherwise it posts
                // a SwitchCallable to the main thread rather than running it on the caller's
                // thread.
                if (((SessionData) this.target).current != null) {
                    SpeechPlayer speechPlayer = SpeechPlayer.INSTANCE;
                    SpeechPlayer.toggle();
                } else {
                    MutableState hiddenSessionsFlow = UiThreadHelper.stateFlow;
                    UiThreadHelper.runOnMainThread(new SwitchCallable(6, "phone"));
                }
                return UnitSingleton.INSTANCE;
            case 7:
                // Kind 7 runs the optional extra handler if one is set, and returns TRUE either
                // way to report the event as handled.
                Provider2 callback = ((KeyEventJobHost) this.target).extraHandler;
                if (callback != null) {
                    callback.invoke();
                }
                return Boolean.TRUE;
            case 8: {
                ViewHost viewHost = (ViewHost) this.target;
                boolean unspecified = Equality.areEqual(0L, 0L);
                // Kind 8 returns a LongPair holding the window size packed in pixels and the same
                // size in dp.
                View view = viewHost.view;
                if (unspecified) {
                    Context context = view.getContext();
                    // Walks the ContextWrapper chain up to the nearest Activity, IME service or Application.
                    Context context2 = context;
                    while (true) {
                        if (!(context2 instanceof ContextWrapper)) {
                            context2 = null;
                            break;
                        }
                        if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                            break;
                        }
                        Context baseContext = ((ContextWrapper) context2).getBaseContext();
                        if (baseContext == null) {
                            context2 = null;
                            break;
                        }
                        context2 = baseContext;
                    }
                    // A resolved Activity, IME service or Application gets its bounds from the
                    // calculator that matches the running API level (34 and up, 30 and up, or the
                    // legacy one), using the shared MetricsDefaults options.
                    if (context2 != null) {
                        MetricsCalculator.INSTANCE.getClass();
                        MetricsDefaults metricsDefaults = MetricsDefaults.INSTANCE;
                        MetricsConfig metricsConfig = MetricsDefaults.config;
                        metricsConfig.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        BoundsInfo boundsInfo = (sdk >= 34 ? MetricsApi34.calculator
                                : sdk >= 30 ? MetricsApi30.calculator : MetricsLegacy.calculator)
                                .compute(context2, metricsConfig.options);
                        // Width in the high 32 bits, height in the low 32 bits.
                        long size = (long) boundsInfo.getBounds().width() << 32 | boundsInfo.getBounds().height() & 0xffffffffL;
                        // The mask on the height keeps its sign bits out of the width half. For
                        // example, 1080 by 2400 packs as 1080 times 2^32 plus 2400, and that
                        // packed size is converted to dp with the resolved context's density.
                        long dpSize = AgentComposables.densityOf(context2).toDpSize(Dimens.toFloatSize(size));
                        return new LongPair(size, dpSize);
                    }
                    // When no such context exists in the wrapper chain, the size comes from the
                    // Configuration's screenWidthDp and screenHeightDp. It is packed as dp, then
                    // converted to pixels with the original context's density and rounded to whole
                    // pixels.
                    Configuration configuration = context.getResources().getConfiguration();
                    ScreenDensity density = AgentComposables.densityOf(context);
                    long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long size = Dimens.roundToIntSize(density.toPxSize(dpSize));
                    return new LongPair(size, dpSize);
                }
                long dpSize = AgentComposables.densityOf(view.getContext()).toDpSize(Dimens.toFloatSize(0L));
                return new LongPair(0L, dpSize);
            }
            case 9: {
                // Kind 9 builds the connection service's notification text. The title is the
                // session's macName unless a plan or Codex headline replaces it, and the result is
                // null when there is no session or the link state's ordinal is 5.
                Context context3 = (ConnectionService) this.target;
                MutableState serviceFlow = ConnectionService.running;
                ConnectionController connectionController = ConnectionController.INSTANCE;
                AgentSessionRepository session = ConnectionController.getSession();
                if (session != null) {
                    Link loopState = session.state();
                    String title = session.getStatus().macName;
                    String text;
                    // Ordinals 0 and 1 both read as connecting, 3 as reconnecting and 4 as
                    // offline; only ordinal 2 summarises sessions.
                    switch (loopState.state.ordinal()) {
                        case 0:
                        case 1:
                            text = context3.getString(R.string.notif_connecting);
                            break;
                        case 2: {
                            // Sessions whose phase is Ended are dropped before any counting, so
                            // they never add to the working, waiting or agent totals.
                            Iterable sessions = session.getSessions();
                            ArrayList active = new ArrayList();
                            for (Object item : sessions) {
                                Session candidate = (Session) item;
                                if (candidate.phase != SessionPhase.Ended) {
                                    active.add(candidate);
                                }
                            }
                            // working counts busy active sessions; if the count wraps negative,
                            // the branch aborts through throwCountOverflow rather than report a
                            // wrong number.
                            int working = 0;
                            if (!active.isEmpty()) {
                                for (Object item : active) {
                                    if (((Session) item).isBusy() && (working = working + 1) < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // needsYou counts active sessions whose state is NeedsYou, with the
                            // same overflow guard.
                            int needsYou = 0;
                            if (!active.isEmpty()) {
                                for (Object item : active) {
                                    if (((Session) item).state == ActivityState.NeedsYou && (needsYou = needsYou + 1) < 0) {
                                        ListUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            ArrayList workingSessions = new ArrayList();
                            for (Object item : active) {
                                if (((Session) item).isBusy()) {
                                    workingSessions.add(item);
                                }
                            }
                            // agents sums agentsRunning over busy sessions only, so agents
                            // belonging to sessions that are not busy are left out.
                            int agents = 0;
                            for (Object item : workingSessions) {
                                agents += ((Session) item).agentsRunning;
                            }
                            // The working phrase exists only when working is above zero, and it
                            // gains a space and the agents phrase when agents is above zero. For
                            // example, two busy sessions running three and one agents give the
                            // working plural for 2 followed by the agents plural for 4.
                            String string = working > 0 ? context3.getResources().getQuantityString(R.plurals.notif_working, working, Integer.valueOf(working)) : null;
                            if (string != null) {
                                string.getClass();
                                if (agents > 0) {
                                    string = Helpers.concatThree(string, " ", context3.getResources().getQuantityString(R.plurals.notif_with_agents, agents, Integer.valueOf(agents)));
                                }
                            }
                            // The waiting phrase is null when no session needs the user, and
                            // filterNotNull then drops whichever phrase is missing.
                            String string2 = needsYou > 0 ? context3.getResources().getQuantityString(R.plurals.notif_needs_you, needsYou, Integer.valueOf(needsYou)) : null;
                            List parts = Strings.filterNotNull(new String[]{string, string2});
                            // With neither phrase, the text is the quiet message; otherwise the
                            // one or two remaining phrases are joined with the list_and string.
                            if (parts.isEmpty()) {
                                text = context3.getString(R.string.notif_quiet);
                            } else {
                                String string3 = context3.getString(R.string.list_and);
                                string3.getClass();
                                text = ComposeSessionUi.joinNonBlank(string3, parts);
                            }
                            text.getClass();
                            // With a plan, the route state picks a headline to use as the title;
                            // if no headline results, the code falls through to the macName title.
                            if (FocusTraversalUtils.hasPlan(session.getPlan())) {
                                RegexPattern limitRegex = ActivityText.LIMIT_HIT_REGEX;
                                Account currentRouteInfo = session.currentRouteInfo();
                                PlanUsage currentStatus = (PlanUsage) session.getUsage();
                                String accountName = session.getStatus().macName;
                                PlanInfo plan = session.getPlan();
                                CodexState providers = session.getCodexState();
                                // claudeVariant chooses the alternate string set when the Codex
                                // state is present and connected.
                                boolean claudeVariant = FocusTraversalUtils.hasPlan(plan) && providers != null && providers.connected;
                                // One timestamp is read up front so that every reset-time
                                // comparison below uses the same now.
                                long currentTimeMillis = System.currentTimeMillis();
                                currentRouteInfo.getClass();
                                currentStatus.getClass();
                                accountName.getClass();
                                Resources resources = context3.getResources();
                                String headline = null;
                                String status = currentRouteInfo.state;
                                // The four named route states map straight to fixed headlines,
                                // with logged_out inserting the account name; any other state goes
                                // on to the limit checks.
                                switch (status) {
                                    case "on_hold":
                                        headline = resources.getString(claudeVariant ? R.string.headline_on_hold_claude : R.string.headline_on_hold);
                                        break;
                                    case "no_credit":
                                        headline = resources.getString(claudeVariant ? R.string.headline_no_credit_claude : R.string.headline_no_credit);
                                        break;
                                    case "logged_out":
                                        headline = resources.getString(claudeVariant ? R.string.headline_signed_out_claude : R.string.headline_signed_out, accountName);
                                        break;
                                    case "no_subscription":
                                        headline = resources.getString(R.string.headline_no_plan);
                                        break;
                                    default: {
                                        // A limited state whose primary limit is using credits
                                        // leaves the headline null, so the plain macName title is
                                        // shown.
                                        if (status.equals("limited")) {
                                            Limit primaryLimit = currentRouteInfo.limit;
                                            if (primaryLimit != null && primaryLimit.usingCredits) {
                                                break;
                                            }
                                        }
                                        // Prefers the weekly limit, then the five-hour one, then any limit with a reset time.
                                        Limit limit = currentRouteInfo.getActiveLimit(currentTimeMillis);
                                        // Usage-based checks sit between the limit-based ones. A
                                        // weekly usage reset is tried only when no seven_day limit
                                        // with a reset time exists, and a session reset only after
                                        // the five_hour check fails. Each usage check needs a
                                        // reset time later than now, so past resets are skipped.
                                        if (Equality.areEqual(limit != null ? limit.window : null, "seven_day") && limit.resetsAt != null) {
                                            headline = ActivityText.formatHeadlineLimit(resources, claudeVariant, context3, currentTimeMillis, ActivityText.limitTypeLabel(context3, limit), limit.resetsAt);
                                        } else if (currentStatus.hasWeeklyReset() && currentStatus.weeklyResetAt > currentTimeMillis) {
                                            String weeklyLabel = resources.getString(R.string.limit_weekly);
                                            weeklyLabel.getClass();
                                            headline = ActivityText.formatHeadlineLimit(resources, claudeVariant, context3, currentTimeMillis, weeklyLabel, currentStatus.weeklyResetAt);
                                        } else if (Equality.areEqual(limit != null ? limit.window : null, "five_hour") && limit.resetsAt != null) {
                                            headline = ActivityText.formatHeadlineLimit(resources, claudeVariant, context3, currentTimeMillis, ActivityText.limitTypeLabel(context3, limit), limit.resetsAt);
                                        } else if (currentStatus.hasSessionReset() && currentStatus.sessionResetAt > currentTimeMillis) {
                                            String sessionLabel = resources.getString(R.string.limit_session);
                                            sessionLabel.getClass();
                                            headline = ActivityText.formatHeadlineLimit(resources, claudeVariant, context3, currentTimeMillis, sessionLabel, currentStatus.sessionResetAt);
                                        } else if ((limit != null ? limit.resetsAt : null) != null) {
                                            headline = ActivityText.formatHeadlineLimit(resources, claudeVariant, context3, currentTimeMillis, ActivityText.limitTypeLabel(context3, limit), limit.resetsAt);
                                        }
                                        break;
                                    }
                                }
                                if (headline != null) {
                                    return new NotificationText(headline, text);
                                }
                            } else {
                                // Without a plan, a headline is chosen only when the Codex
                                // provider is enabled and connected. A signed-out account wins
                                // over limited usage, and in any other case the macName title is
                                // kept.
                                PlanInfo plan = session.getPlan();
                                CodexState providers = session.getCodexState();
                                if (!FocusTraversalUtils.hasPlan(plan) && providers != null && providers.enabled) {
                                    CodexState codexState = session.getCodexState();
                                    if (codexState != null && codexState.connected) {
                                        CodexAccount codexAccount = codexState.account;
                                        if (codexAccount != null && !codexAccount.signedIn) {
                                            return new NotificationText(Objects.requireNonNull(context3.getString(R.string.notif_codex_signed_out, session.getStatus().macName)), text);
                                        }
                                    }
                                    if (codexState != null && codexState.connected && codexState.usage != null && codexState.usage.limited) {
                                        return new NotificationText(Objects.requireNonNull(context3.getString(R.string.notif_codex_limited)), text);
                                    }
                                }
                            }
                            break;
                        }
                        case 3:
                            text = context3.getString(R.string.notif_reconnecting);
                            break;
                        case 4:
                            // Ordinal 4 separates a NoNetwork problem from any other offline
                            // cause.
                            text = context3.getString(loopState.problem == ConnectionErrorKind.NoNetwork ? R.string.notif_no_network : R.string.notif_offline);
                            break;
                        case 5:
                            return null;
                        default:
                            // Any other ordinal is reported through Errors.noWhenBranch, and the
                            // branch yields null if that call returns.
                            Errors.noWhenBranch();
                            return null;
                    }
                    text.getClass();
                    // Reached for the connecting, reconnecting and offline states, and for the
                    // connected case when no headline was returned.
                    return new NotificationText(title, text);
                }
                return null;
            }
            case 10:
                // Kind 10 returns a fresh sample from the sampler on every call.
                return ((Sampler) this.target).sample();
            case 11:
                ScaleAnchor scaleAnchor = (ScaleAnchor) this.target;
                // Kind 11 wraps the anchor in a ScaleOffset at offset zero.
                return new ScaleOffset(scaleAnchor, 0.0f);
            case 12:
                ((Resource) this.target).close();
                return UnitSingleton.INSTANCE;
            case 13:
                ((Listener) this.target).onResult(null);
                return UnitSingleton.INSTANCE;
            case 14:
                // Kind 14 reads the Time's items directly, with no fallback to the default list as
                // in kind 3.
                return AwakeUiKt.toImmutableList(((Time) this.target).items);
            case 15:
                ((FocusNode) this.target).refreshFocus();
                return UnitSingleton.INSTANCE;
            case 16:
                // Kind 16 sets up a possibly null window to draw under the system bars. It zeroes
                // the dim amount, background and bar colours, turns off enforced bar contrast and
                // stops the decor from fitting system windows.
                Window window = (Window) this.target;
                if (window != null) {
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setDimAmount(0.0f);
                    window.clearFlags(2);
                    window.addFlags(Integer.MIN_VALUE);
                    window.setStatusBarColor(0);
                    window.setNavigationBarColor(0);
                    window.setStatusBarContrastEnforced(false);
                    window.setNavigationBarContrastEnforced(false);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The cutout mode value depends on the API level, and the attributes are
                    // written back only when the mode differs, which avoids a needless
                    // setAttributes call.
                    int cutoutMode = sdkInt >= 30 ? 3 : 1;
                    if (attributes.layoutInDisplayCutoutMode != cutoutMode) {
                        attributes.layoutInDisplayCutoutMode = cutoutMode;
                        window.setAttributes(attributes);
                    }
                    Dimens.setDecorFitsSystemWindows(window, false);
                    window.getDecorView();
                    UiCompat barsController;
                    // The bars controller class is picked by API level (35 and up, 30 and up, or
                    // older), and the chosen controller is then told to turn light status and
                    // navigation bar styling off.
                    if (sdkInt >= 35) {
                        barsController = new LightBarsWindowCallback(window);
                    } else if (sdkInt >= 30) {
                        barsController = new SystemBarsController(window);
                    } else {
                        barsController = new LegacyBarsController(window);
                    }
                    barsController.setLightStatusBars(false);
                    barsController.setLightNavigationBars(false);
                }
                return UnitSingleton.INSTANCE;
            case 17:
                ((ComposeCallbackHolder) this.target).dispatch(null, null, Boolean.FALSE);
                return UnitSingleton.INSTANCE;
            case 18:
                // Kind 18 returns the current scale read from the ScaleState.
                return ((ScaleState) this.target).getScale();
            case 19:
                return ComposeFunctions.wrapValue(((CoroutineScope) this.target).getCoroutineContext());
            case 22:
                // Kind 22 starts from the held client's newBuilder and overrides only the request
                // limits and the connect timeout before building a new HttpClientConfig.
                HttpClientConfigBuilder settings = ((HttpClientConfig) ((ConfigHolder) this.target).client).newBuilder();
                // Allows up to 128 requests overall and per host.
                RequestLimits requestLimits = new RequestLimits();
                // Each limit field is written while holding the RequestLimits monitor, and each
                // write is followed by a call to applyLimits before the next field is set.
                synchronized (requestLimits) {
                    requestLimits.maxRequests = 128;
                }
                requestLimits.applyLimits();
                synchronized (requestLimits) {
                    requestLimits.maxRequestsPerHost = 128;
                }
                requestLimits.applyLimits();
                settings.limits = requestLimits;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                unit.getClass();
                // The connect timeout is 1500 milliseconds, passed through checkDuration under the
                // name timeout.
                settings.connectTimeout = HttpClientConfigBuilder.checkDuration("timeout", 1500L, unit);
                return new HttpClientConfig(settings);
            case 23:
                // Kind 23 invalidates the coordinator's owner, and also marks the active session
                // dirty when one exists.
                Coordinator coordinator = ((ComposeConstants) this.target).coordinator;
                coordinator.owner.invalidated = true;
                ActiveSession activeSession = coordinator.activeSession;
                if (activeSession != null) {
                    activeSession.dirty = true;
                }
                return UnitSingleton.INSTANCE;
            case 24:
                ToggleHolder toggleHolder = (ToggleHolder) this.target;
                // Kind 24 cancels the pending callback only while visible is false; while visible,
                // the callback is left alone.
                if (!((Boolean) toggleHolder.visible.getValue()).booleanValue()) {
                    Handle composeCallback = toggleHolder.callback;
                    if (composeCallback != null) {
                        composeCallback.cancel();
                    }
                }
                return UnitSingleton.INSTANCE;
            case 25:
                Handle selection = ((Holder25) this.target).handle;
                if (selection != null) {
                    FocusTraversalUtils.dismiss(selection);
                }
                return UnitSingleton.INSTANCE;
            case 26:
                // Kind 26 builds a BaseInputConnection over the holder's view with the full-editor
                // flag set to false.
                return new BaseInputConnection(((InputHolder) this.target).view, false);
            case 28:
                ((WebViewTask) this.target).invoke();
                return Boolean.TRUE;
            case 20:
                // Kinds 20 and 21 do the same lookup of the input method service from the owner's
                // view context. getClass makes a missing service fail with NullPointerException
                // before the cast.
                Object systemService = ((View) ((ActionFactory2) this.target).owner).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 21:
                Object systemService2 = ((View) ((ActionFactory2) this.target).owner).getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 27:
                // Kind 27 acts only on a store that has not been released. A store already marked
                // dirty gets an error report but is still cleared and marked again.
                ObjectSetTracker objectSetTracker = (ObjectSetTracker) ((Owner) this.target).holder.store;
                if (!objectSetTracker.released) {
                    if (objectSetTracker.dirty) {
                        Diagnostics.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    // Clearing before setting dirty means each entry into composition starts from
                    // an empty store.
                    objectSetTracker.clear();
                    objectSetTracker.dirty = true;
                }
                return UnitSingleton.INSTANCE;
            default: {
                // The default kind flushes a ModifierTracker. It clears updatePending first, then
                // records each queued node that is still attached, pairing it with the
                // ChangeRecord at the same index in the matching keys list.
                ModifierTracker modifierTracker = (ModifierTracker) this.target;
                modifierTracker.updatePending = false;
                HashSet<Node> set = new HashSet<>();
                ObserverList insertedList = modifierTracker.inserted;
                if (insertedList != null) {
                    Object[] insertedItems = insertedList.items;
                    int insertedSize = insertedList.size;
                    for (int index = 0; index < insertedSize; index++) {
                        ComposeConstants layoutNode = (ComposeConstants) insertedItems[index];
                        ObserverList keys = modifierTracker.insertedKeys;
                        // Each keys list is created lazily on its first flush and kept on the
                        // tracker after that.
                        if (keys == null) {
                            keys = new ObserverList();
                            modifierTracker.insertedKeys = keys;
                        }
                        ChangeRecord changeRecord = (ChangeRecord) keys.get(index);
                        TreeNode head = layoutNode.nodes.head;
                        // For inserted layout nodes, it is the head of the node chain that gets
                        // checked for attachment and recorded.
                        if (head.attached) {
                            ModifierTracker.record(head, changeRecord);
                        }
                    }
                    // The node list and its keys list are both cleared after the loop, so each
                    // queued change is processed once.
                    insertedList.clear();
                    ObserverList insertedKeys = modifierTracker.insertedKeys;
                    if (insertedKeys != null) {
                        insertedKeys.clear();
                    }
                }
                ObserverList removedList = modifierTracker.removed;
                if (removedList != null) {
                    Object[] removedItems = removedList.items;
                    int removedSize = removedList.size;
                    for (int index = 0; index < removedSize; index++) {
                        TreeNode node = (Node) removedItems[index];
                        ObserverList keys = modifierTracker.removedKeys;
                        if (keys == null) {
                            keys = new ObserverList();
                            modifierTracker.removedKeys = keys;
                        }
                        ChangeRecord changeRecord = (ChangeRecord) keys.get(index);
                        // Detached removed nodes are skipped, but they are still cleared along
                        // with the rest.
                        if (node.attached) {
                            ModifierTracker.record(node, changeRecord);
                        }
                    }
                    removedList.clear();
                    ObserverList removedKeys = modifierTracker.removedKeys;
                    if (removedKeys != null) {
                        removedKeys.clear();
                    }
                }
                for (Node node : set) {
                    node.refresh();
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
