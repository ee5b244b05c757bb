/*
 * Builds one of four Jetpack Compose sections, picked by kind: a chat rewind confirmation, the
 * Codex agent setup panel, the read-aloud settings, and a usage statistics card. A constructor
 * stores its inputs in eight untyped slots, and d casts them back to the types that the matching
 * constructor stored. Each branch of d lays out its own column or row nodes by hand: it starts a
 * reusable node, creates it on insert or reuses it otherwise, writes the measure policy,
 * composition locals and modifier, then emits children and closes the node with end(true). Click
 * handlers are remembered in composer slots and rebuilt only when the inputs they capture report a
 * change. Shared MutableState objects such as busy flags, pending values and open flags are read
 * here and handed to those handlers, which update them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Because the slot names do not match what they hold, read each constructor next to its case in d
 * before changing either. A slot that receives the wrong type fails only when d casts it.
 */
public final class AgentSectionContent implements at0 {
    /**
     * Selects the branch of d. 0 is the rewind confirmation, 1 the Codex section, 2 the read-aloud
     * settings, and any other value the statistics card. The two typed constructors fix it at 1
     * and 2, and the generic constructor takes it from its last argument.
     */
    public final int kind;
    /**
     * Holds RewindInfo for kind 0, CodexState for kind 1 (null when Codex is not installed),
     * ReadAloudState for kind 2 and AgentChoice for the statistics card.
     */
    public final Object state;
    /**
     * Holds the dismiss Provider2 for kind 0, the target name String for kind 1, the
     * SpeechRepository for kind 2 and Resources for the statistics card.
     */
    public final Object label;
    /**
     * Holds a CoroutineScope for kinds 0 to 2 and the list of detail lines for the statistics
     * card.
     */
    public final Object provider;
    /**
     * Holds a ServiceRepository for kinds 0 to 2 and UsageStats for the statistics card.
     */
    public final Object theme;
    /**
     * Holds the Keyed value for kind 0, the Android Context for kind 1, the engine name String for
     * kind 2 and the worked-time nz2 for the statistics card.
     */
    public final Object context;
    /**
     * Holds the onRewind callback for kind 0, the onChanged callback for kinds 1 and 2, and the
     * token-count nz2 for the statistics card.
     */
    public final Object onClick;
    /**
     * Holds the onFinished callback for kind 0, the busy MutableState for kinds 1 and 2, and the
     * session-count nz2 for the statistics card.
     */
    public final Object enabled;
    /**
     * Holds the rewinding flag for kind 0, the pending switch value for kind 1, the voice picker's
     * open flag for kind 2 and the agent-count nz2 for the statistics card.
     */
    public final nz2 counter;

    /**
     * Creates the Codex section (kind 1). The parameter names are shifted from their slots:
     * callback goes to provider, the Mapper2 named provider goes to onClick, and the Context named
     * onClick goes to context.
     */
    public AgentSectionContent(CodexState state, String label, ServiceRepository theme, CoroutineScope callback,
        Mapper2 provider, Context onClick, MutableState context, MutableState enabled
        ) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.theme = theme;
        this.provider = callback;
        this.onClick = provider;
        this.context = onClick;
        // The MutableState passed as context becomes counter. d reads it as a nullable Boolean
        // that overrides CodexState.enabled for the switch whenever it is non-null.
        this.counter = context;
        // enabled receives the busy flag. While it is true, the switch row fades to 0.6 alpha.
        this.enabled = enabled;
    }

    /**
     * Used for kind 0 and for the statistics card. The arguments fill state through counter in the
     * order the fields are declared, and the final int becomes kind.
     */
    public AgentSectionContent(Object self, Object rewindInfo, Object callback, Object coroutineScope, Object service, Object provider, Object theme, nz2 onClick, int context) {
        this.kind = context;
        this.state = self;
        this.label = rewindInfo;
        this.provider = callback;
        this.theme = coroutineScope;
        this.context = service;
        this.onClick = provider;
        this.enabled = theme;
        this.counter = onClick;
    }

    /**
     * Creates the read-aloud section (kind 2). The CoroutineScope named label goes to provider and
     * the SpeechRepository named provider goes to label. The last two MutableStates land in
     * counter (the voice picker's open flag) and then enabled (busy).
     */
    public AgentSectionContent(ReadAloudState state, CoroutineScope label, SpeechRepository provider, Mapper2 theme, 
    ServiceRepository context, String onClick, MutableState enabled, MutableState counter) {
        this.kind = 2;
        this.state = state;
        this.provider = label;
        this.label = provider;
        this.onClick = theme;
        this.theme = context;
        this.context = onClick;
        this.counter = enabled;
        this.enabled = counter;
    }

    /**
     * Runs the composable body for the section that kind selects. composerArg is the Composer and
     * changedArg the change bitmask; scopeArg is cast to q10 and only dereferenced. It returns
     * UnitSingleton.INSTANCE, or null when the AgentChoice ordinal is unknown or the speed preset
     * list is empty.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        // This is the marker that each rememberedValue result is compared against. A slot still
        // holding it has not been written yet, so the branch builds its action and stores it with
        // updateRememberedValue.
        MarkerObject empty = EmptyMarker.marker;
        // This is the return value for every normal path. Only the empty-preset path in kind 2
        // replaces it with null.
        UnitSingleton result = UnitSingleton.INSTANCE;
        // Passed to createNode for every layout node this method inserts on first composition.
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        // The empty base modifier. Padding, size, weight and alpha modifiers are all built from
        // it.
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0: {
                RewindInfo rewind = (RewindInfo) this.state;
                Provider2 dismiss = (Provider2) this.label;
                CoroutineScope scope = (CoroutineScope) this.provider;
                ServiceRepository service = (ServiceRepository) this.theme;
                Keyed keyed = (Keyed) this.context;
                Mapper2 onRewind = (Mapper2) this.onClick;
                Mapper2 onFinished = (Mapper2) this.enabled;
                MutableState rewinding = (MutableState) this.counter;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass dereferences the scope, so a null scopeArg throws
                // NullPointerException before anything is emitted.
                column.getClass();
                // shouldExecute takes bit 0 of changed and whether the 0x11 bits differ from 16.
                // When it returns false, the whole dialog body is skipped and skipToGroupEnd moves
                // past the group that composition already produced.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.text(StringResources.getString(R.string.chat_rewind_title, composer), null, Typography.b, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    // The single-element argument array lets the plural resource insert yourCount
                    // into its text as well as choose its form by count.
                    Object[] countArgs = new Object[1];
                    int yourCount = rewind.yourCount;
                    int replyCount = rewind.replyCount;
                    countArgs[0] = yourCount;
                    // For example, with yourCount 3 and replyCount 2, summary becomes
                    // chat_rewind_both filled with the yours-plural for 3 and the replies-plural
                    // for 2. With replyCount 0, the yours-plural stands alone.
                    String summary = StringResources.getPlurals(R.plurals.chat_rewind_yours, yourCount, countArgs, composer);
                    if (replyCount > 0) {
                        // Each branch opens a replace group with its own key, so the composer
                        // keeps the two shapes of the slot table apart. The single end(false)
                        // after the if closes whichever group was opened.
                        composer.startReplaceGroup(1618322383);
                        summary = StringResources.getStringFormat(R.string.chat_rewind_both,
                                new Object[]{summary, StringResources.getPlurals(R.plurals.chat_rewind_replies, replyCount, new Object[]{replyCount}, composer)}, composer);
                    } else {
                        composer.startReplaceGroup(1618326517);
                    }
                    composer.end(false);
                    // The summary, combined or not, is wrapped in the chat_rewind_body sentence
                    // and shown in gray below the title.
                    TextComposables.text(StringResources.getStringFormat(R.string.chat_rewind_body, new Object[]{summary}, composer), null, Typography.d, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                    String filesNote = ComposeUtils.renderFormattedString(10.0F, R.string.chat_rewind_files, composer, composer, modifier);
                    TextStyle2 noteStyle = Typography.e;
                    TextComposables.text(filesNote, null, noteStyle, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                    TextComposables.text(ComposeUtils.renderFormattedString(6.0F, R.string.chat_rewind_keep, composer, composer, modifier), null, noteStyle, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                    Modifier rowModifier = Helpers.applyModifierAndSize(modifier, 18.0F, composer, modifier, 1.0F);
                    // The row places its two buttons with a 10-unit gap and aligns them to the
                    // top.
                    MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(10.0F, new IndexedLambda(8)), Alignment.top, composer, 6);
                    // The key hash, the current local map and the materialized modifier are
                    // captured before startReusableNode. They are then written into the node once
                    // it exists.
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposerDefaults.defaults.getClass();
                    // A row node is created when the composer is inserting and reused otherwise.
                    // Either way, the end(true) after the second button closes it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, composition locals with the key hash, and the modifier
                    // are written to the node in this order, with syncNode called between the
                    // locals and the modifier.
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, rowLocals, ComposeConstants.SET_COMPOSITION_LOCALS, rowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, rowMaterialized);
                    String cancel = StringResources.getString(R.string.cancel, composer);
                    boolean dismissChanged = composer.changed(dismiss);
                    // The cancel action is rebuilt only when dismiss changes or the slot is
                    // unwritten. The button therefore receives the same action object across
                    // recompositions.
                    Object cancelAction = composer.rememberedValue();
                    if (dismissChanged || cancelAction == empty) {
                        cancelAction = new ResetAction(dismiss, rewinding, 3);
                        composer.updateRememberedValue(cancelAction);
                    }

                    // Both chips use weight 1, so the cancel and confirm buttons split the row
                    // width evenly. Each is 48 units tall.
                    ButtonTone.chip(cancel, (Provider2) cancelAction, WeightModifier.weight(1.0F), ButtonStyle.Ghost, 48.0F, null, false, composer, 27648, 96);
                    // The confirm label reads chat_rewinding while the rewinding flag is true, and
                    // chat_rewind_go otherwise.
                    String confirm = StringResources.getString(((Boolean) rewinding.getValue()).booleanValue() ? R.string.chat_rewinding
                            : R.string.chat_rewind_go, composer);
                    // The checks are joined with | rather than ||, so every changed or
                    // changedInstance call runs and records its input on each pass.
                    // Short-circuiting would leave later slots unvisited and shift the comparisons
                    // that follow.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(rewind) | composer.changedInstance(keyed) | composer.changed(dismiss) | composer.changed(onRewind) | composer.changed(onFinished);
                    Object confirmAction = composer.rememberedValue();
                    if (inputsChanged || confirmAction == empty) {
                        // The confirm action captures the scope, the rewinding flag, the service,
                        // the rewind info, keyed, dismiss and both callbacks. It is rebuilt when
                        // any of the seven checked inputs changes.
                        confirmAction = new ProviderDeleteEffect(scope, rewinding, service, rewind, keyed, dismiss, onRewind, onFinished);
                        composer.updateRememberedValue(confirmAction);
                    }

                    ButtonTone.chip(confirm, (Provider2) confirmAction, WeightModifier.weight(1.0F), ButtonStyle.Primary, 48.0F, null, false, composer, 27648, 96);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            case 1: {
                // codex is null when Codex is not installed. That case shows only the
                // not-installed message and the install command.
                CodexState codex = (CodexState) this.state;
                // The target name is inserted into the not-installed, signed-out and reaching
                // messages.
                String targetName = (String) this.label;
                ServiceRepository service = (ServiceRepository) this.theme;
                CoroutineScope scope = (CoroutineScope) this.provider;
                Mapper2 onChanged = (Mapper2) this.onClick;
                Context appContext = (Context) this.context;
                // This holds a nullable Boolean. When non-null, it decides the switch's checked
                // state instead of codex.enabled.
                MutableState pendingValue = (MutableState) this.counter;
                MutableState busy = (MutableState) this.enabled;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                // This uses the same skip test as the other branches. A skipped pass leaves the
                // whole Codex column as last composed.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column gets 16 units of padding on all sides, with children stacked from
                    // the top and aligned to the start.
                    Modifier padded = Padding.padding(modifier, 16.0F);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, columnLocals, ComposeConstants.SET_COMPOSITION_LOCALS, columnHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, columnMaterialized);
                    // This replace group wraps everything inside the column. It is closed by the
                    // end(false) just before the column node's end(true).
                    composer.startReplaceGroup(885845340);
                    // The vendor row shows codex.version when installed and passes null when codex
                    // is missing.
                    LinkComposablesKt.seam(StringResources.getString(R.string.ag_vendor_openai, composer), null, codex != null ? codex.version : null, null, 0L, null, false, false, false, null, composer, 0, 1018);
                    // The Codex title is limited to one line. It is white when installed and gray
                    // when codex is null.
                    TextComposables.text(ComposeUtils.renderFormattedString(12.0F, R.string.cx_agent_codex, composer, composer, modifier), null, Typography.c, codex != null ? ColorPalette.surfaceWhite : ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                    if (codex == null) {
                        composer.startReplaceGroup(886059797);
                        TextComposables.text(StringResources.getStringFormat(R.string.ag_not_installed, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                        // The install row shows a fixed npm command for the user to run.
                        AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_install, composer), "npm i -g @openai/codex", composer, 48);
                        composer.end(false);
                    } else {
                        // tooOld starts false, and only the version block below can set it to
                        // true.
                        boolean tooOld = false;
                        CodexAccount account = codex.account;
                        String minVersion = codex.min;
                        String version = codex.version;
                        boolean available = codex.available;
                        boolean codexEnabled = codex.enabled;
                        composer.startReplaceGroup(886282749);
                        composer.end(false);
                        // An unavailable install counts as too old when no minimum is known
                        // or when its version compares lower than the minimum, part by part.
                        versionCheck: {
                            // The check runs only when a version string exists and the install is
                            // not available. An available install, or one with no version, is
                            // never too old.
                            if (version != null && !available) {
                                olderThanMin: {
                                    if (minVersion != null) {
                                        Pattern pattern = Pattern.compile("");
                                        pattern.getClass();
                                        Integer zero = 0;
                                        // The same compiled pattern is applied first to the
                                        // installed version and then to minVersion. If either
                                        // finds no match, the block ends with tooOld false.
                                        Matcher matcher = pattern.matcher(version);
                                        matcher.getClass();
                                        RegexMatch match = HypernovaUiHelpers.findMatch(matcher, 0, version);
                                        if (match != null) {
                                            // Each part of the match becomes an int, and a part
                                            // that does not parse counts as 0. The list therefore
                                            // has one entry per part, and non-numeric text never
                                            // aborts the check.
                                            Iterable parts = StringUtils.splitBy(match.groupValues(), new char[]{});
                                            ArrayList current = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                                            for (String part : (Iterable<String>) parts) {
                                                Integer parsed = StringUtils.toIntOrNull(part);
                                                current.add(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                                            }

                                            Matcher minMatcher = pattern.matcher(minVersion);
                                            minMatcher.getClass();
                                            RegexMatch minMatch = HypernovaUiHelpers.findMatch(minMatcher, 0, minVersion);
                                            if (minMatch != null) {
                                                Iterable minParts = StringUtils.splitBy(minMatch.groupValues(), new char[]{});
                                                ArrayList required = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(minParts, 10));
                                                for (String part : (Iterable<String>) minParts) {
                                                    Integer parsed = StringUtils.toIntOrNull(part);
                                                    required.add(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                                                }

                                                // Comparison runs over the longer list and pads the
                                                // shorter one with zero. Current [1,2] against
                                                // required [1,2,3] reaches index 2, compares 0 with
                                                // 3 and is too old. Current [1,3] against [1,2,9]
                                                // stops at index 1 as newer.
                                                int max = Math.max(current.size(), required.size());
                                                for (int index = 0; index < max; index++) {
                                                    int currentPart = ((Number) (index >= 0 && index < current.size()
                                                            ? current.get(index) : zero)).intValue();
                                                    int requiredPart = ((Number) (index >= 0 && index < required.size()
                                                            ? required.get(index) : zero)).intValue();
                                                    // The first differing part decides. Lower jumps out
                                                    // of olderThanMin and sets tooOld true; higher
                                                    // leaves only the loop and sets tooOld false. Equal
                                                    // lists end with tooOld false.
                                                    if (currentPart != requiredPart) {
                                                        if (currentPart < requiredPart) {
                                                            break olderThanMin;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        // This is reached when the versions are equal or newer, or
                                        // when either string had no match.
                                        tooOld = false;
                                        break versionCheck;
                                    }
                                }

                                // This is reached when the installed part compares lower, or when
                                // minVersion is null.
                                tooOld = true;
                            }
                        }

                        // Signed-out requires Codex to be enabled, not too old, and to have a
                        // known account that is not signed in. A null account never counts as
                        // signed out.
                        boolean signedOut = codexEnabled && !tooOld && account != null && !account.signedIn;
                        // Only one status message is shown, in this order of precedence: too old,
                        // then disabled, then signed out, then the account summary.
                        if (tooOld) {
                            composer.startReplaceGroup(886453187);
                            String message;
                            // When both version and minVersion are known, they are inserted into
                            // the too-old message. Otherwise the plain variant without numbers is
                            // used.
                            if (version != null && minVersion != null) {
                                composer.startReplaceGroup(-1079778762);
                                message = StringResources.getStringFormat(R.string.ag_codex_too_old, new Object[]{version, minVersion}, composer);
                                composer.end(false);
                            } else {
                                message = StringResources.stringInGroup(composer, -1079777004, R.string.ag_codex_too_old_plain, composer, false);
                            }

                            TextComposables.text(message, null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                            // The update row shows the fixed codex update command.
                            AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_update, composer), "codex update", composer, 48);
                            composer.end(false);
                        } else if (!codexEnabled) {
                            composer.startReplaceGroup(-1079768616);
                            TextComposables.text(StringResources.getString(R.string.ag_codex_off, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else if (signedOut) {
                            composer.startReplaceGroup(887027431);
                            TextComposables.text(StringResources.getStringFormat(R.string.ag_codex_signed_out, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceLight, 0,
                                    0, composer, 0, 50);
                            // The sign-in row shows the fixed codex login command.
                            AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_sign_in, composer), "codex login", composer, 48);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(887294961);
                            // The account is kept only if it is signed in. Any other account is
                            // set to null so that no account line is shown.
                            if (account == null || !account.signedIn) {
                                account = null;
                            }

                            // The no-account and account cases open separately keyed replace
                            // groups. These are closed, together with the outer group, by the two
                            // end(false) calls that follow.
                            if (account == null) {
                                composer.startReplaceGroup(887294960);
                            } else {
                                composer.startReplaceGroup(887294961);
                                String accountLine;
                                // The account type apiKey gets its own fixed line. Every other
                                // type is described through its plan.
                                if (Equality.areEqual(account.type, "apiKey")) {
                                    accountLine = StringResources.stringInGroup(composer, -1014653001, R.string.ag_codex_api_key, composer, false);
                                } else {
                                    composer.startReplaceGroup(-1389415785);
                                    // When planDisplayName returns a name, the line reads
                                    // chat_gpt_plan filled with it. When it returns null, the
                                    // generic ag_codex_chatgpt text is used instead.
                                    String plan = AgentSetupUi.planDisplayName(account.planType);
                                    if (plan == null) {
                                        composer.startReplaceGroup(-1389396039);
                                        composer.end(false);
                                        accountLine = null;
                                    } else {
                                        composer.startReplaceGroup(-1389396038);
                                        accountLine = StringResources.getStringFormat(R.string.ag_codex_chatgpt_plan, new Object[]{plan}, composer);
                                        composer.end(false);
                                    }

                                    if (accountLine == null) {
                                        accountLine = StringResources.stringInGroup(composer, -1014648585, R.string.ag_codex_chatgpt, composer, false);
                                    } else {
                                        composer.startReplaceGroup(-1014651189);
                                        composer.end(false);
                                    }

                                    composer.end(false);
                                }

                                TextComposables.text(accountLine, null, Typography.e, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                            }

                            // The first end closes the account or no-account group, and the second
                            // closes the group opened for this status branch.
                            composer.end(false);
                            composer.end(false);
                        }

                        // The problem text is dropped when the install is too old, signed out, or
                        // disabled while available, since each of those already shows its own
                        // message above. A disabled and unavailable install still shows it.
                        String problem = codex.problem;
                        if (problem == null
                            || tooOld
                            || signedOut
                            || !codexEnabled && available) {
                            problem = null;
                        }

                        // The problem text is limited to three lines, after a 6-unit gap.
                        if (problem != null) {
                            ComposeUtils.drawFormatted(6.0F, 887607627, composer, composer, modifier);
                            TextComposables.text(problem, null, Typography.e, ColorPalette.surfaceLight, 3, 2, composer, 221184, 2);
                            composer.end(false);
                        } else if (codexEnabled && available && !codex.connected) {
                            ComposeUtils.drawFormatted(6.0F, 887835570, composer, composer, modifier);
                            TextComposables.text(StringResources.getStringFormat(R.string.ag_codex_reaching, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0,
                                    composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(887999901);
                            composer.end(false);
                        }

                        // The switch section is left out only when Codex is both unavailable and
                        // disabled. An enabled install that is not available still gets the
                        // switch.
                        if (!available && !codexEnabled) {
                            composer.startReplaceGroup(889352989);
                            composer.end(false);
                        } else {
                            ComposeUtils.drawFormatted(12.0F, 888172881, composer, composer, modifier);
                            // A full-width divider separates the status text from the switch.
                            ButtonTone.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                            String useTitle = StringResources.getString(R.string.ag_codex_use, composer);
                            // The switch's body text depends on whether the service reports other
                            // agents.
                            String useBody = StringResources.getString(service.hasAgents() ? R.string.ag_codex_use_body
                                    : R.string.ag_codex_use_body_alone, composer);
                            Boolean pending = (Boolean) pendingValue.getValue();
                            // For example, a pending value of false shows the switch off even
                            // while codex.enabled is still true.
                            boolean checked = pending != null ? pending.booleanValue() : codexEnabled;
                            // The toggle handler is rebuilt when the scope, service, onChanged or
                            // Context instance changes. It also receives the busy and pendingValue
                            // states.
                            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(onChanged) | composer.changedInstance(appContext);
                            Object toggleAction = composer.rememberedValue();
                            if (inputsChanged || toggleAction == empty) {
                                toggleAction = new MultiStepHandler(scope, busy, pendingValue, service, onChanged, appContext);
                                composer.updateRememberedValue(toggleAction);
                            }

                            Mapper2 onToggle = (Mapper2) toggleAction;
                            // While busy is true, the row is drawn at 0.6 alpha.
                            Modifier faded = EqualityKt.alpha(modifier, ((Boolean) busy.getValue()).booleanValue() ? 0.6F : 1.0F);
                            Object clickAction = composer.rememberedValue();
                            // This click action has no keys and is built only once, bound to the
                            // busy state object. It is reused on every later pass.
                            if (clickAction == empty) {
                                clickAction = new WebChromeStateUpdater(0, busy);
                                composer.updateRememberedValue(clickAction);
                            }

                            AgentComposables.SwitchRow(useTitle, useBody, checked, onToggle, Clickable.clickable(faded, false, (Mapper2) clickAction), composer, 0, 0);
                            composer.end(false);
                        }
                    }

                    // This closes the replace group that wraps the column's content. The end(true)
                    // that follows closes the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            case 2: {
                // These are local aliases for the three node setters, reused for the column, the
                // speed row and the test row.
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                ReadAloudState readAloud = (ReadAloudState) this.state;
                // voiceId is read before the skip test. readAloud must therefore be non-null even
                // on skipped passes, and voiceId must be non-null for the equals checks below.
                String voiceId = readAloud.voiceId;
                CoroutineScope scope = (CoroutineScope) this.provider;
                SpeechRepository speech = (SpeechRepository) this.label;
                Mapper2 onChanged = (Mapper2) this.onClick;
                ServiceRepository service = (ServiceRepository) this.theme;
                String engine = (String) this.context;
                MutableState voicePickerOpen = (MutableState) this.counter;
                MutableState busy = (MutableState) this.enabled;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The column is padded 16 units horizontally and 14 vertically.
                    Modifier padded = Padding.padding(modifier, 16.0F, 14.0F);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, columnMaterialized);
                    AgentComposables.SectionTitle(0, 6, composer, null, StringResources.getString(R.string.read_aloud_with, composer), null);
                    String sonioxTitle = StringResources.getString(R.string.read_aloud_soniox, composer);
                    String sonioxBody = StringResources.getString(R.string.read_aloud_soniox_body, composer);
                    // Selection is an exact string match on voiceId. An unknown id leaves both
                    // voice rows unselected.
                    boolean sonioxSelected = voiceId.equals("soniox");
                    boolean sonioxChanged = composer.changed(readAloud) | composer.changedInstance(scope) | composer.changedInstance(speech) | composer.changed(onChanged);
                    Object sonioxAction = composer.rememberedValue();
                    if (sonioxChanged || sonioxAction == empty) {
                        // The trailing 0 here and the 1 in the mac row are the only difference
                        // between the two voice actions.
                        sonioxAction = new VoiceToggleAction(readAloud, scope, speech, onChanged, 0);
                        composer.updateRememberedValue(sonioxAction);
                    }

                    ComposeSessionUi.KeyValueRow(sonioxTitle, sonioxBody, sonioxSelected, (Provider2) sonioxAction, composer, 0);
                    // The mac voice row is offered only when the settings hold no macVoice key.
                    // When the key exists, its value is shown as plain text instead.
                    if (!service.getSettings().values.containsKey("macVoice")) {
                        composer.startReplaceGroup(-1975158003);
                        String macTitle = StringResources.getString(R.string.read_aloud_mac, composer);
                        String macBody = StringResources.getString(R.string.read_aloud_mac_body, composer);
                        boolean macSelected = voiceId.equals("mac");
                        boolean macChanged = composer.changed(readAloud) | composer.changedInstance(scope) | composer.changedInstance(speech) | composer.changed(onChanged);
                        Object macAction = composer.rememberedValue();
                        if (macChanged || macAction == empty) {
                            macAction = new VoiceToggleAction(readAloud, scope, speech, onChanged, 1);
                            composer.updateRememberedValue(macAction);
                        }

                        ComposeSessionUi.KeyValueRow(macTitle, macBody, macSelected, (Provider2) macAction, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1974852901);
                        // The stored value is cast to String. A null value, even with the key
                        // present, emits an empty group and no text.
                        String macVoice = (String) service.getSettings().values.get("macVoice");
                        if (macVoice == null) {
                            composer.startReplaceGroup(-1974852902);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1974852901);
                            TextStyle2 voiceStyle = Typography.e;
                            long voiceColor = ColorPalette.surfaceBlueGray;
                            TextComposables.text(macVoice, Padding.padding(modifier, 0.0F, 8.0F, 1), voiceStyle, voiceColor, 0, 0, composer, 48, 48);
                            composer.end(false);
                        }

                        composer.end(false);
                    }

                    // The optional hint appears after a 4-unit gap, and an empty group takes its
                    // place when it is null.
                    if (readAloud.hint != null) {
                        ComposeUtils.drawFormatted(4.0F, -1974618944, composer, composer, modifier);
                        TextComposables.text(readAloud.hint, null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1974494975);
                        composer.end(false);
                    }

                    // The divider gets height and size from applyModifierAndSize, as in the other
                    // branches.
                    ButtonTone.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 8.0F, composer, modifier, 1.0F));
                    String voiceName;
                    // With engine soniox, the row shows readAloud.title. Any other engine shows
                    // fallbackTitle, or read_aloud_mac_default when that is null.
                    if (Equality.areEqual(engine, "soniox")) {
                        composer.startReplaceGroup(-756425018);
                        composer.end(false);
                        voiceName = readAloud.title;
                    } else {
                        composer.startReplaceGroup(-1974326428);
                        voiceName = readAloud.fallbackTitle;
                        if (voiceName == null) {
                            voiceName = StringResources.stringInGroup(composer, -756424176, R.string.read_aloud_mac_default, composer, false);
                        } else {
                            composer.startReplaceGroup(-756424610);
                            composer.end(false);
                        }

                        composer.end(false);
                    }

                    String voiceTitle = StringResources.getString(R.string.read_aloud_voice, composer);
                    // The open action is built once and bound to the voicePickerOpen state object,
                    // so it needs no change keys.
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new FlagToggleAction(11, voicePickerOpen);
                        composer.updateRememberedValue(openAction);
                    }

                    AgentComposables.ActionRow(voiceTitle, null, (Provider2) openAction, null, 0L, voiceName, composer, 432, 24);
                    // The open flag is read here, so toggling it recomposes this section and runs
                    // the visibility animation.
                    boolean pickerOpen = (Boolean) voicePickerOpen.getValue();
                    SpecHolder enterFade = AnimationSpecs.animateFloat(LayoutSpecFactory.newAdSpec(150, 6, null), 2);
                    EasingCurve easing = ColorPalette2.accentColor;
                    // The picker content receives engine, readAloud, scope, speech, onChanged,
                    // busy and voicePickerOpen. Enter and exit transitions each combine two specs
                    // built with the same parameters.
                    ModifierUtils.AnimatedVisibilityScoped(pickerOpen, null, enterFade.combineWith(AnimationSpecs.animateWith(LayoutSpecFactory.newAdSpec(180, 2, easing), 14)),
                            AnimationSpecs.animateFloatState(LayoutSpecFactory.newAdSpec(150, 6, null), 2).combineWith(AnimationSpecs.animateColorState(LayoutSpecFactory.newAdSpec(180, 2, easing), 14)), null,
                            FocusTraversalUtils.composableLambda(-1042662359, new SettingsContentLambda(engine, readAloud, scope, speech, onChanged, busy, voicePickerOpen), composer), composer, 1572870);
                    ButtonTone.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                    AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(12.0F, R.string.read_aloud_speed, composer, composer, modifier), null);
                    // The speed presets sit in one row with 8-unit gaps, top-aligned.
                    MeasurePolicy speedRowPolicy = IconFactory.rememberRowMeasurePolicy(new SpacedAlignedArrangement(8.0F, new IndexedLambda(8)), Alignment.top, composer, 6);
                    int speedRowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap speedRowLocals = composer.currentCompositionLocalMap();
                    Modifier speedRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, speedRowPolicy);
                    ComposeUtils.applyWithWriter(composer, speedRowLocals, setCompositeKeyHash, speedRowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, speedRowMaterialized);
                    // The speed preset whose value is nearest this one is highlighted, even when
                    // the speed matches no preset exactly.
                    float speed = readAloud.speed;
                    Iterator iterator = StatusFactory.speeds.iterator();
                    // An empty preset list skips all remaining content, calls
                    // Failures.noSuchElement and sets the result to null.
                    if (iterator.hasNext()) {
                        // The preset nearest to the current speed is shown as selected.
                        Object closest = iterator.next();
                        if (iterator.hasNext()) {
                            float closestDistance = Math.abs(((Number) closest).floatValue() - speed);
                            do {
                                Object candidate = iterator.next();
                                float distance = Math.abs(((Number) candidate).floatValue() - speed);
                                // Because the comparison is a strict greater-than, the earlier
                                // preset wins ties. With presets 1.0 and 1.25 and speed 1.125,
                                // both distances are 0.125, so 1.0 stays selected.
                                if (Float.compare(closestDistance, distance) > 0) {
                                    closest = candidate;
                                    closestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }

                        // selected is taken from the preset list itself, so the exact equality
                        // test when styling each chip matches the nearest preset.
                        float selected = ((Number) closest).floatValue();
                        composer.startReplaceGroup(-620257414);
                        for (Number preset : (List<Number>) StatusFactory.speeds) {
                            float presetValue = preset.floatValue();
                            // Whole values drop their decimals, so 2.0 is labelled 2. Other values
                            // use String.valueOf with trailing zeros trimmed, so 1.5 stays 1.5.
                            int whole = (int) presetValue;
                            String presetLabel = (presetValue == whole ? String.valueOf(whole)
                                    : StringUtils.trimTrailing(String.valueOf(presetValue), '0')) + "";
                            // Each chip's action is rebuilt when its preset value, the selected
                            // value, the scope, the speech repository or onChanged changes.
                            boolean presetChanged = composer.changed(presetValue) | composer.changed(selected) | composer.changedInstance(scope) | composer.changedInstance(speech) | composer.changed(onChanged);
                            Object presetAction = composer.rememberedValue();
                            if (presetChanged || presetAction == empty) {
                                presetAction = new VoiceOptionAction(presetValue, selected, scope, speech, onChanged);
                                composer.updateRememberedValue(presetAction);
                            }

                            // The selected preset uses the Primary style and every other preset
                            // uses Ghost. All chips are 34 units tall.
                            LinkComposablesKt.chip(presetLabel, (Provider2) presetAction, null, presetValue == selected ? ButtonStyle.Primary : ButtonStyle.Ghost, 34.0F, null, false, composer,
                                    24576, 100);
                        }

                        // This closes the preset loop's replace group. The following end(true)
                        // closes the speed row node.
                        composer.end(false);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                        ButtonTone.ring(6, 2, 0L, composer, Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13));
                        String glassesTitle = StringResources.getString(R.string.read_aloud_glasses, composer);
                        String glassesBody = StringResources.getString(R.string.read_aloud_glasses_body, composer);
                        // The glasses switch reads its state directly from the speech repository.
                        // The action is rebuilt only when that repository instance changes.
                        boolean glassesOn = (Boolean) speech.glassesEnabled.getValue();
                        boolean speechChanged = composer.changedInstance(speech);
                        Object glassesAction = composer.rememberedValue();
                        if (speechChanged || glassesAction == empty) {
                            glassesAction = new SpeechPlayerToggle(speech, 1);
                            composer.updateRememberedValue(glassesAction);
                        }

                        AgentComposables.SwitchRow(glassesTitle, glassesBody, glassesOn, (Mapper2) glassesAction, null, composer, 0, 16);
                        ButtonTone.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        k42 sessionFlow = UiThreadHelper.stateFlow;
                        SessionData session = UiThreadHelper.getState();
                        // A test is considered running when the current session's mode equals
                        // settings:test. A null session counts as not testing.
                        boolean testing = Equality.areEqual(session != null ? session.mode : null, "settings:test");
                        String sample = StringResources.getString(R.string.read_aloud_sample, composer);
                        VerticalAlignment centered = Alignment.centerVertically;
                        // The test row centres its children vertically and lays them out from the
                        // start.
                        MeasurePolicy testRowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centered, composer, 48);
                        int testRowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap testRowLocals = composer.currentCompositionLocalMap();
                        Modifier testRowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.defaults.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }

                        Applier.set(setMeasurePolicy, composer, testRowPolicy);
                        ComposeUtils.applyWithWriter(composer, testRowLocals, setCompositeKeyHash, testRowHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, testRowMaterialized);
                        // While a test runs, the button reads speaking_stop; otherwise it reads
                        // read_aloud_test.
                        String testLabel = StringResources.getString(testing ? R.string.speaking_stop : R.string.read_aloud_test, composer);
                        boolean testChanged = composer.changed(testing) | composer.changedInstance(scope) | composer.changedInstance(speech) | composer.changed(sample) | composer.changed(onChanged);
                        Object testAction = composer.rememberedValue();
                        if (testChanged || testAction == empty) {
                            // The test action captures whether a test is running, so the same
                            // button starts or stops playback of the sample text.
                            testAction = new DeferredAction2(testing, scope, speech, sample, onChanged, 1);
                            composer.updateRememberedValue(testAction);
                        }

                        LinkComposablesKt.chip(testLabel, (Provider2) testAction, null, ButtonStyle.Outline, 40.0F, null, false, composer, 27648, 100);
                        // While testing, a 14-unit spacer and a progress ring follow the button.
                        if (testing) {
                            composer.startReplaceGroup(-348616207);
                            Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0F));
                            SessionData current = UiThreadHelper.getState();
                            // The ring takes the session state read again at this point, and
                            // passes false when the session is null or not connected.
                            HypernovaUtils.ProgressRing(null, 0L, 0.0F, 0.0F, 0.0F, current != null && current.connected, composer, 0, 31);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-348482628);
                            composer.end(false);
                        }

                        // The first end closes the test row node and the second closes the outer
                        // column node.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        Failures.noSuchElement();
                        result = null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                // filter picks the title and decides whether the usage split bar appears.
                AgentChoice filter = (AgentChoice) this.state;
                Resources resources = (Resources) this.label;
                // Each string in this list becomes one single-line gray row below the duration.
                List lines = (List) this.provider;
                UsageStats stats = (UsageStats) this.theme;
                nz2 workedTime = (nz2) this.context;
                nz2 tokens = (nz2) this.onClick;
                nz2 sessions = (nz2) this.enabled;
                nz2 agents = this.counter;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Two padding layers give 18 units horizontally, then 18 above and 16 below.
                    Modifier padded = Padding.padding(Padding.padding(modifier, 18.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 16.0F, 5);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, columnMaterialized);
                    // Ordinal 0 selects the Claude title, 1 the all-agents title and 2 the Codex
                    // title. Any other ordinal calls Unreachable.fail and returns null.
                    int ordinal = filter.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            titleRes = R.string.stats_codex_worked;
                        } else {
                            titleRes = R.string.stats_agents_worked;
                        }
                    } else {
                        titleRes = R.string.stats_claude_worked;
                    }

                    // Upper-casing with Locale.ROOT makes the result independent of the device
                    // language, so a Turkish locale does not turn i into a dotted capital.
                    String title = StringResources.getString(titleRes, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    TextStyle2 titleStyle = Typography.f;
                    long mutedColor = ColorPalette.surfaceBlueGray;
                    TextComposables.text(title, null, titleStyle, mutedColor, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    // The float value is truncated toward zero before formatting, so 90.7 becomes
                    // 90.
                    long worked = (long) ((Number) workedTime.getValue()).floatValue();
                    long unitSize = d31.y(24);
                    String duration = StatsFormat.formatDuration(resources, worked);
                    StyledTextBuilder builder = new StyledTextBuilder();
                    int length = duration.length();
                    // Letters and characters accepted by ur.K get a smaller, muted span.
                    for (int index = 0; index < length; index++) {
                        char ch = duration.charAt(index);
                        if (!Character.isLetter(ch) && !ur.K(ch)) {
                            builder.append(ch);
                        } else {
                            // The pop sits in a finally block, so the pushed style is removed even
                            // if appending fails and does not leak onto later characters.
                            int styleIndex = builder.pushStyle(new TextSpanStyle(mutedColor, unitSize, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65532));
                            try {
                                builder.append(ch);
                            } finally {
                                builder.pop(styleIndex);
                            }
                        }
                    }

                    // The built string uses the hero style and is limited to one line.
                    TextComposables.annotatedText(builder.build(), null, StatsScreenKt.HeroStyle, ColorPalette.surfaceWhite, 1, 0, composer, 24960, 34);
                    // An empty list emits only an empty replace group, with no 6-unit gap.
                    if (!lines.isEmpty()) {
                        ComposeUtils.drawFormatted(6.0F, -260345530, composer, composer, modifier);
                        for (String line : (List<String>) lines) {
                            TextComposables.text(line, null, Typography.e, ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-260189848);
                        composer.end(false);
                    }

                    // The split bar appears only for AgentChoice.Both.
                    if (filter == AgentChoice.Both) {
                        ComposeUtils.drawFormatted(14.0F, -260144526, composer, composer, modifier);
                        TokenCount claude = stats.claude;
                        TokenCount codex = stats.codex;
                        long claudeMs;
                        if (claude != null) {
                            claudeMs = claude.totalMs;
                        } else {
                            // Without Claude data, its time is derived as agentMs minus the Codex
                            // total and clamped at zero. With agentMs 5000 and Codex 7000, the
                            // result is -2000, so 0 is used.
                            claudeMs = stats.agentMs - (codex != null ? codex.totalMs : 0L);
                            if (claudeMs < 0L) {
                                claudeMs = 0L;
                            }
                        }

                        // A missing Codex entry counts as 0 ms in the bar.
                        StatsScreenKt.UsageSplitBar(claudeMs, codex != null ? codex.totalMs : 0L, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-260031128);
                        composer.end(false);
                    }

                    Modifier dividerModifier = Helpers.applyModifierAndSize(modifier, 18.0F, composer, modifier, 1.0F);
                    // This divider uses the dark orange accent colour.
                    ButtonTone.ring(6, 0, ColorPalette.accentOrangeDark, composer, dividerModifier);
                    Modifier rowModifier = Helpers.applyModifierAndSize(modifier, 14.0F, composer, modifier, 1.0F);
                    // The three headers share the row by weight 1 each, so each takes a third of
                    // the width.
                    MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, rowMaterialized);
                    // Tokens, sessions and agents are each truncated from float to long before
                    // formatting.
                    StatsScreenKt.SectionHeader(StatsFormat.formatTokens(resources, (long) ((Number) tokens.getValue()).floatValue()),
                            StringResources.getString(R.string.stats_tokens, composer), WeightModifier.weight(1.0F), composer, 0);
                    StatsScreenKt.SectionHeader(StatsFormat.formatCount((long) ((Number) sessions.getValue()).floatValue()), StringResources.getString(R.string.stats_sessions, composer),
                            WeightModifier.weight(1.0F), composer, 0);
                    StatsScreenKt.SectionHeader(StatsFormat.formatCount((long) ((Number) agents.getValue()).floatValue()), StringResources.getString(R.string.stats_agents, composer),
                            WeightModifier.weight(1.0F), composer, 0);
                    // The first end closes the header row node and the second closes the column
                    // node.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
