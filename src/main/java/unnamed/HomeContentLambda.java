/*
 * Composable lambda that draws one of several home-screen pieces for a ServiceRepository, with the
 * piece chosen by an index fixed at construction. invoke receives an AnimationHolder (a
 * ModifierFactory for index 8), a Composer and an Integer of change flags. Each branch first asks
 * composer.shouldExecute whether to run, and calls skipToGroupEnd when it should not. Running
 * branches read daemon state such as connection status, the active host and the agent and codex
 * flags, and pass it to text, badge or section composables. The default branch nests a new index-8
 * instance inside a badge, and that instance shares the same daemonState.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class HomeContentLambda implements ComposableLambda {
    /**
     * Chooses the branch in invoke: 0 to 8 each have a case, and any other value runs the default
     * badge branch.
     */
    public final int index;
    /**
     * Repository read by every branch; it is also passed on to the nested index-8 lambda.
     */
    public final ServiceRepository daemonState;

    @Override
    public final Object invoke(Object unused, Object composerObj, Object flagsObj) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        ServiceRepository daemonState = this.daemonState;

        switch (index) {
            case 0: {
                AnimationHolder blobHeader = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                blobHeader.getClass();

                // True unless bit 4 is set and bit 0 is clear: flags 16 give false, while 17 or 0
                // give true; shouldExecute weighs this together with bit 0.
                boolean bl = (flags & 17) != 16;

                int skipFlag = flags & 1;
                if (composer.shouldExecute(skipFlag, bl)) {
                    Modifier paddedModifier = ModifierUtils.padSymmetric(modifier, 24.0F, 8.0F);

                    // Measure policy for the node built below, taken from
                    // ChatRepository.defaultAlignment with false as the second argument.
                    MeasurePolicy measurePolicy = WorkManagerUtils.resolveStyle(ChatRepository.defaultAlignment, false);
                    int emitFlags = Long.hashCode(composer.compoundKeyHash);
                    ComposerState cs = composer.currentState();

                    Modifier finalMod = RememberUtil.rememberBlurModifierGroup(composer, paddedModifier);

                    ComposerDefaults.INSTANCE.getClass();
                    // Opens a node group that endGroup(true) closes after the status text; the
                    // calls in between fill in the node.
                    composer.startReusableNode();

                    // While inserting, a fresh node is made from nodeFactory; on recomposition the
                    // existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(ComposeConstants.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // The measure policy, composition locals and modifier are written to the node
                    // in this order, with initNode between the locals and the modifier.
                    Dimens.setNodeValue(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtils.applyWithWriter(composer, cs, ComposeConstants.SET_COMPOSITION_LOCALS, emitFlags, composer);
                    Dimens.initNode(composer);
                    Dimens.setNodeValue(ComposeConstants.SET_MODIFIER, composer, finalMod);

                    // Ordinals 1 and 3 show the connecting text, 4 the offline text, all others the old daemon text
                    int ordinal = daemonState.connectionState().status.ordinal();
                    if (ordinal != 1 && ordinal != 3) {
                        if (ordinal != 4) {
                            // Each status branch opens its own replace group with a distinct key,
                            // so the composer can tell the three contents apart when the status
                            // changes; each group is closed with endGroup(false) before the node
                            // group ends.
                            composer.startReplaceGroup(-1434878326);
                            String oldDaemon = StringResources.getString(R.string.au_old_daemon, composer);

                            TextStyle2 tx = Typography.headlineLarge;
                            long cx = ColorPalette.surfaceGray;

                            TextComposables.text(oldDaemon, null, tx, cx, 0, 0, composer, 0, 50);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1434882009);

                            String offline = StringResources.getString(R.string.au_offline, composer);

                            TextStyle2 headline = Typography.headlineLarge;
                            long gray = ColorPalette.surfaceGray;

                            TextComposables.text(offline, null, headline, gray, 0, 0, composer, 0, 50);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1434885578);

                        // The active host's name fills the connecting_to format string, which is
                        // shown as a LiveBadge instead of plain headline text.
                        String connectingTo = daemonState.activeHost().name;

                        Object[] args = new Object[]{connectingTo};

                        String msg = StringResources.getFormattedString(R.string.connecting_to, args, composer);

                        UiComponents.LiveBadge(msg, null, composer, 0, 2);
                        composer.endGroup(false);
                    }

                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                AnimationHolder introContainer = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                introContainer.getClass();

                boolean bl = (flags & 17) != 16;
                int skipFlag = flags & 1;

                if (!composer.shouldExecute(skipFlag, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    // Picks one of three intro strings from whether the repository has agents and
                    // whether it has codex.
                    int introRes = ColorUtils.pickIntroFlag(daemonState.hasAgents(), daemonState.hasCodex(),
                            R.string.au_intro, R.string.au_intro_codex, R.string.au_intro_both);

                    String msg = StringResources.getString(introRes, composer);
                    TextStyle2 tStyle = Typography.headlineLarge;

                    long color = ColorPalette.surfaceGray;

                    // Horizontal padding of 24 and bottom padding of 6 are stacked on the base
                    // modifier, and 48 is passed in both trailing int slots.
                    TextComposables.text(msg,
                            ModifierUtils.padEdges(ModifierUtils.padXY(modifier, 24.0F, 0f, 2), 0f, 0f, 0f, 6.0F, 7),
                            tStyle, color, 0, 0, composer, 48, 48);
                }

                return unit;
            }
            case 2: {
                AnimationHolder statusContainer = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                statusContainer.getClass();

                // When bits 1 and 2 are both clear, the caller has not said whether
                // statusContainer changed, so the composer is asked: 4 marks it changed and 2
                // unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(statusContainer) ? 4 : 2;
                }

                int skipFlag = flags & 1;
                // Mask 19 also takes in bit 1: unchanged input 18 gives false and allows skipping,
                // while changed input 20 gives 20 & 19 = 16, so true.
                boolean skipCheckResult = (flags & 19) != 18;

                if (composer.shouldExecute(skipFlag, skipCheckResult)) {
                    // The container's animation is applied first, then 16 horizontal and 6 bottom
                    // padding, before the card receives the modifier.
                    Modifier animated = AnimationHolder.applyAnimation(statusContainer, modifier);
                    Modifier paddedXY = ModifierUtils.padXY(animated, 16.0F, 0f, 2);
                    Modifier padded = ModifierUtils.padEdges(paddedXY, 0f, 0f, 0f, 6.0F, 7);

                    StatusUi.OfflineCard(daemonState, padded, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    ProviderUiKt.showProviderNote(daemonState, composer, 0);
                }

                return unit;
            }
            case 4: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    ProviderUiKt.showProviderHeader(daemonState, composer, 0);
                }

                return unit;
            }
            case 5: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    // A fixed 10-unit spacer comes before the voice section; cases 6 and 7 put the
                    // same gap before their sections.
                    Spacers.spacer(composer, Padding.fixedSize(modifier, 10.0F));
                    UtilsKt.renderVoiceSection(daemonState, composer, 0);
                }

                return unit;
            }
            case 6: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    Spacers.spacer(composer, Padding.fixedSize(modifier, 10.0F));
                    HypernovaUiUtils.GlassesScreen(daemonState, composer, 0);
                }

                return unit;
            }
            case 7: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    Spacers.spacer(composer, Padding.fixedSize(modifier, 10.0F));
                    CloseUtil.SlideOutTransition(daemonState, composer, 0);
                }

                return unit;
            }
            case 8: {
                // This branch is reached through the default branch's nested lambda, so its first
                // argument is a ModifierFactory rather than an AnimationHolder.
                ModifierFactory emptyState = (ModifierFactory) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                emptyState.getClass();

                boolean bl = (flags & 17) != 16;

                int skipFlag = flags & 1;

                if (!composer.shouldExecute(skipFlag, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    // Agent text wins when usesAgents is true, codex text is used when only
                    // usesCodex is true, and the generic loading text otherwise; each is formatted
                    // with the active host's name.
                    int messageRes = AgentChecks.usesAgents(daemonState) ? R.string.stats_loading_agents
                            : AgentChecks.usesCodex(daemonState) ? R.string.stats_loading_codex : R.string.stats_loading;

                    String agentName = daemonState.activeHost().name;

                    String text = StringResources.getFormattedString(messageRes, new Object[]{agentName}, composer);

                    Modifier padded = ModifierUtils.padAll(modifier, 16.0F);

                    UiComponents.LiveBadge(text, padded, composer, 48, 0);
                }

                return unit;
            }
            default: {
                AnimationHolder animationHolder = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                animationHolder.getClass();

                boolean bl = (flags & 17) != 16;

                if (!composer.shouldExecute(flags & 1, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedXY = ModifierUtils.padXY(modifier, 16.0F, 0f, 2);
                    Modifier filled = Padding.fillFraction(paddedXY, 1.0F);
                    // The badge receives a full-width padded modifier and, as content, a
                    // composable lambda keyed -699226467 that wraps a new HomeContentLambda with
                    // index 8 over the same daemonState.
                    LinkComposablesKt.badge(filled, null, null, null, null, null, RenderUtils.composableLambda(-699226467, new HomeContentLambda(daemonState, 8), composer), composer, 1572870, 62);
                }

                return unit;
            }
        }
    }

    /**
     * Stores the repository and the branch index; one instance is made per index, as the default
     * branch does with index 8.
     */
    public HomeContentLambda(ServiceRepository daemonState, int index) {
        this.index = index;
        this.daemonState = daemonState;
    }
}
