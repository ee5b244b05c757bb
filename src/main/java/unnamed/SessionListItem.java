/*
 * Renders a session's detail header as a composable lambda. invoke takes the composer and change
 * flags and either skips its group or emits a padded column. The column holds a header row with
 * back, title, terminal and files links, then banners and a status line. That line's text, pulse,
 * color and elapsed time come from the session's phase, activity, block state and link state.
 * Below it come an animated mode-details panel, a status row and a changes list. Callbacks sit in
 * the composer's remembered slots and are rebuilt only when their inputs change, and each started
 * group or node is ended in reverse order of opening.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;

public final class SessionListItem implements TriFunction {
    /**
     * Added to 4 to give the column's second padding value, so a topInset of 24 gives 28.
     */
    public final float topInset;
    public final ServiceRepository session;
    public final Session sessionData;
    public final boolean streaming;
    public final boolean sending;
    public final boolean isActive;
    public final AgentState runtime;
    public final BlockedState statusInfo;
    /**
     * Start of the current streaming run in milliseconds. It is subtracted from the remembered
     * clock mark's time to build the elapsed text.
     */
    public final long startTimeMillis;
    /**
     * Its Boolean value, together with canChangeMode, decides whether the mode-details panel is
     * shown. The status line's click lambda is built from it.
     */
    public final StateCell expanded;
    public final String title;
    public final Mapper2 onNavigate;
    public final Provider2 onBack;
    public final ThemeTokens actions;
    public final String terminalId;
    public final String folderPath;
    public final StateCell modeSelection;
    public final CoroutineScope configState;
    public final Mapper2 onOpen;
    public final String label;
    public final String branch;
    public final Context context;
    public final String workingDir;
    public final String model;
    public final StateCell selection;
    public final List items;
    public final Mapper2 onSelect;

    public SessionListItem(float f, ServiceRepository session, Session sessionData, boolean streaming, boolean sending,
            boolean isActive, AgentState runtime, BlockedState statusInfo, long startTimeMillis, StateCell expanded,
            String title, Mapper2 onNavigate, Provider2 onBack, ThemeTokens actions, String terminalId,
            String folderPath, StateCell modeSelection, CoroutineScope configState, Mapper2 onOpen, String label,
            String branch, Context context, String workingDir, String model, StateCell selection, List items,
            Mapper2 onSelect) {
        this.topInset = f;
        this.session = session;
        this.sessionData = sessionData;
        this.streaming = streaming;
        this.sending = sending;
        this.isActive = isActive;
        this.runtime = runtime;
        this.statusInfo = statusInfo;
        this.startTimeMillis = startTimeMillis;
        this.expanded = expanded;
        this.title = title;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.actions = actions;
        this.terminalId = terminalId;
        this.folderPath = folderPath;
        this.modeSelection = modeSelection;
        this.configState = configState;
        this.onOpen = onOpen;
        this.label = label;
        this.branch = branch;
        this.context = context;
        this.workingDir = workingDir;
        this.model = model;
        this.selection = selection;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The session, its phase, its activity state and the runtime's bar model are read once
        // here, and every branch below uses these same values.
        Session session = this.sessionData;
        SessionPhase sessionPhase = session.phase;
        ActivityState activityState = session.state;
        BarModel barModel = this.runtime.status;
        Composer composer = (Composer) obj2;
        // obj3 must be a boxed Integer and obj2 a Composer, or these casts throw.
        int flags = (Integer) obj3;
        // The second argument is false only when bit 4 of flags is set and bit 0 is clear. For
        // example, flags 16 gives false, while 0 or 17 gives true. When shouldExecute says no, the
        // whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier identityModifier = ModifierCompanion.INSTANCE;
            // The column fills the width. Its second padding value depends on topInset, and the
            // other three are fixed at 8, 12 and 30.
            Modifier modifierPadEdges = Padding.padding(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 8.0F, this.topInset + 4.0F, 12.0F, 30.0F);

            // Outer column node
            VerticalArrangement topArrangement = Arrangements.top;
            HorizontalAlignment startAlignment = UiConstants.alignStart;
            ColumnPolicy columnPolicy = ColorScheme.measurePolicy(topArrangement, startAlignment, composer, 0);
            // The key hash and the current locals are captured before the node starts and are
            // applied to whichever node the next branch yields.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierPadEdges);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // While the composer is inserting, a new layout node is created. Otherwise the node
            // already at this position is reused, and both paths then receive the same policy,
            // locals and modifier.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeHelpers.applyLocals(composer, locals, setLocals, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);

            // Header row: back button, titles, terminal and files links
            VerticalAlignment centerVertically = Alignment.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            // The header row follows the same create-or-reuse and set-policy, locals and modifier
            // sequence as the outer column, with center-vertical alignment.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            ComposeHelpers.applyLocals(composer, rowLocals, setLocals, rowKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, rowModifier);
            String string = StringResources.getString(R.string.back, composer);
            // The back label calls onBack when used, with its text taken from the back string
            // resource.
            LinkComposablesKt.label(IconType.Back, string, this.onBack, null, 0L, composer, 6, 24);
            Spacers.spacer(composer, Padding.padding(identityModifier, 8.0F));

            // Title column
            Modifier modifierWeight = WeightModifier.weight(1.0F);
            ColumnPolicy titlePolicy = ColorScheme.measurePolicy(topArrangement, startAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleModifier = ModifierMaterializer.materialize(composer, modifierWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, titlePolicy);
            ComposeHelpers.applyLocals(composer, titleLocals, setLocals, titleKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, titleModifier);
            // Model, activity, file and terminal data are read here so the links and status logic
            // can use them after the title groups close.
            String modelName = session.model;
            String activity = session.activity;
            boolean hasFiles = session.hasFiles;
            TerminalInfo terminal = session.terminal;
            TextStyle2 titleStyle = Typography.titleStyle;
            long primaryColor = ColorPalette.textPrimary;
            // The title line is the session's title (its name), the line under it its model and tag.
            TextComposables.text(session.name, null, titleStyle, primaryColor, 1, 0, composer, 24576, 34);

            // Name and hex row
            RowPolicy nameRowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 48);
            int nameKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap nameLocals = composer.currentCompositionLocalMap();
            Modifier nameModifier = ModifierMaterializer.materialize(composer, identityModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, nameRowPolicy);
            ComposeHelpers.applyLocals(composer, nameLocals, setLocals, nameKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, nameModifier);
            String name = session.name;
            TextStyle2 captionStyle = Typography.captionStyle;
            long secondaryColor = ColorPalette.textSecondary;
            // The weight is clamped to Float.MAX_VALUE before the WeightElement is built. With 1.0
            // it passes through unchanged.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            TextComposables.text(modelName, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), captionStyle, secondaryColor, 1, 0, composer, 24576, 32);
            Spacers.spacer(composer, Padding.padding(identityModifier, 8.0F));
            // The hex line uses the caption style merged with a 10 sp value and the secondary
            // color at 0.75 alpha.
            TextComposables.text(session.hex, null, TextStyle2.merge(captionStyle, 0L, TextUnit.sp(10), null, 0L, null, 0, 0L, 16777213), ColorUtils.copyAlpha(0.75F, secondaryColor), 1, 0, composer, 24576, 34);
            // These two ends close the groups opened last, first the name row and then the title
            // column. This leaves the header row open for the links.
            composer.end(true);
            composer.end(true);

            ServiceRepository controller = this.session;
            ThemeTokens actions = this.actions;
            String terminalId = this.terminalId;
            SlotMarker empty = EmptyMarker.VALUE;
            // The terminal link is hidden when the session has neither terminal info nor
            // hasTerminal(), or when the controller reports the session busy. Either branch opens
            // and ends its own keyed group.
            if (terminal == null && !session.hasTerminal() || controller.isSessionBusy()) {
                composer.startReplaceGroup(-756816071);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-757019803);
                String terminalLabel = StringResources.getString(R.string.open_terminal, composer);
                // The non-short-circuit | makes every changed call run on each pass, not just
                // until the first one reports true.
                boolean terminalChanged = composer.changedInstance(actions) | composer.changed(terminalId);
                Object terminalSlot = composer.rememberedValue();
                // A cached lambda is rebuilt when an input changed or the slot still holds
                // EmptyMarker.VALUE, so the first pass always creates it.
                if (terminalChanged || terminalSlot == empty) {
                    terminalSlot = new TerminalLambda(actions, terminalId, 1);
                    composer.updateRememberedValue(terminalSlot);
                }
                Provider2 openTerminal = (Provider2) terminalSlot;
                long terminalColor;
                // A null terminal counts as zero activity, so only a terminal with an
                // activityCount above 0 gets the active accent color.
                if ((terminal != null ? terminal.activityCount : 0) > 0) {
                    terminalColor = ColorPalette.accentActive;
                } else {
                    terminalColor = primaryColor;
                }
                LinkComposablesKt.label(IconType.Terminal, terminalLabel, openTerminal, null, terminalColor, composer, 6, 8);
                composer.end(false);
            }
            String folderPath = this.folderPath;
            // The files link needs a folder path, a session that is not busy, and local or remote
            // files.
            if (folderPath != null && !controller.isSessionBusy() && (hasFiles || session.hasRemoteFiles)) {
                composer.startReplaceGroup(-756495438);
                String filesLabel = StringResources.getString(R.string.files, composer);
                boolean filesChanged = composer.changedInstance(actions) | composer.changed(folderPath) | composer.changed(session);
                Object filesSlot = composer.rememberedValue();
                if (filesChanged || filesSlot == empty) {
                    filesSlot = new SwitchTask(actions, folderPath, session, 28);
                    composer.updateRememberedValue(filesSlot);
                }
                Provider2 openFiles = (Provider2) filesSlot;
                // Local files draw the link in the primary color, while remote-only files draw it
                // in the secondary color.
                long filesColor = hasFiles ? primaryColor : secondaryColor;
                LinkComposablesKt.label(IconType.Folder, filesLabel, openFiles, null, filesColor, composer, 6, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-756304199);
                composer.end(false);
            }
            // endWithSpacer gets true and a spacing of 12 after the links, at the end of the
            // header row's content.
            ComposeHelpers.endWithSpacer(composer, true, identityModifier, 12.0F, composer);

            // canChangeMode gates both the status line's click and the mode-details panel.
            boolean canChangeMode = SessionUiKt.isSessionActive(controller, session);
            Object clockSlot = composer.rememberedValue();
            // The clock mark is created only when the slot is empty, so its time stays fixed
            // across later recompositions of this group.
            if (clockSlot == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                ClockMark newMark = new ClockMark(currentTimeMillis);
                composer.updateRememberedValue(newMark);
                clockSlot = newMark;
            }
            ClockMark clockMark = (ClockMark) clockSlot;
            boolean streaming = this.streaming;
            Boolean boolValueOf = streaming;
            boolean streamingChanged = composer.changed(streaming);
            Object pollSlot = composer.rememberedValue();
            // The poll coroutine is rebuilt whenever streaming flips, and launchEffect receives
            // streaming as its key.
            if (streamingChanged || pollSlot == empty) {
                pollSlot = new StatusPollCoroutine(streaming, clockMark, null, 2);
                composer.updateRememberedValue(pollSlot);
            }
            ModifierUtils.launchEffect((SuspendBlock) pollSlot, composer, boolValueOf);

            // Status text
            SessionPhase workingPhase = SessionPhase.Working;
            boolean sending = this.sending;
            String stateText;
            // This first pass at stateText is what the streaming branch further down keeps. Every
            // other later branch overwrites it.
            if (sending && sessionPhase != workingPhase) {
                stateText = StringResources.stringInGroup(composer, -612528717, R.string.state_sending, composer, false);
            } else if (sessionPhase == SessionPhase.Starting) {
                stateText = StringResources.stringInGroup(composer, -612525708, R.string.state_starting, composer, false);
            } else {
                composer.startReplaceGroup(-1808357640);
                // The text is kept only if it is non-blank and at most 18 characters long. A
                // 19-character result falls back to the working string.
                stateText = StringUtils.afterLast(':', activity);
                if (StringUtils.isBlank(stateText) || stateText.length() > 18) {
                    stateText = null;
                }
                if (stateText == null) {
                    stateText = StringResources.stringInGroup(composer, -612520749, R.string.state_working, composer, false);
                } else {
                    // An empty keyed group makes this path open the same number of groups as the
                    // stringInGroup path.
                    composer.startReplaceGroup(-612523446);
                    composer.end(false);
                }
                composer.end(false);
            }
            boolean isActive = this.isActive;
            boolean showAgents;
            // Agents show only for an active, non-streaming, idle session that has at least one
            // agent and has not ended.
            if (isActive && !streaming && session.agentCount > 0 && (activityState == ActivityState.Idle && sessionPhase != SessionPhase.Ended)) {
                showAgents = true;
            } else {
                showAgents = false;
            }
            SessionNotice notice = session.notice;
            // A null notice adds nothing. Otherwise the notice's text is shown in a banner whose
            // dismiss lambda is cached against actions and the notice.
            if (notice == null) {
                composer.startReplaceGroup(-1807823480);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1807823479);
                String noticeText = notice.text;
                boolean noticeChanged = composer.changedInstance(actions) | composer.changed(notice);
                Object noticeSlot = composer.rememberedValue();
                if (noticeChanged || noticeSlot == empty) {
                    noticeSlot = new SessionInfo2(29, actions, notice);
                    composer.updateRememberedValue(noticeSlot);
                }
                Widgets.banner(noticeText, (Provider2) noticeSlot, Padding.padding(identityModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), composer, 384);
                composer.end(false);
            }
            // SessionBanner is emitted on every pass, whether or not a notice exists.
            SessionUiKt.SessionBanner(controller, session, Padding.padding(identityModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), composer, 384);
            BlockedState blockedState = this.statusInfo;
            // The checks run in priority order: bar model, inactive link state, streaming, agents,
            // block reason, and then phase. The first match sets stateText.
            if (barModel != null) {
                composer.startReplaceGroup(-1807366479);
                composer.end(false);
                // With a bar model present the status text is empty, and the elapsed and thinking
                // values below are also turned off.
                stateText = "";
            } else if (!isActive) {
                composer.startReplaceGroup(-612490235);
                ConnectionState linkState = controller.getConnection().state;
                int ordinal = linkState.ordinal();
                // Connection ordinal 1 gives the connecting string, 3 the reconnecting string and
                // 5 the unpaired string. Any other ordinal gives the offline string.
                stateText = StringResources.getString(ordinal != 1
                        ? ordinal != 3 ? ordinal != 5 ? R.string.link_offline : R.string.link_unpaired
                        : R.string.link_reconnecting : R.string.link_connecting, composer);
                composer.end(false);
            } else if (streaming) {
                composer.startReplaceGroup(-612488334);
                composer.end(false);
            } else if (showAgents) {
                stateText = StringResources.stringInGroup(composer, -612486894, R.string.agents_label, composer, false);
            } else if (blockedState != null) {
                composer.startReplaceGroup(-612484319);
                // A linear search takes the first backend whose id equals session.backendId, and
                // leaves candidate null if none matches.
                Iterator iterator = controller.getBackends().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Equality.areEqual(((ConfigHolder2) candidate).id, session.backendId));
                ConfigHolder2 backend = (ConfigHolder2) candidate;
                ProviderStatus health;
                if (backend != null) {
                    health = backend.health;
                } else {
                    health = null;
                }
                // reason must be non-null, because a switch on a null String throws
                // NullPointerException.
                String reason = blockedState.reason;
                int resId;
                reasonSwitch:
                switch (reason) {
                    case "on_hold":
                        resId = R.string.state_on_hold;
                        break;
                    // A provider block is refined by the backend's health code. A missing backend,
                    // a null code or an unlisted code all fall through to the paused string.
                    case "provider":
                        {
                            String code;
                            if (health != null) {
                                code = health.code;
                            } else {
                                code = null;
                            }
                            if (code != null) {
                                switch (code) {
                                    case "bad_key":
                                        resId = R.string.state_key_refused;
                                        break reasonSwitch;
                                    case "down":
                                        resId = R.string.state_not_answering;
                                        break reasonSwitch;
                                    case "limited":
                                        resId = R.string.state_rate_limited;
                                        break reasonSwitch;
                                    case "no_credit":
                                        resId = R.string.state_out_of_credits;
                                        break reasonSwitch;
                                    default:
                                        break;
                                }
                            }
                            resId = R.string.state_paused;
                            break;
                        }
                    case "no_credit":
                        resId = R.string.state_no_credit;
                        break;
                    case "logged_out":
                        resId = R.string.state_signed_out;
                        break;
                    case "no_subscription":
                        resId = R.string.state_no_plan;
                        break;
                    default:
                        // Unlisted reasons give the unavailable string when isUnavailable says so,
                        // and the paused string otherwise.
                        if (SessionUiKt.isUnavailable(blockedState)) {
                            resId = R.string.state_unavailable;
                            break;
                        }
                        resId = R.string.state_paused;
                        break;
                }
                stateText = StringResources.getString(resId, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-612480640);
                // Phase ordinal 0 gives starting, 4 gives error and 5 gives ended. Any other phase
                // is described by the activity state's ordinal instead: 0 working, 1 needs you, 2
                // idle.
                int ordinal = sessionPhase.ordinal();
                int groupKey;
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            composer.startReplaceGroup(1990655472);
                            int stateOrdinal = activityState.ordinal();
                            int stateKey;
                            int stateRes;
                            if (stateOrdinal != 0) {
                                if (stateOrdinal != 1) {
                                    if (stateOrdinal != 2) {
                                        // An activity ordinal outside 0 to 2 throws through
                                        // badOrdinal rather than leaving stateText unset.
                                        throw ComposeHelpers.badOrdinal(1588235346, composer, false);
                                    }
                                    stateKey = 1588241261;
                                    stateRes = R.string.state_idle;
                                } else {
                                    stateKey = 1588239026;
                                    stateRes = R.string.state_needs_you;
                                }
                            } else {
                                stateKey = 1588236720;
                                stateRes = R.string.state_working;
                            }
                            stateText = ComposeHelpers.groupString(composer, stateKey, stateRes, composer, false);
                            composer.end(false);
                        } else {
                            groupKey = 1588233582;
                            resId = R.string.state_ended;
                            stateText = ComposeHelpers.groupString(composer, groupKey, resId, composer, false);
                        }
                    } else {
                        groupKey = 1588231790;
                        resId = R.string.state_error;
                        stateText = ComposeHelpers.groupString(composer, groupKey, resId, composer, false);
                    }
                } else {
                    groupKey = 1588229905;
                    resId = R.string.state_starting;
                    stateText = ComposeHelpers.groupString(composer, groupKey, resId, composer, false);
                }
                composer.end(false);
            }

            // Elapsed time while streaming
            String elapsed;
            if (streaming && barModel == null) {
                // Negative differences are clamped to zero. For example, 45 seconds shows as 45s
                // and 125 seconds as 2m 5s.
                long seconds = (clockMark.getTime() - this.startTimeMillis) / 1000L;
                if (seconds < 0L) {
                    seconds = 0L;
                }
                if (seconds < 60L) {
                    elapsed = seconds + "s";
                } else {
                    elapsed = seconds / 60L + "m " + seconds % 60L + "s";
                }
            } else {
                elapsed = null;
            }
            // The thinking flag needs no bar model, streaming without sending, the Working phase,
            // and activity text after the last ':' equal to Thinking.
            boolean thinking = barModel == null && streaming && !sending && sessionPhase == workingPhase && StringUtils.afterLast(':', activity).equals("Thinking");
            ActivityState needsYou = ActivityState.NeedsYou;
            ButtonTone pulse = ButtonTone.Rest;
            // The pulse stays Rest for an inactive session. An active one pulses Live while
            // working or showing agents, and Alert when it needs the user.
            if (isActive) {
                ActivityState workingState = ActivityState.Working;
                ButtonTone live = ButtonTone.Live;
                if (activityState != workingState) {
                    if (activityState == needsYou) {
                        pulse = ButtonTone.Alert;
                    } else if (showAgents) {
                        pulse = live;
                    }
                } else {
                    pulse = live;
                }
            }
            // The first matching condition wins: inactive, a severe block, the error phase,
            // needs-you, then idle unless the session is streaming or showing agents.
            long statusColor = !isActive ? ColorPalette.statusIdle
                    : blockedState != null && blockedState.isSevere() ? ColorPalette.statusAlert
                    : sessionPhase == SessionPhase.Error ? ColorPalette.statusError
                    : activityState == needsYou ? ColorPalette.statusAlert
                    : !streaming && !showAgents ? ColorPalette.statusIdle : ColorPalette.statusLive;
            Modifier modifierD = Padding.padding(identityModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            StateCell expanded = this.expanded;
            Modifier clickModifier;
            // Only a session that can change mode gets a click modifier. Otherwise the identity
            // modifier is used, inside an empty keyed group.
            if (canChangeMode) {
                composer.startReplaceGroup(-612409772);
                Object sourceSlot = composer.rememberedValue();
                // When the slot is empty, rememberPressSource supplies the press source. Otherwise
                // the value already in the slot is reused.
                PressSource pressSource = (PressSource) (sourceSlot == empty ? ComposeHelpers.rememberPressSource(composer) : sourceSlot);
                String string2 = StringResources.getString(R.string.mode_change, composer);
                UiRole role = new UiRole(0);
                boolean expandedChanged = composer.changed(expanded);
                Object toggleSlot = composer.rememberedValue();
                if (expandedChanged || toggleSlot == empty) {
                    toggleSlot = new StateLambda(24, expanded);
                    composer.updateRememberedValue(toggleSlot);
                }
                clickModifier = ComposeConstants.clickable(identityModifier, pressSource, false, string2, role, (Provider2) toggleSlot, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-612403499);
                composer.end(false);
                clickModifier = identityModifier;
            }
            LinkComposablesKt.seam(stateText, modifierD.then(clickModifier), null, pulse, statusColor, elapsed, false, false, thinking,
                    FocusTraversalUtils.composableLambda(44575097, new ScreenLambda(session, showAgents), composer), composer,
                    817889280, 68);
            SessionWidgets.detailsRow(session.details, Padding.padding(identityModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), composer, 48);

            // Expandable mode details
            boolean showDetails = (Boolean) expanded.getValue() && canChangeMode;
            // Showing fades in and expands vertically, and hiding fades out and shrinks
            // vertically. The fades use tween specs with 150 and the size changes use 180.
            EnterAnim enter = Transitions.fadeIn(AnimSpecs.tween(150, 6, null), 2);
            EasingCurve easing = Easings.STANDARD;
            // The details content receives the mode selection, config scope, controller and the
            // remaining session fields, so the panel works from the same state this header shows.
            ModifierUtils.animatedVisibility(showDetails, null, enter.plus(Transitions.expandVertically(AnimSpecs.tween(180, 2, easing), 14)),
                    Transitions.fadeOut(AnimSpecs.tween(150, 6, null), 2).plus(Transitions.shrinkVertically(AnimSpecs.tween(180, 2, easing), 14)), null,
                    FocusTraversalUtils.composableLambda(1424703349, new SessionDetailsContent(session, this.modeSelection, expanded, this.configState, controller, terminalId, this.onOpen, this.label, this.branch, this.context, this.workingDir, this.model, this.selection), composer),
                    composer, 1572870);
            Mapper2 onNavigate = this.onNavigate;
            boolean navigateChanged = composer.changed(onNavigate);
            Object navigateSlot = composer.rememberedValue();
            // The navigate lambda wraps onNavigate and is rebuilt only when onNavigate changes.
            if (navigateChanged || navigateSlot == empty) {
                navigateSlot = new MapperLambda(onNavigate, 7);
                composer.updateRememberedValue(navigateSlot);
            }
            Provider2 navigate = (Provider2) navigateSlot;
            Modifier modifierPadEdges2 = Padding.padding(identityModifier, 12.0F, 10.0F, 0.0F, 0.0F, 12);
            SessionUiKt.SessionStatusRow(controller, session, this.title, streaming, navigate, modifierPadEdges2, composer, 196608);
            // The changes list builds its items from items and onSelect through a composable
            // lambda keyed to this group.
            ChangesViewKt.ChangesContent(controller, session, Padding.padding(identityModifier, 12.0F, 10.0F, 0.0F, 0.0F, 12), FocusTraversalUtils.composableLambda(-1194713874, new ComposableLambda2(this.items, this.onSelect, session, 21), composer), composer, 3456);
            // Closes the outer column node opened at the top of this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Done.INSTANCE is returned on both the composed and the skipped path.
        return Done.INSTANCE;
    }
}
