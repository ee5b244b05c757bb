/*
 * Draws a session's uncommitted changes as composable UI: a collapsible summary row, a full
 * changes screen, per-file diff screens and the rows they are built from. ChangesContent keeps a
 * per-session change summary that a remembered coroutine task fills in. When the summary shows a
 * git repository with changed files, it draws a header row whose chip toggles an expanded flag,
 * and that flag opens ChangesHeader in a dialog. ChangesTopBar and FileDiffHeader load their data
 * through keyed effects that write into remembered state, then hand that state to content lambdas.
 * Those lambdas draw rows with FileEntry, DiffStats and DiffLine. Every composable here compares
 * its parameters into 3-bit change slots, skips its body when all slots report unchanged, and
 * registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Declared abstract and given only static members, so it works as a holder. The three fields are
 * set once in the static initializer and read by DiffStats, DiffLine and FileEntry's DiffStats
 * call.
 */
public abstract class ChangesViewKt {
    /**
     * Packed colour for addition counts and the "+" accent. DiffLine also uses it at 10% alpha as
     * the background of added lines.
     */
    public static final long additionColor;
    /**
     * Packed colour for deletion counts and the minus accent. DiffLine also uses it at 10% alpha
     * as the background of deleted lines.
     */
    public static final long deletionColor;
    /**
     * DiffLine uses this 44-unit value as the width of its line-number column. It indents note
     * lines by 44 + 22 = 66, so the notes start past that column.
     */
    public static final float baseHeight;

    static {
        int paletteCount = ColorPalette.count;
        // These values are copied from ColorPalette once, at class initialisation. Because a long
        // is copied by value, a later reassignment of those palette fields would not reach these
        // constants.
        additionColor = ColorPalette.positive;
        deletionColor = ColorPalette.negative;
        baseHeight = 44.0F;
    }

    /**
     * Shows the expanded change list inside a dialog host. The dialog's content lambda gets the
     * saved per-session state, the backend, the session and the callback. Dismissing the dialog
     * runs a ResetAction built from onPreviewFile and that state. ChangesContent calls this only
     * while its expanded flag is true, and passes a setter for that flag as onPreviewFile.
     */
    public static final void ChangesHeader(ApiRepository backendService, Session session, Provider2 onPreviewFile, Composer $composer, int $changed) {
        $composer.startRestartGroup(539253298);
        int $dirty;
        // Each parameter has a 3-bit slot: bits 1–3 for backendService, 4–6 for session, 7–9 for
        // onPreviewFile. When the caller leaves a slot at zero, the composer compares the argument
        // itself and stores 4 for changed or 2 for unchanged. Bit 8 makes backendService compare
        // by instance instead of equality.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(backendService) : $composer.changedInstance(backendService)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(session) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onPreviewFile) ? 256 : 128;
        }
        // 0x93 keeps the force bit plus the low bit of each slot, and 146 = 2 + 16 + 128 is the
        // pattern in which all three slots say unchanged. The body is skipped only in that case
        // with the force bit clear, and then skipToGroupEnd keeps the earlier output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // The save key is just the session id, so switching sessions starts from a fresh
            // state. The initializer object itself is remembered once, without keys, and reused.
            Object[] keys = {session.id};
            Object stateInit = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (stateInit == empty) {
                stateInit = new StateFactory(5);
                $composer.updateRememberedValue(stateInit);
            }
            MutableState state = (MutableState) TailscaleHelpers.rememberSaveableArray(keys, (Provider2) stateInit, $composer, 48);
            // The dismiss callback is rebuilt when onPreviewFile's slot reports changed (256
            // within mask 0x380) or when the state object changes. Otherwise the remembered
            // ResetAction would keep calling an old callback.
            boolean invalid = ($dirty & 0x380) == 256 | $composer.changed(state);
            Object onDismiss = $composer.rememberedValue();
            if (invalid || onDismiss == empty) {
                onDismiss = new ResetAction(onPreviewFile, state, 1);
                $composer.updateRememberedValue(onDismiss);
            }
            DialogHost.hostComposeView((Provider2) onDismiss, new RenderSettings(231, false, false),
                    FocusTraversalUtils.composableLambda(764138747, new HeaderContent(state, backendService, session, onPreviewFile, 1), $composer),
                    $composer, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can trigger
        // recomposition. In that case no restart lambda is installed.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SessionCallbackRestart(backendService, session, onPreviewFile, $changed, 3);
        }
    }

    /**
     * Chooses between the caller's inner content and a git changes summary for the session. A
     * remembered task loads a WorkChangesSummary into gitState. While that is null, not a git
     * repository, or has no files, inner is drawn. Otherwise a header row shows the title, file
     * count and totals. Tapping the chip flips the saved expanded flag, which opens ChangesHeader.
     */
    public static final void ChangesContent(ApiRepository backendService, Session session, Modifier modifier, ComposableBlock inner, Composer $composer, int $changed) {
        Integer innerFlags = 6;
        String sessionId = session.id;
        $composer.startRestartGroup(-833613596);
        // Only the backendService and session slots are compared here. The skip test mask 0x493
        // also covers the modifier slot (128) and the inner slot (1024), so the body can be
        // skipped only when the caller itself marks those two unchanged in $changed.
        int $dirty = $changed | ($composer.changed(backendService) ? 4 : 2) | ($composer.changed(session) ? 32 : 16);
        RecomposeScope scope;
        ChangesContentRestart restart;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (!backendService.hasWorkspace() && session.cwd == null) {
                // No repository to inspect: only the inner content is shown
                $composer.startReplaceGroup(-681572723);
                inner.invoke($composer, innerFlags);
                $composer.end(false);
                // The restart group is closed on this early path and the method returns before the
                // shared tail. The restart lambda here is built with final argument 0, while the
                // normal exit uses 1.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new ChangesContentRestart(backendService, session, modifier, inner, $changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The repository path still opens and closes an empty replace group with its own key.
            // This keeps the group sequence distinct from the early-return branch.
            $composer.startReplaceGroup(-681556386);
            $composer.end(false);
            boolean idChanged = $composer.changed(sessionId);
            Object statusHolder = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The summary holder is keyed on the session id, so a new session starts with a null
            // summary and the previous session's files are never shown under it.
            if (idChanged || statusHolder == empty) {
                statusHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(statusHolder);
            }
            MutableState gitState = (MutableState) statusHolder;
            Object[] keys = {sessionId};
            Object expandedInit = $composer.rememberedValue();
            if (expandedInit == empty) {
                expandedInit = new StateFactory(4);
                $composer.updateRememberedValue(expandedInit);
            }
            // The expanded flag is saved under the session id, so each session keeps its own open
            // or closed state. It is read as a Boolean both here and when choosing whether to show
            // ChangesHeader.
            State expanded = (State) TailscaleHelpers.rememberSaveableArray(keys, (Provider2) expandedInit, $composer, 48);
            boolean inProgress = isInProgress(session);
            Boolean inProgressKey = inProgress;
            Boolean expandedKey = (Boolean) expanded.getValue();
            // The load task is recreated when the progress flag, the expanded state, the summary
            // holder, backendService (slot value 4) or session (slot value 32) changes. The new
            // task then captures current values rather than old ones.
            boolean invalid = $composer.changed(inProgress) | $composer.changed(expanded) | $composer.changed(gitState)
                    | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32;
            Object loadTask = $composer.rememberedValue();
            if (invalid || loadTask == empty) {
                SuspendTaskLambda task = new SuspendTaskLambda(inProgress, backendService, session, expanded, gitState, null);
                $composer.updateRememberedValue(task);
                loadTask = task;
            }
            // The task is registered under three keys: session id, progress flag and expanded
            // flag. A change in any one of them replaces the running load. For example, a session
            // moving from Working to idle reloads the summary once.
            ModifierUtils.rememberThreeKeyEffect(sessionId, inProgressKey, expandedKey, (kotlin.jvm.functions.Function2) loadTask, $composer);
            WorkChangesSummary status = (WorkChangesSummary) gitState.getValue();
            // Inner is drawn whenever there is nothing to summarise. This includes the window
            // before the first load finishes, while gitState is still null.
            if (status != null && status.isGit && !status.files.isEmpty()) {
                $composer.startReplaceGroup(-681035586);
            } else {
                $composer.startReplaceGroup(2056240782);
                inner.invoke($composer, innerFlags);
            }
            $composer.end(false);
            // The summary row is built only for a git repository with at least one file. Both
            // fallback branches open the same empty group key, so the composer sees them as one
            // shape.
            if (status != null) {
                List files = status.files;
                if (status.isGit && !files.isEmpty()) {
                    $composer.startReplaceGroup(-680940292);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    VerticalAlign centerVertically = Alignment.centerVertically;
                    HorizontalArrangement start = Arrangements.start;
                    RowLayoutPolicy rowPolicy = IconFactory.rowPolicy(start, centerVertically, $composer, 48);
                    // The compound key hash and the current composition locals are written into
                    // the new or reused layout node. A node is created only while the composer is
                    // inserting; on recomposition the existing node is reused.
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap locals = $composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, rowModifier);
                    $composer.startReusableNode();
                    boolean inserting = $composer.inserting;
                    NodeFactory factory = ComposeConstants.nodeFactory;
                    if (inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    Applier.set(setMeasurePolicy, $composer, rowPolicy);
                    NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                    ComposeUtils.applyWithWriter($composer, locals, setCompositeKeyHash, keyHash, $composer);
                    Applier.syncNode($composer);
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    Applier.set(setModifier, $composer, rowMaterialized);
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // letters do not change case by locale-specific rules.
                    String title = StringResources.getString(R.string.changes_entry, $composer).toUpperCase(Locale.ROOT);
                    TextStyle2 titleStyle = Typography.titleLarge;
                    long accent = ColorPalette.accentIndigoLight;
                    Labels.Text(title, null, titleStyle, accent, 1, 0, $composer, 24576, 34);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 10.0F));
                    // The clickable chip is given a minimum height of 36 units, and only that one
                    // bound is set, so the tap target does not shrink below it.
                    Modifier minHeight = Padding.sizeIn(companion, 36.0F, 0.0F, 2);
                    Object interactionHolder = $composer.rememberedValue();
                    // The interaction holder comes from the remembered slot when present;
                    // otherwise it comes from Strings.createRegistered.
                    CompositionHolder interactions = (CompositionHolder) (interactionHolder == empty ? Strings.createRegistered($composer) : interactionHolder);
                    SemanticRole role = new SemanticRole(0);
                    boolean expandedChanged = $composer.changed(expanded);
                    Object onToggle = $composer.rememberedValue();
                    // The toggle setter is rebuilt when the expanded state object changes, so it
                    // always writes to the current state instance.
                    if (expandedChanged || onToggle == empty) {
                        onToggle = new FlagStateSetter(29, (MutableState) expanded);
                        $composer.updateRememberedValue(onToggle);
                    }
                    Modifier clickable = FocusTraversalUtils.clickable(minHeight, interactions, false, null, role, (Provider2) onToggle, 12);
                    BoxLayoutPolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
                    int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = $composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, clickable);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, $composer, boxPolicy);
                    ComposeUtils.applyWithWriter($composer, boxLocals, setCompositeKeyHash, boxKeyHash, $composer);
                    Applier.syncNode($composer);
                    Applier.set(setModifier, $composer, boxMaterialized);
                    Modifier chipModifier = Padding.padding(TextBlock.shadowDefault(Padding2.clip(companion, RoundedCornerDefaults.DEFAULT), false, null, 0L, 6), 10.0F, 5.0F);
                    RowLayoutPolicy chipPolicy = IconFactory.rowPolicy(start, centerVertically, $composer, 48);
                    int chipKeyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap chipLocals = $composer.currentCompositionLocalMap();
                    Modifier chipMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, chipModifier);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, $composer, chipPolicy);
                    ComposeUtils.applyWithWriter($composer, chipLocals, setCompositeKeyHash, chipKeyHash, $composer);
                    Applier.syncNode($composer);
                    Applier.set(setModifier, $composer, chipMaterialized);
                    long iconColor = ColorPalette.surfaceGray;
                    ChatPanelKt.renderPermissionIcon(IconType.File, null, 11.0F, iconColor, 0.0F, $composer, 390, 18);
                    Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 6.0F));
                    // files.size() is passed both as the plural quantity and as the single format
                    // argument. With 3 files, the plural form for 3 is chosen and the number 3 is
                    // substituted into it.
                    Labels.Text(StringResources.getPluralString(R.plurals.changes_files, files.size(), new Object[]{files.size()}, $composer), null, Typography.bodyMedium, ColorPalette.surfaceWhite, 1,
                            0, $composer, 24576, 34);
                    Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 8.0F));
                    // DiffStats draws nothing when either total is null, so the chevron can follow
                    // the file count directly.
                    DiffStats(status.totalAdd, status.totalDel, $composer, 0);
                    Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 4.0F));
                    ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 11.0F, accent, 0.0F, $composer, 390, 18);
                    // The three end(true) calls close the chip row, the clickable box and the
                    // outer row, innermost first. The final end(false) closes the replace group
                    // opened for this branch.
                    $composer.end(true);
                    $composer.end(true);
                    $composer.end(true);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(-679616034);
                    $composer.end(false);
                }
            } else {
                $composer.startReplaceGroup(-679616034);
                $composer.end(false);
            }
            // While expanded is true, a dismiss setter for the same flag is remembered and
            // ChangesHeader is composed. The dialog can then turn the flag off.
            if ((Boolean) expanded.getValue()) {
                $composer.startReplaceGroup(2056287421);
                boolean expandedChanged = $composer.changed(expanded);
                Object onDismiss = $composer.rememberedValue();
                if (expandedChanged || onDismiss == empty) {
                    onDismiss = new FlagStateSetter(1, (MutableState) expanded);
                    $composer.updateRememberedValue(onDismiss);
                }
                // Mask 0x7e passes on the backendService and session slots, bits 1–6, that were
                // computed here. ChangesHeader can then skip its own comparisons for those two
                // arguments.
                ChangesHeader(backendService, session, (Provider2) onDismiss, $composer, $dirty & 0x7e);
            } else {
                $composer.startReplaceGroup(-679544610);
            }
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ChangesContentRestart(backendService, session, modifier, inner, $changed, 1);
        scope.block = restart;
    }

    /**
     * Builds the full changes screen for a session. It keeps a saved collapse flag, a reload
     * counter, and remembered holders for the git summary and for an error. A vararg-keyed effect
     * runs an ActionCoroutine that fills those holders. The screen frame then gets a title, a
     * branch-and-folder subtitle and a ResultsSection lambda that receives all that state.
     */
    public static final void ChangesTopBar(ApiRepository backendService, Session session, Provider2 onPreviewFile, Mapper2 onClose, Composer $composer, int $changed) {
        $composer.startRestartGroup(1518632495);
        int $dirty = $changed | ($composer.changed(backendService) ? 4 : 2) | ($composer.changed(session) ? 32 : 16)
                | ($composer.changedInstance(onPreviewFile) ? 256 : 128) | ($composer.changedInstance(onClose) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            Object[] keys = new Object[1];
            String sessionId = session.id;
            keys[0] = sessionId;
            Object collapsedInit = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (collapsedInit == empty) {
                collapsedInit = new StateFactory(3);
                $composer.updateRememberedValue(collapsedInit);
            }
            // The collapse flag is saved under the session id, like the expanded flag in
            // ChangesContent.
            MutableState titleCollapsed = (MutableState) TailscaleHelpers.rememberSaveableArray(keys, (Provider2) collapsedInit, $composer, 48);
            Object reloadHolder = $composer.rememberedValue();
            if (reloadHolder == empty) {
                // The counter starts at 0. Its value is one of the effect keys, so a different
                // value on a later composition reruns the load.
                reloadHolder = new RevisionCounter(0);
                $composer.updateRememberedValue(reloadHolder);
            }
            RevisionCounter reload = (RevisionCounter) reloadHolder;
            Object statusHolder = $composer.rememberedValue();
            String subtitle = null;
            // Unlike ChangesContent, the summary and error holders here have no keys. A new
            // session at the same call site keeps the old values until the effect overwrites them.
            if (statusHolder == empty) {
                statusHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(statusHolder);
            }
            MutableState gitState = (MutableState) statusHolder;
            Object errorHolder = $composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(errorHolder);
            }
            MutableState errorState = (MutableState) errorHolder;
            // The load effect reruns when the session id, the collapse flag, the reload count or
            // the progress flag differs from the previous composition.
            Object[] effectKeys = new Object[4];
            effectKeys[0] = sessionId;
            effectKeys[1] = (Boolean) titleCollapsed.getValue();
            effectKeys[2] = reload.getIntValue();
            effectKeys[3] = isInProgress(session);
            // The task object is rebuilt only when backendService (slot value 4), session (slot
            // value 32) or the collapse state changes. The other effect keys restart the same
            // remembered task.
            boolean invalid = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | $composer.changed(titleCollapsed);
            Object loadTask = $composer.rememberedValue();
            if (invalid || loadTask == empty) {
                loadTask = new ActionCoroutine(backendService, session, titleCollapsed, gitState, errorState, null, 4);
                $composer.updateRememberedValue(loadTask);
            }
            ModifierUtils.rememberVarargEffect(effectKeys, (kotlin.jvm.functions.Function2) loadTask, $composer);
            WorkChangesSummary status = (WorkChangesSummary) gitState.getValue();
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The bottom padding comes from the navigation-bar insets and is handed to
            // ResultsSection, which can keep its content clear of the system bar.
            float bottomPadding = FocusTraversalUtils.asPaddingValues(InsetsAccess.current($composer).navigationBars, $composer).calculateBottomPadding();
            // The frame key is "changes:" followed by the session id, giving each session's screen
            // a distinct key.
            String key = Strings.concatStrings("changes:", sessionId);
            String cwd = session.cwd;
            String trimmed;
            String folderName;
            // The folder name is the last segment of cwd after trailing slashes are trimmed. For
            // example, "/work/app/" becomes "app". When cwd is null, or trimming yields null, the
            // session name is used instead.
            if (cwd != null && (trimmed = PathStrings.trimTrailing(cwd, '/')) != null) {
                folderName = PathStrings.substringAfterLast(trimmed, '/', trimmed);
            } else {
                folderName = session.name;
            }
            String title = StringResources.getString(R.string.changes_title, $composer);
            String branch;
            if (status != null) {
                branch = status.branch;
            } else {
                branch = null;
            }
            // The subtitle uses the formatted branch-and-folder string only when the summary has a
            // branch. Otherwise the folder name alone is passed.
            if (branch == null) {
                $composer.startReplaceGroup(-1603886066);
            } else {
                $composer.startReplaceGroup(-1603886065);
                subtitle = StringResources.formatString(R.string.changes_subtitle_branch, new Object[]{branch, folderName}, $composer);
            }
            $composer.end(false);
            // The cast requires backendService to be a ServiceRepository at runtime, or a
            // ClassCastException is thrown. The flags forward onPreviewFile's slot (0x380), which
            // sits at the same third-argument position in both calls.
            ScreenFrame.LabeledIconButton(key, title, onPreviewFile, subtitle == null ? folderName : subtitle, null, null, null,
                    FocusTraversalUtils.composableLambda(467397649, new ResultsSection(bottomPadding, status, onClose, titleCollapsed, (ServiceRepository) backendService, session, onPreviewFile, key, errorState, reload), $composer),
                    $composer, $dirty & 0x380 | 0xc00000, 112);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TopBarRestart(backendService, session, onPreviewFile, onClose, $changed, 3);
        }
    }

    /**
     * Builds a commit indicator whose content section gets a prompt for committing the session's
     * changes. The prompt lists the file names for a scoped summary of up to 20 files, and uses a
     * generic string otherwise. The theme config, coroutine scope, theme tokens and actions mapper
     * are read from composition locals and passed to CommitSection along with onCommit.
     */
    public static final void CommitPrompt(ApiRepository backendService, Session session, WorkChangesSummary git, Provider2 onCommit, String modelId, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-895296683);
        int $dirty = $changed | ($composer.changed(backendService) ? 4 : 2) | ($composer.changed(session) ? 32 : 16) | ($composer.changed(git) ? 256 : 128)
                | ($composer.changedInstance(onCommit) ? 2048 : 1024) | ($composer.changed(modelId) ? 16384 : 8192) | ($composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 covers the force bit and the low bit of all six slots. 74898 = 2 + 16 + 128 +
        // 1024 + 8192 + 65536 is the all-unchanged pattern, so the body is skipped only when every
        // argument is reported unchanged.
        if ($composer.shouldExecute($dirty & 1, (0x12493 & $dirty) != 74898)) {
            AppComponents themeConfig = (AppComponents) $composer.consume(IndicatorSupport.animationSpec);
            kotlinx.coroutines.CoroutineScope scopeHandle = (kotlinx.coroutines.CoroutineScope) $composer.consume(Locals.scope);
            ThemeTokens themeTokens = (ThemeTokens) $composer.consume(Locals.theme);
            Mapper2 actions = (Mapper2) $composer.consume(Locals.actions);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            float bottomPadding = FocusTraversalUtils.asPaddingValues(InsetsAccess.current($composer).navigationBars, $composer).calculateBottomPadding();
            boolean inProgress = isInProgress(session);
            String prompt;
            // Up to 20 scoped files are listed by name in the prompt
            if (git.scoped && git.files.size() <= 20) {
                $composer.startReplaceGroup(-1386639055);
                List files = git.files;
                // The label mapper for each file is created once and remembered without keys. The
                // same mapper instance is reused for every prompt built here.
                Object fileLabel = $composer.rememberedValue();
                if (fileLabel == EmptyMarker.EMPTY) {
                    fileLabel = new Repository(6);
                    $composer.updateRememberedValue(fileLabel);
                }
                // The file labels are joined with ", ", so three files produce "a, b, c" inside
                // the formatted prompt. A summary with 21 files, or one that is not scoped, falls
                // to the generic prompt.
                prompt = StringResources.formatString(R.string.changes_commit_prompt_files, new Object[]{CollectionUtils.joinToString(files, ", ", null, null, (Mapper2) fileLabel, 30)},
                        $composer);
                $composer.end(false);
            } else {
                prompt = StringResources.stringInGroup($composer, -1386635837, R.string.changes_commit_prompt, $composer, false);
            }
            // modelId's slot sits at bits 13–15 (0xE000). Shifting right by 9 moves it to 0x70,
            // the second-argument slot, which matches modelId's place in the SmallIndicator call.
            IndicatorSupport.SmallIndicator(themeConfig, modelId, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    FocusTraversalUtils.composableLambda(-1454376250, new CommitSection(bottomPadding, inProgress, session, git, scopeHandle, backendService, prompt, themeTokens, actions, onCommit), $composer),
                    $composer, $dirty >> 9 & 0x70 | 0x6000);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommitPromptRestart(backendService, session, git, onCommit, modelId, modifier, $changed, 1);
        }
    }

    /**
     * Draws "+additions" and "−deletions" side by side in the addition and deletion colours. Both
     * counts are nullable Integers, and nothing is drawn unless both are present.
     */
    public static final void DiffStats(Integer additions, Integer deletions, Composer $composer, int $changed) {
        $composer.startRestartGroup(461719414);
        // Only two slots exist here. Mask 0x13 with target 18 = 2 + 16 means skip when both counts
        // are reported unchanged and the force bit is clear.
        int $dirty = ($composer.changed(additions) ? 4 : 2) | $changed | ($composer.changed(deletions) ? 32 : 16);
        RecomposeScope scope;
        DiffStatsRestart restart;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // A null count ends the restart group early and returns. The restart lambda is still
            // installed, with final argument 0, so a later non-null value can recompose this call.
            if (additions == null || deletions == null) {
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new DiffStatsRestart(additions, deletions, $changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // String concatenation turns the Integer into text, so 12 additions show as "+12".
            String added = "+" + additions;
            TextStyle2 bodyMedium = Typography.bodyMedium;
            Labels.Text(added, null, bodyMedium, additionColor, 1, 0, $composer, 27648, 34);
            Spacers.ColumnWrapper($composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 5.0F));
            // Deletions are prefixed with the Unicode minus sign U+2212, as in DiffLine's deletion
            // prefix, so 4 deletions show as "−4".
            Labels.Text("\u2212" + deletions, null, bodyMedium, deletionColor, 1, 0, $composer, 27648, 34);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new DiffStatsRestart(additions, deletions, $changed, 1);
        scope.block = restart;
    }

    /**
     * Draws one diff line. The kind picks a background, a prefix and an accent colour. Hunk and
     * Note kinds are drawn as single text blocks and return early. Other kinds become a row with a
     * line-number column, a prefix column and syntax-highlighted code. The highlighted text is
     * remembered per line and language.
     */
    public static final void DiffLine(DiffLineItem line, String languageId, Composer $composer, int $changed) {
        ShapeSpec shape = EdgeShape.RECTANGLE;
        $composer.startRestartGroup(-969911473);
        int $dirty = ($composer.changed(line) ? 4 : 2) | $changed | ($composer.changed(languageId) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            DiffLineKind kind = line.kind;
            int ordinal = kind.ordinal();
            Tuple style;
            // The style comes from the kind's ordinal. Ordinal 0 gets the dim surface background.
            // Ordinal 1 gets the addition tint with a "+" prefix. Ordinal 2 gets the deletion tint
            // with a minus prefix. Any later ordinal gets a transparent background. Ordinals 0 and
            // 3 and beyond have no prefix and use the muted accent.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        long transparent = Color.TRANSPARENT;
                        ColorValue background = new ColorValue(transparent);
                        long muted = ColorPalette.accentIndigoLight;
                        ColorValue accent = new ColorValue(muted);
                        style = new Tuple(background, "", accent);
                    } else {
                        long deletion = ChangesViewKt.deletionColor;
                        long tint = Color.withAlpha(0.1F, deletion);
                        ColorValue background = new ColorValue(tint);
                        ColorValue accent = new ColorValue(deletion);
                        style = new Tuple(background, "\u2212", accent);
                    }
                } else {
                    long addition = ChangesViewKt.additionColor;
                    long tint = Color.withAlpha(0.1F, addition);
                    ColorValue background = new ColorValue(tint);
                    ColorValue accent = new ColorValue(addition);
                    style = new Tuple(background, "+", accent);
                }
            } else {
                long dim = ColorPalette.surfaceDim;
                ColorValue background = new ColorValue(dim);
                long muted = ColorPalette.accentIndigoLight;
                ColorValue accent = new ColorValue(muted);
                style = new Tuple(background, "", accent);
            }
            // The tuple only groups the three chosen values. They are unpacked back into a
            // background colour, a prefix and an accent.
            long background = ((ColorValue) style.first).packed;
            String prefix = (String) style.second;
            long accent = ((ColorValue) style.third).packed;
            DiffLineKind hunk = DiffLineKind.Hunk;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A hunk line is drawn full width with 6 units of top padding over the chosen
            // background, in the secondary text colour. It returns before any highlighting or
            // number column.
            if (kind == hunk) {
                $composer.startReplaceGroup(1907662785);
                String text = line.text;
                TextStyle2 bodyMedium = Typography.bodyMedium;
                long textColor = ColorPalette.textSecondary;
                Labels.Text(text, Padding.padding(ByteStreamsKt.hazeBlurModifier(Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13), background, shape), 12.0F, 5.0F), bodyMedium, textColor,
                        0, 0, $composer, 0, 48);
                $composer.end(false);
                RecomposeScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DiffLineRestart(line, languageId, $changed, 0);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(1907864595);
            $composer.end(false);
            DiffLineKind note = DiffLineKind.Note;
            float numberWidth = ChangesViewKt.baseHeight;
            // A note line is drawn in muted text, indented by the number-column width plus 22. It
            // ends the restart group itself and returns with final argument 1.
            if (kind == note) {
                $composer.startReplaceGroup(1907906569);
                String text = line.text;
                TextStyle2 bodyMedium = Typography.bodyMedium;
                long muted = ColorPalette.accentIndigoLight;
                Labels.Text(text, Padding.padding(companion, numberWidth + 22.0F, 2.0F, 0.0F, 2.0F, 4), bodyMedium, muted, 0, 0, $composer, 48, 48);
                $composer.end(false);
                RecomposeScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new DiffLineRestart(line, languageId, $changed, 1);
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(1908069939);
            $composer.end(false);
            // The highlighted string is recomputed when the languageId slot (32) or the line slot
            // (4) reports changed, or when nothing is remembered yet. Otherwise the earlier
            // AnnotatedString is reused.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object highlighted = $composer.rememberedValue();
            if (invalid != 0 || highlighted == EmptyMarker.EMPTY) {
                Set keywords = SyntaxTables.keywords;
                String text = line.text;
                // An empty line is replaced by a single space, so the highlighted string is never
                // empty.
                if (text.length() == 0) {
                    text = " ";
                }
                RegexPattern pattern;
                // Languages in plainLanguages get no pattern and stay unstyled. For the rest, the
                // comment syntax is chosen in order: hash sets, slash sets, "--" for sql and lua,
                // "<!-- -->" for html, xml and svg. Every other id, including "", gets both "//"
                // and "#" line comments.
                if (SyntaxTables.plainLanguages.contains(languageId)) {
                    pattern = null;
                } else {
                    String commentPattern;
                    if (SyntaxTables.hashCommentLanguages.contains(languageId)) {
                        commentPattern = "#.*$";
                    } else if (SyntaxTables.slashCommentLanguages.contains(languageId)) {
                        commentPattern = "//.*$|/\\*.*?(?:\\*/|$)|^\\s*\\*.*$";
                    } else if (!languageId.equals("sql") && !languageId.equals("lua")) {
                        if (!languageId.equals("html") && !languageId.equals("xml") && !languageId.equals("svg")) {
                            commentPattern = "//.*$|#.*$";
                        } else {
                            commentPattern = "<!--.*?(?:-->|$)";
                        }
                    } else {
                        commentPattern = "--.*$";
                    }
                    // Compiled patterns are cached in a static map keyed by the comment pattern
                    // text. All languages that share a comment style therefore share one
                    // RegexPattern.
                    HashMap patternCache = SyntaxTables.patternCache;
                    Object cached = patternCache.get(commentPattern);
                    if (cached == null) {
                        // Groups: 1 comment, 2 string, 3 number, 4 identifier
                        String source = Strings.concat3("(", commentPattern,
                                ")|(\"(?:\\\\.|[^\"\\\\])*\"?|'(?:\\\\.|[^'\\\\])*'?|`(?:\\\\.|[^`\\\\])*`?)|(\\b0x[0-9a-fA-F]+\\b|\\b\\d[\\d_]*(?:\\.\\d+)?\\b)|([A-Za-z_][A-Za-z0-9_]*)");
                        RegexPattern created = new RegexPattern(source);
                        patternCache.put(commentPattern, created);
                        cached = created;
                    }
                    pattern = (RegexPattern) cached;
                }
                if (pattern == null) {
                    highlighted = new AnnotatedString(text);
                } else if (text.length() > 600) {
                    highlighted = new AnnotatedString(text);
                } else {
                    // Each match that gets a colour first appends the unstyled gap since position,
                    // then the styled match. Identifiers that are not keywords get no colour and
                    // do not move position, so their text goes out with the next gap. For "int n =
                    // 0x1F; // x", with int as a keyword, the gaps are " n = " and "; ".
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    kotlin.sequences.Sequence matches = RegexPattern.findAll(pattern, text);
                    java.util.Iterator iterator = matches.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        RegexMatch match = (RegexMatch) iterator.next();
                        List groups = match.groupValues();
                        ColorValue color;
                        if (!((String) groups.get(1)).isEmpty()) {
                            long commentColor = SyntaxTables.commentColor;
                            color = new ColorValue(commentColor);
                        } else if (!((String) groups.get(2)).isEmpty()) {
                            long stringColor = SyntaxTables.stringColor;
                            color = new ColorValue(stringColor);
                        } else if (!((String) groups.get(3)).isEmpty()) {
                            long numberColor = SyntaxTables.numberColor;
                            color = new ColorValue(numberColor);
                        } else {
                            Set keywordSet = SyntaxTables.keywords;
                            String word = (String) groups.get(4);
                            if (keywordSet.contains(word)) {
                                long keywordColor = SyntaxTables.keywordColor;
                                color = new ColorValue(keywordColor);
                            } else {
                                color = null;
                            }
                        }
                        if (color != null) {
                            long packed = color.packed;
                            if (match.range().getFirst() > position) {
                                builder.append(text.substring(position, match.range().getFirst()));
                            }
                            // Only the packed colour is set on the pushed style; every other style
                            // field is left unspecified.
                            int styleIndex = builder.pushStyle(new TextStyleSpec(packed, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65534));
                            // The pop is in a finally block, so the builder's style stack stays
                            // balanced even if append throws.
                            try {
                                builder.append(match.value());
                            } finally {
                                builder.pop(styleIndex);
                            }
                            // position moves to one past the match's last index. In the example
                            // above, after "0x1F" at indices 8–11 it becomes 12.
                            position = match.range().getLast() + 1;
                        }
                    }
                    // Whatever follows the last coloured match, including trailing non-keyword
                    // identifiers, is appended unstyled.
                    if (position < text.length()) {
                        builder.append(text.substring(position));
                    }
                    highlighted = builder.toAnnotatedString();
                }
                $composer.updateRememberedValue(highlighted);
            }
            AnnotatedString content = (AnnotatedString) highlighted;
            // The row fills the width over the kind's background and aligns its children to the
            // top. Wrapped code lines then keep their number at the first line.
            Modifier rowModifier = ByteStreamsKt.hazeBlurModifier(SizeModifiers.fillMaxWidth(companion, 1.0F), background, shape);
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.top, $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposeUtils.applyWithWriter($composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, rowMaterialized);
            // Deleted lines show their old line number and all others their new one, formatted
            // with String.valueOf.
            String number = String.valueOf(kind == DiffLineKind.Del ? line.oldNumber : line.newNumber);
            TextStyle2 bodyMedium = Typography.bodyMedium;
            TextStyle2 numberStyle = TextStyle2.copy(bodyMedium, 0L, 0L, null, 0L, null, 6, 0L, 16744447);
            DiffLineKind context = DiffLineKind.Ctx;
            // Context lines draw their number in the muted accent at 70% alpha; other kinds use
            // their own accent at 60%. Context text is also dimmed to 78% white, while changed
            // lines stay fully opaque.
            long numberColor = kind == context ? Color.withAlpha(0.7F, ColorPalette.accentIndigoLight) : Color.withAlpha(0.6F, accent);
            Labels.Text(number, Padding.padding(SizeModifiers.width(companion, numberWidth), 0.0F, 0.0F, 8.0F, 0.0F, 11), numberStyle, numberColor, 1, 0, $composer, 24624, 32);
            Labels.Text(prefix, SizeModifiers.width(companion, 12.0F), bodyMedium, accent, 1, 0, $composer, 24624, 32);
            long textColor = Color.withAlpha(kind == context ? 0.78F : 1.0F, ColorPalette.surfaceWhite);
            // The code text has weight 1 and fills the space left after the 44-unit number column
            // and the 12-unit prefix column.
            Labels.AnnotatedText(content, Padding.padding(new WeightElement(1.0F, true), 0.0F, 1.0F, 12.0F, 1.0F, 1), bodyMedium, textColor, 0, 1, $composer, 196608, 16);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DiffLineRestart(line, languageId, $changed, 2);
        }
    }

    /**
     * Builds the diff screen for one file path. Remembered holders for the diff and the error, and
     * the derived language id, are reset whenever the path changes. An ActionCoroutine keyed on
     * the path and the reload count loads the diff. The screen frame shows the file name, with the
     * folder as subtitle, and a HazeSourceContent lambda draws the diff.
     */
    public static final void FileDiffHeader(ApiRepository backendService, Session session, String path, Provider2 onClose, Composer $composer, int $changed) {
        $composer.startRestartGroup(-931762337);
        int dirtyBits;
        // The same slot scheme as ChangesHeader. The caller's bits are kept when it already
        // supplied a slot, and the composer compares the argument only when the slot is zero. The
        // fourth slot, for onClose, is at 0xc00.
        if (($changed & 6) == 0) {
            dirtyBits = ((($changed & 8) == 0 ? $composer.changed(backendService) : $composer.changedInstance(backendService)) ? 4 : 2) | $changed;
        } else {
            dirtyBits = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirtyBits |= $composer.changed(session) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirtyBits |= $composer.changed(path) ? 256 : 128;
        }
        int $dirty = ($changed & 0xc00) == 0 ? dirtyBits | ($composer.changedInstance(onClose) ? 2048 : 1024) : dirtyBits;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // pathBits holds the path slot. A value of 256 means the path changed, and then the
            // diff, the error and the language are recreated instead of reused.
            int pathBits = $dirty & 0x380;
            int diffReset = pathBits == 256 ? 1 : 0;
            Object diffHolder = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (diffReset != 0 || diffHolder == empty) {
                diffHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(diffHolder);
            }
            MutableState diffState = (MutableState) diffHolder;
            int errorReset = pathBits == 256 ? 1 : 0;
            Object errorHolder = $composer.rememberedValue();
            if (errorReset != 0 || errorHolder == empty) {
                errorHolder = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(errorHolder);
            }
            MutableState errorState = (MutableState) errorHolder;
            // The reload counter has no key and survives path changes; only its value takes part
            // in the effect key.
            Object reloadHolder = $composer.rememberedValue();
            if (reloadHolder == empty) {
                reloadHolder = new RevisionCounter(0);
                $composer.updateRememberedValue(reloadHolder);
            }
            RevisionCounter reload = (RevisionCounter) reloadHolder;
            Integer reloadCount = reload.getIntValue();
            // The task is rebuilt when backendService changes (slot value 4, or bit 8 with a
            // changed instance), when session or path changes, or when either holder object
            // changes.
            boolean invalid = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(backendService)) | ($dirty & 0x70) == 32 | pathBits == 256 | $composer.changed(diffState)
                    | $composer.changed(errorState);
            Object loadTask = $composer.rememberedValue();
            if (invalid || loadTask == empty) {
                loadTask = new ActionCoroutine(backendService, session, path, diffState, errorState, null, 6);
                $composer.updateRememberedValue(loadTask);
            }
            // The effect reruns when the path changes or when the reload count differs from the
            // previous composition.
            ModifierUtils.rememberKeyedEffect(path, reloadCount, (kotlin.jvm.functions.Function2) loadTask, $composer);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            float bottomPadding = FocusTraversalUtils.asPaddingValues(InsetsAccess.current($composer).navigationBars, $composer).calculateBottomPadding();
            int languageReset = pathBits == 256 ? 1 : 0;
            Object language = $composer.rememberedValue();
            // The language id is the base name's extension, lower-cased with Locale.ROOT. A base
            // name of "Dockerfile" in any letter case maps to "dockerfile". For example,
            // "src/App.KT" gives "kt", and "Makefile" with no dot gives "", which DiffLine
            // highlights with the default comment pattern.
            if (languageReset != 0 || language == empty) {
                Set keywords = SyntaxTables.keywords;
                String baseName = PathStrings.substringAfterLast(path, '/', path);
                if (baseName.equalsIgnoreCase("Dockerfile")) {
                    language = "dockerfile";
                } else {
                    language = PathStrings.substringAfterLast(baseName, '.', "").toLowerCase(Locale.ROOT);
                }
                $composer.updateRememberedValue(language);
            }
            String languageId = (String) language;
            FileDiff diffFile = (FileDiff) diffState.getValue();
            String key = Strings.concatStrings("diff:", path);
            // The file name is the part after the last slash and the folder is the part before it.
            // For "src/main/App.kt", that gives "App.kt" and "src/main". A path with no slash has
            // an empty folder, so no subtitle is passed.
            String fileName = PathStrings.substringAfterLast(path, '/', path);
            String folder = PathStrings.substringBeforeLast(path, '/', "");
            // onClose's slot (0x1c00) shifted right by 3 lands on 0x380, the third-argument slot
            // where the frame receives onClose.
            ScreenFrame.LabeledIconButton(key, fileName, onClose, folder.length() == 0 ? null : folder, null, null, null,
                    FocusTraversalUtils.composableLambda(1743003201, new HazeSourceContent(bottomPadding, diffFile, errorState, languageId, reload), $composer), $composer, $dirty >> 3 & 0x380 | 0xc00000, 112);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileDiffRestart(backendService, session, path, onClose, $changed, 0);
        }
    }

    /**
     * Draws a centred column with a check icon, a 14-unit gap and the given line as large
     * secondary text, starting 48 units below the top.
     */
    public static final void SuccessMessage(String line, Composer $composer, int $changed) {
        $composer.startRestartGroup(1462273880);
        int $dirty = $changed | ($composer.changed(line) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
            HorizontalBias centerHorizontally = CodexParser.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, centerHorizontally, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposeUtils.applyWithWriter($composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, columnMaterialized);
            long iconColor = ColorPalette.surfaceGray;
            ChatPanelKt.renderPermissionIcon(IconType.Check, null, 28.0F, iconColor, 1.5F, $composer, 24966, 2);
            Spacers.ColumnWrapper($composer, SizeModifiers.height(companion, 14.0F));
            TextStyle2 headlineLarge = Typography.headlineLarge;
            long textColor = ColorPalette.textSecondary;
            // $dirty & 0xe passes line's slot straight through, since line is the first argument
            // both here and in Labels.Text.
            Labels.Text(line, Padding.padding(companion, 24.0F, 0.0F, 2), headlineLarge, textColor, 4, 1, $composer, $dirty & 0xe | 0x36030, 0);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart($changed, 1, line);
        }
    }

    /**
     * Draws one clickable row for a changed file. It shows a coloured badge with the kind letter,
     * the file name and its folder stacked, then either "binary" or the file's DiffStats.
     */
    public static final void FileEntry(FileChange file, Provider2 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(670842190);
        int $dirty = $changed | ($composer.changed(file) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            char kind = file.kind;
            String path = file.path;
            // 'A' maps to the positive colour, 'D' to the negative colour, and any other kind
            // letter to neutral. The badge background and its letter share this colour.
            long kindColor = kind != 'A' ? kind != 'D' ? ColorPalette.neutral : ColorPalette.negative : ColorPalette.positive;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Object interactionHolder = $composer.rememberedValue();
            // The whole full-width row is clickable. The 16 and 12 unit padding is applied after
            // the click modifier, so it lies inside the touch area.
            Modifier rowModifier = Padding.padding(FocusTraversalUtils.clickable(fullWidth, (CompositionHolder) (interactionHolder == EmptyMarker.EMPTY ? Strings.createRegistered($composer) : interactionHolder), false, null, new SemanticRole(0), onClick, 12), 16.0F,
                    12.0F);
            VerticalAlign centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory factory = ComposeConstants.nodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter($composer, locals, setCompositeKeyHash, keyHash, $composer);
            Applier.syncNode($composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, $composer, rowMaterialized);
            // The badge is a 24-unit box clipped to 7-unit rounded corners, with a shadow tinted
            // in the kind colour.
            Modifier badge = TextBlock.shadow(Padding2.clip(SizeModifiers.size(companion, 24.0F), RoundedCornerDefaults.rounded(7.0F)), true, new PaintState(7.0F), kindColor);
            BoxLayoutPolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
            int badgeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap badgeLocals = $composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, badge);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Applier.set(setMeasurePolicy, $composer, boxPolicy);
            ComposeUtils.applyWithWriter($composer, badgeLocals, setCompositeKeyHash, badgeKeyHash, $composer);
            Applier.syncNode($composer);
            Applier.set(setModifier, $composer, badgeMaterialized);
            String kindLabel = String.valueOf(file.kind);
            TextStyle2 bodyMedium = Typography.bodyMedium;
            // The kind letter is drawn bold with weight 700, in the same colour as the badge.
            Labels.Text(kindLabel, null, TextStyle2.copy(bodyMedium, 0L, 0L, new FontWeight(700), 0L, null, 0, 0L, 16777211), kindColor, 1, 0, $composer, 24576, 34);
            $composer.end(true);
            Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 16.0F));
            WeightElement weight = new WeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, CodexParser.start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, weight);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Applier.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeUtils.applyWithWriter($composer, columnLocals, setCompositeKeyHash, columnKeyHash, $composer);
            Applier.syncNode($composer);
            Applier.set(setModifier, $composer, columnMaterialized);
            Labels.Text(PathStrings.substringAfterLast(path, '/', path), null, Typography.headlineLarge, ColorPalette.surfaceWhite, 1, 5, $composer, 221184, 2);
            // The folder line is shown only when the path has a slash with text before it. A
            // top-level file gets an empty replace group instead.
            if (PathStrings.substringBeforeLast(path, '/', "").length() > 0) {
                $composer.startReplaceGroup(339772481);
                Labels.Text(PathStrings.substringBeforeLast(path, '/', ""), null, bodyMedium, ColorPalette.accentIndigoLight, 1, 5, $composer, 221184, 2);
            } else {
                $composer.startReplaceGroup(1943117070);
            }
            $composer.end(false);
            $composer.end(true);
            Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 12.0F));
            // Binary files show a plain "binary" label instead of counts. Counts for them are
            // never passed to DiffStats.
            if (file.binary) {
                $composer.startReplaceGroup(95957810);
                Labels.Text("binary", null, bodyMedium, ColorPalette.accentIndigoLight, 1, 0, $composer, 24582, 34);
            } else {
                $composer.startReplaceGroup(95960254);
                DiffStats(file.additions, file.deletions, $composer, 0);
            }
            $composer.end(false);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaWrapper($changed, 8, file, onClick);
        }
    }

    /**
     * Draws line as a single small label in the muted accent colour, with no modifier.
     */
    public static final void Caption(String line, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1608460711);
        int $dirty = ($composer.changed(line) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Labels.Text(line, null, Typography.labelSmall, ColorPalette.accentIndigoLight, 0, 0, $composer, $dirty & 0xe, 50);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart($changed, 0, line);
        }
    }

    /**
     * Draws line as a small muted label padded 20 units horizontally and 12 vertically.
     */
    public static final void Subheading(String line, Composer $composer, int $changed) {
        $composer.startRestartGroup(974933783);
        int $dirty = ($composer.changed(line) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            TextStyle2 labelSmall = Typography.labelSmall;
            long muted = ColorPalette.accentIndigoLight;
            Labels.Text(line, Padding.padding(ModifierCompanion.INSTANCE, 20.0F, 12.0F), labelSmall, muted, 0, 0, $composer, $dirty & 0xe | 0x30, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart($changed, 2, line);
        }
    }

    /**
     * Draws a clickable row with an optional muted label on the left and a bold value on the right
     * in the positive colour. When label is null, a weighted spacer takes its place, so the value
     * stays at the row's end either way.
     */
    public static final void LabeledText(String label, String value, Provider2 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-706380160);
        // The label slot is compared only when the caller left it at zero. value and onClick are
        // always compared, onClick by instance.
        int $dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(label) ? 4 : 2) : $changed) | ($composer.changed(value) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Object interactionHolder = $composer.rememberedValue();
            Modifier rowModifier = Padding.padding(FocusTraversalUtils.clickable(fullWidth, (CompositionHolder) (interactionHolder == EmptyMarker.EMPTY ? Strings.createRegistered($composer) : interactionHolder), false, null, new SemanticRole(0), onClick, 12), 0.0F, 6.0F,
                    1);
            VerticalAlign centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap locals = $composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ByteStreamsKt.rememberBlurModifierGroup($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, rowPolicy);
            ComposeUtils.applyWithWriter($composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, rowMaterialized);
            if (label != null) {
                $composer.startReplaceGroup(-1429467970);
                TextStyle2 labelSmall = Typography.labelSmall;
                long muted = ColorPalette.accentIndigoLight;
                Labels.Text(label, WeightModifier.weight(1.0F), labelSmall, muted, 2, 0, $composer, $dirty & 0xe | 0x6000, 32);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-2124318401);
                Spacers.ColumnWrapper($composer, WeightModifier.weight(1.0F));
                $composer.end(false);
            }
            Spacers.ColumnWrapper($composer, SizeModifiers.width(companion, 12.0F));
            // value's slot at 0x70, shifted right by 3, becomes 0xe, its first-argument slot in
            // Labels.Text. The value is bold with weight 600 and limited by the argument 1.
            Labels.Text(value, null, TextStyle2.copy(Typography.labelSmall, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211), ColorPalette.positive, 1, 0, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 34);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledTextRestart(label, value, onClick, $changed, 0);
        }
    }

    /**
     * True only for the Working, Starting and NeedsYou phases. ChangesContent and ChangesTopBar
     * use it as an effect key to reload, and CommitPrompt passes it to CommitSection.
     */
    public static final boolean isInProgress(Session session) {
        SessionPhase phase = session.phase;
        return phase == SessionPhase.Working || phase == SessionPhase.Starting || phase == SessionPhase.NeedsYou;
    }

    /** ChangesTopBar under the name ContentLambda2 3, its restart, calls. */
    public static void changesView(ServiceRepository repository, Session session, Provider2 onPreviewFile, Mapper2 onClose,
            Composer composer, int changed) {
        // A ServiceRepository is passed where ChangesTopBar takes an ApiRepository, which compiles
        // only because it is a subtype. That also satisfies ChangesTopBar's cast back to
        // ServiceRepository.
        ChangesTopBar(repository, session, onPreviewFile, onClose, composer, changed);
    }
}
