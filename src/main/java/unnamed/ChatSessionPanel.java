/*
 * Emits a session's bottom chat panel into a composer. It builds an outer column whose optional
 * strips appear in a fixed order: term menu detail, attention action, pending-input actions,
 * blocked card and expandable card. After them come a row of prompt extras and account content, a
 * terminal note, error detail, a notice, prompts, the hint, the voice hint and finally the draft
 * panel. The constructor captures every input, and invoke reads the MutableState values during
 * composition, so a change to any of them recomposes the panel. Callbacks sit in remembered slots
 * and are rebuilt only when the inputs they capture change.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;

public final class ChatSessionPanel implements ComposableLambda {
    /**
     * Added to 12 to form the column's bottom padding; an inset of 8 gives 20.
     */
    public final float sideInset;
    /**
     * Scanned for unresolved MenuSpec entries and also handed to PromptExtras.r at the start of
     * the row.
     */
    public final List pendingItems;
    public final Session uiState;
    public final ServiceRepository listState;
    public final ThemeTokens navigator;
    public final String sessionKey;
    /**
     * Boolean state; when true the account content in the row stays hidden, and it is captured by
     * several callbacks and content blocks.
     */
    public final MutableState tokenState;
    public final Mapper2 onDismiss;
    /**
     * Nullable String state; a non-null value shows the session actions strip with that value as
     * its input.
     */
    public final MutableState hintState;
    public final BlockedState blockInfo;
    /**
     * Boolean state read as the expanded flag of the expandable card.
     */
    public final MutableState expandedState;
    public final CoroutineScope turnState;
    public final Mapper2 onNavigate;
    public final AgentState listener;
    public final String label;
    public final boolean showHints;
    public final boolean isWaiting;
    /**
     * Its items() must be empty for the hint to show, and it is passed on to the draft panel.
     */
    public final AttachRequest pendingTurns;
    public final Mapper2 onHintShown;
    public final IconIcon hintViewModel;
    public final Context context;
    /**
     * String state whose value is the draft panel's text; it also feeds the error detail link, the
     * notice, and the empty-text test for the hint.
     */
    public final MutableState errorText;
    /**
     * Boolean state that shows the prompts block, suppresses the hint and is passed to the draft
     * panel as its continuing flag.
     */
    public final MutableState isLoading;
    public final RequestParams accountInfo;
    public final CoroutineScope onRetryClick;
    public final MutableState planState;
    public final MotionPrefs onSubmit;
    public final PromptsHolder prompts;

    /**
     * Stores each argument as given; paddingValue becomes sideInset.
     */
    public ChatSessionPanel(float paddingValue, List pendingItems, Session uiState, ServiceRepository listState, ThemeTokens navigator, String sessionKey, MutableState tokenState, Mapper2 onDismiss, MutableState hintState, BlockedState blockInfo, MutableState expandedState, CoroutineScope turnState, Mapper2 onNavigate, AgentState listener, String label, boolean showHints, boolean isWaiting, AttachRequest pendingTurns, Mapper2 onHintShown, IconIcon hintViewModel, Context context, MutableState errorText, MutableState isLoading, RequestParams accountInfo, CoroutineScope onRetryClick, MutableState planState, MotionPrefs onSubmit, PromptsHolder prompts) {
        this.sideInset = paddingValue;
        this.pendingItems = pendingItems;
        this.uiState = uiState;
        this.listState = listState;
        this.navigator = navigator;
        this.sessionKey = sessionKey;
        this.tokenState = tokenState;
        this.onDismiss = onDismiss;
        this.hintState = hintState;
        this.blockInfo = blockInfo;
        this.expandedState = expandedState;
        this.turnState = turnState;
        this.onNavigate = onNavigate;
        this.listener = listener;
        this.label = label;
        this.showHints = showHints;
        this.isWaiting = isWaiting;
        this.pendingTurns = pendingTurns;
        this.onHintShown = onHintShown;
        this.hintViewModel = hintViewModel;
        this.context = context;
        this.errorText = errorText;
        this.isLoading = isLoading;
        this.accountInfo = accountInfo;
        this.onRetryClick = onRetryClick;
        this.planState = planState;
        this.onSubmit = onSubmit;
        this.prompts = prompts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These three updaters are fetched once so that the column and the row set their measure
        // policy, composition locals and modifier through the same objects.
        NodeUpdater sSETDENSITY = ComposeConstants.SET_MODIFIER;
        NodeUpdater sETMODIFIER = ComposeConstants.SET_COMPOSITION_LOCALS;
        NodeUpdater sETMEASUREPOLICY = ComposeConstants.SET_MEASURE_POLICY;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If this check fails, nothing below is emitted and only composer.skipToGroupEnd() runs. For example,
        // intValue 16 gives (16 & 17) == 16, so the second argument is false.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            float paddingValue = this.sideInset;
            float padding = paddingValue + 12.0f;

            ModifierCompanion companion3 = ModifierCompanion.INSTANCE;

            // Fixed 16, 40 and 16 on three sides, with the inset-derived value as the last
            // argument.
            Modifier bottomPad = Padding.padding(companion3, 16.0f, 40.0f, 16.0f, padding);

            // Opens the outer box. The steps through the density setter run in a fixed order, and
            // the final composer.end(true) closes the box.
            p10 boxMd = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ChatRepository.TEXT_STYLE, composer, 0);
            // The key hash and the current locals map are read before the node opens and are
            // applied to it by ComposeUtils.s.
            int q1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap l = composer.currentCompositionLocalMap();

            Modifier p2 = NodeModifiers.D(composer, bottomPad);
            ComposerDefaults.d.getClass();
            composer.startReusableNode();
            NodeFactory h2 = ComposeConstants.X;
            // On the first composition a new node is created from h2; on recomposition the
            // existing node is reused in its place.
            if (composer.inserting) {
                composer.createNode(h2);
            } else {
                composer.useNode();
            }
            Applier.set(sETMEASUREPOLICY, composer, boxMd);
            ComposeUtils.s(composer, l, sETMODIFIER, q1, composer);
            Dimens.E(composer);
            Applier.set(sSETDENSITY, composer, p2);

            // False as soon as one item is an EmptyMarker without a resolution.
            List list = this.pendingItems;
            boolean noPending = true;
            // Only a MenuSpec whose outcome is still null counts, and any other Keyed type is
            // ignored. An empty list leaves noPending true, and an element that is not Keyed fails
            // the cast.
            for (Object item : list) {
                Keyed ax = (Keyed) item;
                if ((ax instanceof MenuSpec) && ((MenuSpec) ax).outcome == null) {
                    noPending = false;
                    break;
                }
            }

            Session uiState = this.uiState;
            TermMenu term = uiState.menu;
            String currentActivity = uiState.switchedTo;
            ActivityState session = uiState.state;
            TermInfo let = uiState.term;
            // The detail strip gets the term menu only when a menu and a term are both set, no
            // EmptyMarker is unresolved, and the session is not Codex. In every other case it gets
            // null and stays hidden.
            TermMenu p3 = term != null && noPending && let != null && !uiState.isCodex() ? term : null;

            boolean isDetailVisible = p3 != null;

            // Paired transitions built from StyleDefaults2.m0 specs are handed to ModifierUtils.d
            // together with the visibility flag; the blocked strip reuses the same recipe, and
            // later parts use 150 and 180 values.
            AdSpec tween2 = StyleDefaults2.m0(180, 6, null);
            ScrollSpec yj = AnimationSpecs.d(tween2, 2);
            AdSpec tween3 = StyleDefaults2.m0(500, 2, ColorPalette2.a);
            ScrollSpec yj1 = yj.a(AnimationSpecs.c(tween3, 14));
            AdSpec tween4 = StyleDefaults2.m0(180, 6, null);
            PkSpec pk = AnimationSpecs.e(tween4, 2).a(AnimationSpecs.h(StyleDefaults2.m0(180, 6, null), 14));

            // The content wraps p3 even when it is null, because visibility travels separately to
            // ModifierUtils.d as isDetailVisible.
            ContentBox xf1 = new ContentBox(p3, this.turnState, this.listState, this.sessionKey, this.onNavigate, this.navigator, 1);
            ComposableBlock detailContent = FocusTraversalUtils.P(-1494080403, xf1, composer);
            ModifierUtils.d(isDetailVisible, null, yj1, pk, null, detailContent, composer, 1597446);

            ActivityState statusAttention = ActivityState.NeedsYou;
            // Sentinel compared with composer.rememberedValue(); a match means the slot holds
            // nothing yet, so each remember block builds its object on the first pass or when a
            // tracked input changed.
            Object detailStripVisible = ComposerConstants.a;
            Object p;
            // Here let is set and noPending holds, so p3 is null only when term is null or
            // uiState.isCodex() is true. The detail strip and this strip therefore never show
            // together.
            if (let != null && session == statusAttention && noPending && p3 == null && !this.listState.isReadOnly(this.sessionKey)) {
                // Every optional part here opens with composer.startReplaceGroup(key) and closes with
                // composer.end(false), even when it draws nothing. The keys differ per branch, so
                // keep each pair intact when editing.
                composer.startReplaceGroup(1645131143);
                boolean queueHasItems = uiState.isCodex();
                // The TerminalLambda is rebuilt only when the navigator instance or the sessionKey
                // changes; otherwise the stored one is reused.
                boolean z2 = composer.changedInstance(this.navigator) | composer.changed(this.sessionKey);
                p = composer.rememberedValue();
                if (z2 || p == detailStripVisible) {
                    p = new TerminalLambda(this.navigator, this.sessionKey, 0);
                    composer.updateRememberedValue(p);
                }
                AgentComposables.r(queueHasItems, (Provider2) p, composer, 0);
                ComposeUtils.u(companion3, 12.0f, composer, false);
            } else {
                composer.startReplaceGroup(1645290669);
                composer.end(false);
            }

            MutableState pendingState = this.hintState;
            String pendingInput = (String) pendingState.getValue();

            // Each rememberedValue call reads the next slot in order, so the three remember blocks
            // below must keep this order.
            if (pendingInput != null) {
                composer.startReplaceGroup(1645375671);
                // The FollowingSend callback captures onDismiss and tokenState and is rebuilt only
                // when either changes.
                boolean isError = composer.changed(this.tokenState);
                Mapper2 errFunc = this.onDismiss;
                boolean z4 = isError | composer.changed(errFunc);
                p = composer.rememberedValue();
                if (z4 || p == detailStripVisible) {
                    p = new FollowingSend(errFunc, this.tokenState, 5);
                    composer.updateRememberedValue(p);
                }
                Provider2 ks = (Provider2) p;

                // The SwitchTask is keyed on the hint state, the navigator and the sessionKey,
                // which are exactly the values it captures.
                boolean isErrorState = composer.changed(pendingState) | composer.changedInstance(this.navigator) | composer.changed(this.sessionKey);
                p = composer.rememberedValue();
                if (isErrorState || p == detailStripVisible) {
                    p = new SwitchTask(this.navigator, this.sessionKey, pendingState, 27);
                    composer.updateRememberedValue(p);
                }
                Provider2 ks1 = (Provider2) p;

                boolean z5 = composer.changed(pendingState);
                p = composer.rememberedValue();
                if (z5 || p == detailStripVisible) {
                    p = new StateLambda(21, pendingState);
                    composer.updateRememberedValue(p);
                }
                SessionUiKt.sessionActions(pendingInput, ks, ks1, (Provider2) p, composer, 0);
                ComposeUtils.u(companion3, 12.0f, composer, false);
            } else {
                composer.startReplaceGroup(1645765837);
                composer.end(false);
            }

            BlockedState blocked = this.blockInfo;
            // The blocked card is animated in whenever blockInfo is non-null, whatever its kind.
            boolean isBlocked = blocked != null;

            ScrollSpec yj2 = AnimationSpecs.d(StyleDefaults2.m0(180, 6, null), 2).a(AnimationSpecs.c(StyleDefaults2.m0(500, 2, ColorPalette2.a), 14));
            AdSpec tween5 = StyleDefaults2.m0(180, 6, null);
            PkSpec pk1 = AnimationSpecs.e(tween5, 2).a(AnimationSpecs.h(StyleDefaults2.m0(180, 6, null), 14));
            ContentBox xf2 = new ContentBox(blocked, this.listState, uiState, this.tokenState, this.sessionKey, this.navigator);
            ComposableBlock blockedContent = FocusTraversalUtils.P(-1722148252, xf2, composer);
            ModifierUtils.d(isBlocked, null, yj2, pk1, null, blockedContent, composer, 1597446);

            // Shown only when uiState.expandable is set. The card gets the expanded flag,
            // uiState.isCodex() and a callback.
            if (uiState.expandable) {
                composer.startReplaceGroup(1646591212);
                MutableState expanded = this.expandedState;
                // Unboxing the state value fails if the expanded state ever holds null.
                boolean pendingError = (Boolean) expanded.getValue();
                boolean isSessionActive = uiState.isCodex();
                // The TerminalAction captures seven values, and a change in any of them rebuilds
                // it: expanded, tokenState, turnState, listState, sessionKey, navigator and
                // onNavigate.
                boolean z6 = composer.changed(expanded) | composer.changed(this.tokenState) | composer.changedInstance(this.turnState) | composer.changedInstance(this.listState) | composer.changed(this.sessionKey) | composer.changedInstance(this.navigator);
                Mapper2 mapper2 = this.onNavigate;
                boolean changed = z6 | composer.changed(mapper2);
                p = composer.rememberedValue();
                if (changed || p == detailStripVisible) {
                    p = new TerminalAction(this.turnState, expanded, this.tokenState, this.listState, this.sessionKey, this.navigator, mapper2);
                    composer.updateRememberedValue(p);
                }

                Provider2 ks3 = (Provider2) p;
                SessionUiKt.ContentCard(pendingError, isSessionActive, ks3, composer, 0);
                ComposeUtils.u(companion3, 12.0f, composer, false);
            } else {
                composer.startReplaceGroup(1647391725);
                composer.end(false);
            }

            // Drawn on every pass, between the optional cards and the row.
            ChatPanelKt.a(this.listState, uiState, this.listener, null, composer, 0);

            VerticalBiasAlignment verticalBiasAlignment2 = ChatRepository.ICON_SIZE;

            // The row reuses the outer box's step sequence with ek and companion3. The
            // composer.end(true) after the account panel closes it.
            ArrowIcon ek = IconFactory.a(Arrangements.start, verticalBiasAlignment2, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap composerLocalMap = composer.currentCompositionLocalMap();
            Modifier rowScopeInstance = NodeModifiers.D(composer, companion3);
            ComposerDefaults.d.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(h2);
            } else {
                composer.useNode();
            }
            Applier.set(sETMEASUREPOLICY, composer, ek);
            ComposeUtils.s(composer, composerLocalMap, sETMODIFIER, hashCode3, composer);
            Dimens.E(composer);
            Applier.set(sSETDENSITY, composer, rowScopeInstance);

            PromptExtras.r(list, composer, 0);
            // The weight-1 spacer takes the free row width, so the account content that follows
            // sits at the row's end.
            Spacers.spacer(composer, Weights.weight(1.0f));

            boolean isTerminalStripVisible = (Boolean) this.tokenState.getValue();
            RequestParams accountInfo = this.accountInfo;
            // The account content shows only when tokenState is false and the account is pending;
            // with tokenState true it stays hidden whatever isPending() returns.
            boolean z10 = !isTerminalStripVisible && accountInfo.isPending();

            ScrollSpec yj3 = AnimationSpecs.d(StyleDefaults2.m0(150, 6, null), 2);
            AdSpec tween6 = StyleDefaults2.m0(180, 2, ColorPalette2.a);
            ScrollSpec yj4 = yj3.a(AnimationSpecs.c(tween6, 14));
            AdSpec tween7 = StyleDefaults2.m0(150, 6, null);
            PkSpec pk2 = AnimationSpecs.e(tween7, 2).a(AnimationSpecs.h(StyleDefaults2.m0(180, 2, ColorPalette2.a), 14));
            ComposeLambda2 xf3 = new ComposeLambda2(this.tokenState, this.onRetryClick, accountInfo, this.planState, this.onSubmit, 8);
            ComposableBlock accountContent = FocusTraversalUtils.P(1976497617, xf3, composer);
            ModifierUtils.b(z10, null, yj4, pk2, null, accountContent, composer, 1572870);
            composer.end(true);

            int vi;
            // The note appears only with no term, an origin equal to "terminal" and a phase other
            // than Ended; otherwise vi stays 0 and the else branch draws nothing.
            if (let == null && Equality.q(uiState.origin, "terminal") && uiState.phase != SessionPhase.Ended) {
                vi = R.string.terminal_session_note;
            } else {
                vi = 0;
            }
            if (vi != 0) {
                ComposeUtils.q(8.0f, 1648983265, composer, composer, companion3);
                String s120 = StringResources.getString(vi, composer);
                TextStyle2 androidTextStyle = Typography.e;
                long bodySmall = ColorPalette.k;
                TextComposables.text(s120, ModifierUtils.b0(companion3, 6.0f, 0.0f, 2), androidTextStyle, bodySmall, 0, 0, composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1649179309);
                composer.end(false);
            }

            // A fixed 10 of spacing separates the row and the note from the error area.
            Spacers.spacer(composer, Padding.e(companion3, 10.0f));

            boolean isDismissibleError = uiState.isCodex();
            String usageLimitsLink;
            // A Codex session never shows the error detail, because usageLimitsLink stays null.
            // Otherwise it comes from the current errorText.
            if (isDismissibleError) {
                usageLimitsLink = null;
            } else {
                // For any other session, Objects2.u derives the link from the current text, and a
                // null result hides the error detail just as an isCodex() session does.
                usageLimitsLink = Objects2.u((String) this.errorText.getValue());
            }
            boolean hasDismissibleError = usageLimitsLink != null;
            // Built from listState, label and whether a link exists, then reused for the error
            // detail and for the notice.
            ListWithLabel modelContext = Objects2.W(this.listState, this.label, hasDismissibleError, composer, 0);
            boolean isVisible = usageLimitsLink != null;
            ScrollSpec yjFileAttachment = AnimationSpecs.d(StyleDefaults2.m0(150, 6, null), 2);
            AdSpec tweenFileAttachment = StyleDefaults2.m0(180, 2, ColorPalette2.a);
            ScrollSpec yjAttachment = yjFileAttachment.a(AnimationSpecs.c(tweenFileAttachment, 14));
            AdSpec tweenAttachment = StyleDefaults2.m0(150, 6, null);
            PkSpec pkAttachment = AnimationSpecs.e(tweenAttachment, 2).a(AnimationSpecs.h(StyleDefaults2.m0(180, 2, ColorPalette2.a), 14));
            ErrorDetailContent xfErrorDetail = new ErrorDetailContent(modelContext, usageLimitsLink, this.errorText, 13);
            ComposableBlock errorDetail = FocusTraversalUtils.P(1341526501, xfErrorDetail, composer);
            ModifierUtils.d(isVisible, null, yjAttachment, pkAttachment, null, errorDetail, composer, 1572870);

            InlineNotice notice = Objects2.T(modelContext, (String) this.errorText.getValue());
            // The notice is skipped when it is null or when its text fails the f13.m0 check. The
            // shared composer.end(false) below closes both branches.
            if (notice != null && !StringsKt.isBlank(notice.text)) {
                // A blank or whitespace-only notice text takes the else branch, so an empty string
                // draws no notice.
                composer.startReplaceGroup(607419909);
                Objects2.b(notice, ModifierUtils.d0(companion3, 18.0f, 0.0f, 18.0f, 8.0f, 2), composer, 48);
            } else {
                composer.startReplaceGroup(1650224877);
            }
            composer.end(false);

            // The prompts block shows only while isLoading is true and the session is not
            // read-only.
            boolean pendingApproval = (Boolean) this.isLoading.getValue() && !this.listState.isReadOnly(this.sessionKey);
            ScrollSpec yj5 = AnimationSpecs.d(StyleDefaults2.m0(150, 6, null), 2).a(AnimationSpecs.c(StyleDefaults2.m0(180, 2, ColorPalette2.a), 14));
            AdSpec tween10 = StyleDefaults2.m0(150, 6, null);
            PkSpec pk5 = AnimationSpecs.e(tween10, 2).a(AnimationSpecs.h(StyleDefaults2.m0(180, 2, ColorPalette2.a), 14));
            ComposableBlock promptsContent = FocusTraversalUtils.P(110233958, new ComposeLambda4(16, this.prompts, this.isLoading), composer);
            ModifierUtils.d(pendingApproval, null, yj5, pk5, null, promptsContent, composer, 1572870);

            boolean decreasedError = this.showHints || uiState.isQueued();

            // For example, sh is true when waiting with empty text, no pending turns, showHints
            // false and not queued, state other than NeedsYou, nothing blocked, no link and not
            // loading. Any one of these failing makes it false. A null text value would throw at
            // length().
            boolean sh = this.isWaiting && ((String) this.errorText.getValue()).length() == 0 && this.pendingTurns.items().isEmpty() && !decreasedError && session != statusAttention && blocked == null && usageLimitsLink == null && !((Boolean) this.isLoading.getValue()).booleanValue();

            PromptExtras.d(sh, this.onHintShown, composer, 0);

            IconIcon hvm = this.hintViewModel;
            // Read once per pass from hvm.hint and handed to ChatPanelKt.t with three callbacks.
            VoiceNotice state2 = (VoiceNotice) hvm.hint.getValue();

            boolean z12 = composer.changed(hvm);
            Object p22 = composer.rememberedValue();
            if (z12 || p22 == detailStripVisible) {
                // A callable reference to hvm's dismissHint method, rebuilt only when hvm changes.
                p22 = new Analytics(0, hvm, IconIcon.class, "dismissHint", "dismissHint()V", 0, 0, 16);
                composer.updateRememberedValue(p22);
            }
            Provider2 ks2 = (Provider2) p22;

            boolean z122 = composer.changed(hvm);
            Object p222 = composer.rememberedValue();
            if (z122 || p222 == detailStripVisible) {
                p222 = new HintAction(hvm, 6);
                composer.updateRememberedValue(p222);
            }
            Provider2 ks22 = (Provider2) p222;

            Context context = this.context;
            // The settings action is keyed on the Context instance, so it is rebuilt only for a
            // new Context.
            boolean contains = composer.changedInstance(context);
            Object p223 = composer.rememberedValue();
            if (contains || p223 == detailStripVisible) {
                p223 = new SettingsLinkAction(context, 10);
                composer.updateRememberedValue(p223);
            }
            Provider2 ks3 = (Provider2) p223;
            ChatPanelKt.t(state2, ks2, ks22, ks3, null, composer, 0);
            VoiceInputKt.pulseBackground((ServiceHolder) hvm, null, 0, composer, 0);

            String str = (String) this.errorText.getValue();
            String title;
            // Not waiting gives the away-queue text. Waiting with no switched-to session gives a
            // blocked-kind text or the prompt hint. Waiting with one gives the went-on text naming
            // an agent.
            if (!this.isWaiting) {
                title = StringResources.stringInGroup(composer, 607471201, R.string.hint_mac_away_queue, composer, false);
            } else if (currentActivity == null) {
                composer.startReplaceGroup(1652118233);
                if (blocked == null) {
                    composer.startReplaceGroup(1652123719);
                    composer.end(false);
                    title = null;
                } else {
                    composer.startReplaceGroup(1652123720);
                    // The Context read from the composition local is used only to format reset
                    // times.
                    Context context1 = (Context) composer.consume(CompositionLocals.b);
                    String reason = blocked.kind;
                    Number target = blocked.resetsAt;
                    // A Java String switch on a null kind throws NullPointerException.
                    switch (reason) {
                        case "on_hold":
                            title = StringResources.stringInGroup(composer, 1443813837, R.string.hint_blocked_hold, composer, false);
                            break;
                        case "limit":
                            composer.startReplaceGroup(1808043280);
                            // With resetsAt set, the time is formatted against the current clock.
                            // Without it, title stays null and the generic limit string is used.
                            if (target != null) {
                                composer.startReplaceGroup(1808053355);
                                long i4 = target.longValue();
                                RegexPattern reason2 = ActivityText.LIMIT_HIT_REGEX;
                                title = StringResources.getFormattedString(R.string.hint_blocked_until, new Object[]{ActivityText.c(context1, i4, System.currentTimeMillis())}, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1808053354);
                                composer.end(false);
                                title = null;
                            }
                            if (title == null) {
                                title = StringResources.stringInGroup(composer, 1443800398, R.string.hint_blocked_limit, composer, false);
                            } else {
                                composer.startReplaceGroup(1443797298);
                                composer.end(false);
                            }
                            composer.end(false);
                            break;
                        case "model":
                            composer.startReplaceGroup(1808211734);
                            // As with limit, but the text also names the label from
                            // formatLimitLabel. A null resetsAt falls back to the model-any
                            // string.
                            if (target != null) {
                                composer.startReplaceGroup(1808221685);
                                long blockedUntil = target.longValue();
                                Object modelName = SessionUiKt.formatLimitLabel(this.listState, blocked, composer, 0);
                                RegexPattern blockedUntilPattern = ActivityText.LIMIT_HIT_REGEX;
                                title = StringResources.getFormattedString(R.string.hint_blocked_model, new Object[]{modelName, ActivityText.c(context1, blockedUntil, System.currentTimeMillis())}, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1808221684);
                                composer.end(false);
                                title = null;
                            }
                            if (title == null) {
                                title = StringResources.stringInGroup(composer, 1443806514, R.string.hint_blocked_model_any, composer, false);
                            } else {
                                composer.startReplaceGroup(1443802732);
                                composer.end(false);
                            }
                            composer.end(false);
                            break;
                        case "no_credit":
                            title = StringResources.stringInGroup(composer, 1443816144, R.string.hint_blocked_credits, composer, false);
                            break;
                        case "logged_out":
                            title = StringResources.stringInGroup(composer, 1443809008, R.string.hint_blocked_sign_in, composer, false);
                            break;
                        case "no_subscription":
                            title = StringResources.stringInGroup(composer, 1443811597, R.string.hint_blocked_plan, composer, false);
                            break;
                        default:
                            composer.startReplaceGroup(1443818199);
                            // Linear search for the first provider whose id equals
                            // uiState.providerId. A missing match or a null name falls back to
                            // uiState.providerName; for example, providers a and b with providerId
                            // b use b's name.
                            Iterator providers = this.listState.providers().iterator();
                            while (true) {
                                if (!providers.hasNext()) {
                                    p = null;
                                    break;
                                } else {
                                    p = providers.next();
                                    if (Equality.q(((ConfigHolder2) p).id, uiState.providerId)) {
                                        break;
                                    }
                                }
                            }

                            ConfigHolder2 selectedProviderFilter = (ConfigHolder2) p;
                            String providerName;
                            if (selectedProviderFilter == null || (providerName = selectedProviderFilter.name) == null) {
                                providerName = uiState.providerName;
                            }
                            title = StringResources.getFormattedString(R.string.hint_blocked_provider, new Object[]{providerName}, composer);
                            composer.end(false);
                            break;
                    }
                    composer.end(false);
                }
                // In the branches above, title is set to null only when blockInfo is null, and
                // then the generic prompt hint is used.
                if (title == null) {
                    title = StringResources.stringInGroup(composer, 607484953, R.string.prompt_hint, composer, false);
                } else {
                    composer.startReplaceGroup(607483465);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(607477737);
                Session target2 = this.listState.findSession(currentActivity);
                // If the switched-to session is found, its agent is named. If it is missing,
                // the other agent than this session's is.
                boolean titleTemplate = target2 != null ? target2.isCodex() : !uiState.isCodex();
                // The label comes from ColorUtils.agentLabel, given the chosen isCodex() value.
                title = StringResources.getFormattedString(R.string.cx_hint_went_on, new Object[]{ColorUtils.agentLabel(titleTemplate, composer)}, composer);
                composer.end(false);
            }

            boolean skipHistoryButton = composer.changed(this.errorText);
            Object o = composer.rememberedValue();
            if (skipHistoryButton || o == detailStripVisible) {
                // Rebuilt only when the text state changes, and passed to the draft panel next to
                // the current text.
                o = new TextStateSetter(7, this.errorText);
                composer.updateRememberedValue(o);
            }
            Mapper2 interactionSource1 = (Mapper2) o;
            boolean isContinuing = ((Boolean) this.isLoading.getValue()).booleanValue();
            Provider2 ks4;
            // A read-only session gets a null callback here; otherwise a remembered StateLambda on
            // isLoading is passed.
            if (this.listState.isReadOnly(this.sessionKey)) {
                composer.startReplaceGroup(1652385576);
                composer.end(false);
                ks4 = null;
            } else {
                composer.startReplaceGroup(1652396861);
                boolean loading = composer.changed(this.isLoading);
                Object remembered = composer.rememberedValue();
                if (loading || remembered == detailStripVisible) {
                    remembered = new StateLambda(20, this.isLoading);
                    composer.updateRememberedValue(remembered);
                }
                ks4 = (Provider2) remembered;
                composer.end(false);
            }
            SessionUiKt.DraftPanel(str, title, interactionSource1, this.pendingTurns, isContinuing, ks4, (ServiceHolder) hvm, null, composer, 0, 128);
            // Closes the outer column opened at the top.
            composer.end(true);
        } else {
            // Keeps the previous output when the flags allow the body to be skipped.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
