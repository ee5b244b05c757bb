/*
 * Composable content for the usage status bar: it builds one spoken status description and a set
 * of remembered callbacks, then hands both to StatusUi.FilterBar. The description starts from a
 * plan or account status phrase, then adds the sky item count, the session count when there are
 * sessions, and the number of sessions needing attention; it may end with a Codex usage summary.
 * Each callback is remembered in the composer and rebuilt only when the values it captures change.
 * When the composer reports nothing to redo, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UsageStatusComposable implements ComposableLambda {
    public final ServiceRepository account;
    public final DemoBackend accountSwitcher;
    public final MotionSpec sky;
    /**
     * Sessions shown in the bar; only their count and emptiness are read here.
     */
    public final ArrayList sessions;
    public final PlanUsage usageLimits;
    /**
     * When true, the status phrase reports a signed-out or account-issue state instead of usage.
     */
    public final boolean signedOut;
    public final float scale;
    public final Theme theme;
    public final Mapper2 onAction;
    public final CoroutineScope scope;
    public final RequestParams navigation;
    public final UsageCards clock;
    public final Provider2 onAnimate;
    public final boolean compact;
    public final ScaleState gestureHandler;
    public final boolean highlighted;
    public final TextTarget motion;
    public final boolean dimmed;
    public final Account backdrop;
    public final int index;
    public final boolean selected;

    public UsageStatusComposable(ServiceRepository account, DemoBackend accountSwitcher, MotionSpec sky, ArrayList sessions, PlanUsage usageLimits, boolean signedOut, float scale, Theme theme, Mapper2 onAction, CoroutineScope scope, RequestParams navigation, UsageCards clock, Provider2 onAnimate, boolean compact, ScaleState gestureHandler, boolean highlighted, TextTarget motion, boolean dimmed, Account backdrop, int index, boolean selected) {
        this.account = account;
        this.accountSwitcher = accountSwitcher;
        this.sky = sky;
        this.sessions = sessions;
        this.usageLimits = usageLimits;
        this.signedOut = signedOut;
        this.scale = scale;
        this.theme = theme;
        this.onAction = onAction;
        this.scope = scope;
        this.navigation = navigation;
        this.clock = clock;
        this.onAnimate = onAnimate;
        this.compact = compact;
        this.gestureHandler = gestureHandler;
        this.highlighted = highlighted;
        this.motion = motion;
        this.dimmed = dimmed;
        this.backdrop = backdrop;
        this.index = index;
        this.selected = selected;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FunctionReferenceImpl functionReferenceBase;
        FunctionReferenceImpl functionReferenceBase2;
        AnimationHolder animationHolder = (AnimationHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        animationHolder.getClass();
        // Runs the body only when the composer says it must; otherwise the composer skips to the
        // end of this group, and no text or callbacks are rebuilt.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ServiceRepository serviceRepository = this.account;
            if (serviceRepository.isWarpEnabled()) {
                // Both branches open and close a group with their own key, so remembered slots do
                // not mix when warp support toggles.
                composer.startReplaceGroup(-594223441);
                boolean h = composer.changedInstance(serviceRepository);
                Object z = composer.rememberedValue();
                // The function reference is rebuilt when the repository instance changed or
                // nothing has been remembered yet.
                if (h || z == EmptyMarker.EMPTY) {
                    z = new WarpReference(1, serviceRepository, ServiceRepository.class, "warpFiveHour", "warpFiveHour(F)V", 0, 0, 11);
                    composer.updateRememberedValue(z);
                }
                functionReferenceBase = (FunctionReferenceImpl) z;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-594201029);
                composer.end(false);
                functionReferenceBase = null;
            }
            DemoBackend demoBackend = this.accountSwitcher;
            // With no account switcher, the switch callback passed to FilterBar is null.
            if (demoBackend == null) {
                composer.startReplaceGroup(-594152669);
                composer.end(false);
                functionReferenceBase2 = null;
            } else {
                composer.startReplaceGroup(-594152668);
                boolean h2 = composer.changedInstance(demoBackend);
                Object z2 = composer.rememberedValue();
                if (h2 || z2 == EmptyMarker.EMPTY) {
                    z2 = new Analytics(0, demoBackend, DemoBackend.class, "nextAccountState", "nextAccountState()V", 0, 0, 11);
                    composer.updateRememberedValue(z2);
                }
                FunctionReferenceImpl functionReferenceBase3 = (FunctionReferenceImpl) z2;
                composer.end(false);
                functionReferenceBase2 = functionReferenceBase3;
            }
            ArrayList arrayList = this.sessions;
            int size = arrayList.size();
            // This group is closed by the composer.end in whichever branch of the Codex summary
            // check runs, so both branches must keep that call.
            composer.startReplaceGroup(243319320);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Resources resources = context.getResources();
            // One timestamp is shared by all remaining-time and pace calculations below, so they
            // agree with each other.
            long currentTimeMillis = System.currentTimeMillis();
            boolean z3 = this.signedOut;
            String L;
            // A signed-out account with an account issue gets a specific state phrase; a
            // signed-out account without an issue always reads as signed out.
            if (z3 && ListUtils.hasAccountIssue(serviceRepository)) {
                composer.startReplaceGroup(1901640700);
                String status = serviceRepository.accountStatus().state;
                int stateRes;
                switch (status) {
                    case "on_hold":
                        stateRes = R.string.state_on_hold;
                        break;
                    case "no_credit":
                        stateRes = R.string.state_no_credit;
                        break;
                    case "logged_out":
                        stateRes = R.string.state_signed_out;
                        break;
                    case "no_subscription":
                        stateRes = R.string.state_no_plan;
                        break;
                    // Any other status string, including an unrecognised one, reads as paused.
                    default:
                        stateRes = R.string.state_paused;
                        break;
                }
                // The chosen state phrase is inserted into the eclipse description template.
                L = StringResources.getFormattedString(R.string.a11y_eclipse, new Object[]{StringResources.getString(stateRes, composer)}, composer);
                composer.end(false);
            } else if (z3) {
                composer.startReplaceGroup(1901643560);
                L = StringResources.getFormattedString(R.string.a11y_eclipse, new Object[]{StringResources.getString(R.string.state_signed_out, composer)}, composer);
                composer.end(false);
            } else {
                PlanUsage planUsage = this.usageLimits;
                // The week limit is checked first, so it wins when both limits are active.
                if (planUsage.isWeekLimited()) {
                    composer.startReplaceGroup(1901646977);
                    // Remaining time is clamped at zero: an end 5000 ms in the past gives -5000,
                    // which is shown as 0.
                    long remaining = planUsage.weekLimitEndsAt - currentTimeMillis;
                    L = StringResources.getFormattedString(R.string.a11y_week_limit, new Object[]{SkyStatusUi.formatDuration(resources, remaining < 0L ? 0L : remaining)}, composer);
                    composer.end(false);
                } else if (planUsage.isLimited()) {
                    composer.startReplaceGroup(1901651036);
                    long remaining = planUsage.limitEndsAt - currentTimeMillis;
                    L = StringResources.getFormattedString(R.string.a11y_limit, new Object[]{SkyStatusUi.formatDuration(resources, remaining < 0L ? 0L : remaining)}, composer);
                    composer.end(false);
                } else if (!planUsage.known) {
                    L = StringResources.stringInGroup(composer, 1901654849, R.string.sun_unknown_said, composer, false);
                } else {
                    composer.startReplaceGroup(1901659600);
                    int nameRes;
                    // For tracked Codex usage, the window name follows which window exists:
                    // seven-day when there is no five-hour window, five-hour otherwise.
                    if (ListUtils.tracksCodexUsage(serviceRepository)) {
                        CodexState codexState = serviceRepository.codexState();
                        CodexUsage codexUsage;
                        MillisTime fiveHour;
                        if (codexState != null && (codexUsage = codexState.usage) != null) {
                            fiveHour = codexUsage.fiveHour;
                        } else {
                            fiveHour = null;
                        }
                        nameRes = fiveHour == null ? R.string.usage_name_seven : R.string.usage_name_five;
                    } else {
                        nameRes = R.string.usage_name_five;
                    }
                    // The usage window built from the plan and the shared timestamp is formatted
                    // under that name.
                    L = ChatPanelKt.formatUsageStatus(resources, StringResources.getString(nameRes, composer), UsageModel.buildWindow(planUsage, currentTimeMillis), null);
                    composer.end(false);
                }
            }
            List Y = serviceRepository.sessions();
            ActivityState needsYouState = ActivityState.NeedsYou;
            int i3;
            // Counts sessions in the NeedsYou state. An empty list gives 0, and the counter throws
            // through throwCountOverflow if it wraps past Integer.MAX_VALUE.
            if (Y != null && Y.isEmpty()) {
                i3 = 0;
            } else {
                Iterator iterator = Y.iterator();
                i3 = 0;
                while (iterator.hasNext()) {
                    if (((Session) iterator.next()).state == needsYouState && ++i3 < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            MotionSpec skyScene = this.sky;
            String L2;
            // With sessions present, the quiet variant takes four values (status phrase, sky
            // items, sessions, sessions needing attention); otherwise it takes three, without the
            // session count.
            if (size > 0) {
                composer.startReplaceGroup(1901668876);
                L2 = StringResources.getFormattedString(R.string.a11y_sky_quiet, new Object[]{L, Integer.valueOf(skyScene.model.items.snapshot().size()), Integer.valueOf(size), Integer.valueOf(i3)}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1901671871);
                L2 = StringResources.getFormattedString(R.string.a11y_sky, new Object[]{L, Integer.valueOf(skyScene.model.items.snapshot().size()), Integer.valueOf(i3)}, composer);
                composer.end(false);
            }
            // Without a Codex summary the description stays as built, and the group opened before
            // the status phrase is closed here.
            if (!ListUtils.showsCodexSummary(serviceRepository)) {
                composer.end(false);
            } else {
                CodexState h02 = serviceRepository.codexState();
                CodexUsage codexUsage = h02 != null ? h02.usage : null;
                // The five-hour window is preferred; the seven-day window is used only when there
                // is no five-hour one.
                MillisTime millisTime = codexUsage != null ? codexUsage.fiveHour : null;
                if (millisTime == null && codexUsage != null) {
                    millisTime = codexUsage.sevenDay;
                }
                CodexAccount codexAccount;
                String codexText;
                // A Codex account known to be signed out wins over any usage data.
                if (h02 != null && (codexAccount = h02.account) != null && !codexAccount.signedIn) {
                    codexText = StringResources.stringInGroup(composer, 1901683366, R.string.a11y_codex_signed_out, composer, false);
                } else if (millisTime == null) {
                    // No window at all means usage data has not arrived yet.
                    codexText = StringResources.stringInGroup(composer, 1901685603, R.string.a11y_codex_waiting, composer, false);
                } else {
                    composer.startReplaceGroup(-1177219939);
                    boolean z4 = (codexUsage != null ? codexUsage.fiveHour : null) != null;
                    // Percent becomes a fraction: 75.0 used gives 0.75.
                    float d = (float) (millisTime.usedPercent / 100.0d);
                    long j = millisTime.resetsAt;
                    MillisTime millisTime2 = codexUsage != null ? codexUsage.fiveHour : null;
                    MillisTime millisTime3 = codexUsage != null ? codexUsage.sevenDay : null;
                    // Picks the window that currently blocks usage: a full seven-day one, then a full five-hour one,
                    // otherwise either one while the usage is marked as limited
                    if (codexUsage != null) {
                        // Example: seven-day at 100 and five-hour at 40 picks seven-day, and
                        // five-hour at 100 keeps five-hour. When neither is full, limited set
                        // picks five-hour if present, else seven-day; limited unset gives null.
                        if (millisTime3 != null && millisTime3.usedPercent >= 100.0d) {
                            millisTime2 = millisTime3;
                        } else if (millisTime2 == null || millisTime2.usedPercent < 100.0d) {
                            millisTime2 = !codexUsage.limited ? null : millisTime2 != null ? millisTime2 : millisTime3;
                        }
                    }
                    // The last argument is true only when the blocking window chosen above is the
                    // displayed one; a null blocking window makes it false.
                    UsageBound computePace = UsageModel.computePace(d, j, currentTimeMillis, null, null, millisTime2 == millisTime);
                    resources.getClass();
                    // The label follows z4, so it names the displayed window: five-hour when one
                    // exists, seven-day otherwise.
                    String K = StringResources.getString(z4 ? R.string.cx_usage_name_five : R.string.cx_usage_name_seven, composer);
                    codexText = ChatPanelKt.formatUsageStatus(resources, K, computePace, null);
                    composer.end(false);
                }
                List sessionList = serviceRepository.sessions();
                int i5;
                if (sessionList != null && sessionList.isEmpty()) {
                    i5 = 0;
                } else {
                    Iterator iterator = sessionList.iterator();
                    i5 = 0;
                    while (iterator.hasNext()) {
                        Session session2 = (Session) iterator.next();
                        // Only Codex sessions that have not ended are considered; of those,
                        // sessions with a switchedTo value are never counted.
                        if (session2.isCodex() && session2.phase != SessionPhase.Ended) {
                            // Idle sessions without updates for a day are not counted
                            if (session2.state != needsYouState && !session2.isBusy() && currentTimeMillis - session2.updatedAt >= 86400000L) {
                                continue;
                            }
                            if (session2.switchedTo == null && ++i5 < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // With at least one counted session, the summary is wrapped in the plural form
                // that also carries the count; zero leaves it unchanged.
                if (i5 != 0) {
                    codexText = resources.getQuantityString(R.plurals.a11y_codex_star, i5, codexText, Integer.valueOf(i5));
                    codexText.getClass();
                }
                // The Codex summary is appended after a single space.
                L2 = L2 + " " + codexText;
                composer.end(false);
            }
            String str = L2;
            // A fresh snapshot of the sky items is passed on, separate from the one counted in the
            // description.
            ArrayList a = skyScene.model.items.snapshot();
            // True when the sessions list has at least one entry.
            boolean z5 = !arrayList.isEmpty();
            boolean h3 = composer.changedInstance(serviceRepository);
            Object z6 = composer.rememberedValue();
            // Remembered the same way as the callbacks below: the stored value is reused until its
            // key inputs change.
            if (h3 || z6 == EmptyMarker.EMPTY) {
                z6 = new AccountAction(serviceRepository, 2);
                composer.updateRememberedValue(z6);
            }
            Provider2 provider2 = (Provider2) z6;
            Mapper2 mapper2 = (Mapper2) functionReferenceBase;
            Provider2 provider22 = (Provider2) functionReferenceBase2;
            boolean h4 = composer.changedInstance(serviceRepository);
            CoroutineScope coroutineScope2 = this.scope;
            // The key covers every value ActionRunner3 captures (repository, scope, navigation,
            // clock), so a change in any of them rebuilds the callback instead of keeping stale
            // captures.
            boolean h5 = h4 | composer.changedInstance(coroutineScope2) | composer.changed(this.navigation);
            UsageCards usageCards = this.clock;
            boolean h6 = h5 | composer.changedInstance(usageCards);
            Object z7 = composer.rememberedValue();
            if (h6 || z7 == EmptyMarker.EMPTY) {
                z7 = new ActionRunner3(serviceRepository, coroutineScope2, this.navigation, usageCards, 2);
                composer.updateRememberedValue(z7);
            }
            Provider2 provider23 = (Provider2) z7;
            ScaleState scaleState = this.gestureHandler;
            boolean f = composer.changed(scaleState);
            Object z8 = composer.rememberedValue();
            // Rebuilt only when the gesture state object changes.
            if (f || z8 == EmptyMarker.EMPTY) {
                z8 = new ActionDispatcher3(18, scaleState);
                composer.updateRememberedValue(z8);
            }
            Provider2 provider24 = (Provider2) z8;
            // SwitchTask reads the same scope, navigation and clock fields that form this key.
            boolean h7 = composer.changedInstance(coroutineScope2) | composer.changed(this.navigation) | composer.changedInstance(usageCards);
            Object z9 = composer.rememberedValue();
            if (h7 || z9 == EmptyMarker.EMPTY) {
                z9 = new SwitchTask(this.scope, this.navigation, this.clock, 14);
                composer.updateRememberedValue(z9);
            }
            Provider2 provider25 = (Provider2) z9;
            boolean f2 = composer.changed(this.onAction);
            Theme theme = this.theme;
            boolean h8 = f2 | composer.changedInstance(theme);
            TextTarget textTarget = this.motion;
            boolean f3 = h8 | composer.changed(textTarget);
            boolean z10 = this.dimmed;
            boolean g = f3 | composer.changed(z10);
            Account account = this.backdrop;
            boolean f4 = g | composer.changed(account);
            boolean h9 = f4 | composer.changedInstance(coroutineScope2);
            RequestParams requestParams = this.navigation;
            boolean f5 = h9 | composer.changed(requestParams);
            boolean h10 = f5 | composer.changedInstance(serviceRepository);
            int i7 = this.index;
            boolean d2 = h10 | composer.changed(i7);
            boolean z11 = this.selected;
            // The key for the auth handler folds in each of its thirteen captured values,
            // signedOut and selected included; leaving one out would let the remembered handler
            // keep an old value.
            boolean g2 = d2 | composer.changed(z3) | composer.changed(z11) | composer.changedInstance(usageCards);
            Provider2 provider26 = this.onAnimate;
            boolean f6 = g2 | composer.changed(provider26);
            Object z12 = composer.rememberedValue();
            if (f6 || z12 == EmptyMarker.EMPTY) {
                Object authEventHandler = new AuthEventHandler(this.onAction, theme, textTarget, z10, account, coroutineScope2, z3, z11, provider26, requestParams, i7, serviceRepository, usageCards);
                composer.updateRememberedValue(authEventHandler);
                z12 = authEventHandler;
            }
            Mapper2 mapper22 = (Mapper2) z12;
            // FilterBar receives the built description, the sky items snapshot, whether sessions
            // exist and all remembered callbacks; mapper2 and provider22 are null when warp or
            // account switching is unavailable.
            StatusUi.FilterBar(this.scale, this.sky, provider2, mapper2, provider22, theme, str, a, z5, this.onAction, provider23, this.onAnimate, this.compact, provider24, this.highlighted, provider25, mapper22, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Always returns Unit, whether the body ran or was skipped.
        return UnitSingleton.INSTANCE;
    }
}
