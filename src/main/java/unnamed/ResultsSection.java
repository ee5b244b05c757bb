/*
 * Five-argument composable content lambda with two layouts, chosen by a variant that each
 * constructor fixes. Variant 0 lays out a padded list with a remembered content lambda. It adds a
 * commit prompt at the bottom when the change summary is flagged git and has files. Variant 1
 * reads the result state and draws a loading box, a problem view, an image zoom hint, a badge box
 * or a line list. It then overlays a bottom panel while the panel is shown and there is a result
 * or a problem. Both paths share the same dirty-flag check and skip when inputs are unchanged.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class ResultsSection implements FiveArgFunction {

    /**
     * Set to 1 by the panel constructor and 0 by the commit constructor; invoke branches on it.
     */
    public final int variant;
    public final float width;
    /**
     * query, shape, onClick, onDismiss and icon hold different types per variant and are cast back
     * inside invoke.
     */
    public final Object query;
    public final Object shape;
    public final MutableState state;
    public final ServiceRepository viewModel;
    public final Object onClick;
    public final Object onDismiss;
    public final String title;
    public final MutableState actions;
    public final MutableState icon;

    /**
     * Variant 1: panel state, panel handler, theme tokens and a string fill query, shape, onClick
     * and onDismiss; title is later passed to the image hint and the wrong-kind action.
     */
    public ResultsSection(PanelState query, float width, String title, PanelHandler shape, MutableState state, MutableState actions, ServiceRepository viewModel, ThemeTokens onClick, String onDismiss,MutableState icon) {
        this.variant = 1;
        this.query = query;
        this.width = width;
        this.title = title;
        this.shape = shape;
        this.state = state;
        this.actions = actions;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.icon = icon;
    }

    /**
     * Variant 0: the change summary, a mapper, a session and a provider fill query, shape, onClick
     * and onDismiss, and icon holds a RevisionCounter.
     */
    public ResultsSection(float width, WorkChangesSummary query, Mapper2 shape, MutableState state, ServiceRepository viewModel, Session onClick, Provider2 onDismiss, String title, MutableState actions,RevisionCounter icon) {
        this.variant = 0;
        this.width = width;
        this.query = query;
        this.shape = shape;
        this.state = state;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.title = title;
        this.actions = actions;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Fields are read into locals once and cast per branch below.
        int activeVariant = this.variant;
        Object emptySlot = EmptyMarker.EMPTY;
        MutableState actionsRef = this.icon;
        Object callback = this.onDismiss;
        Object onSelect = this.onClick;
        Object providerRef = this.shape;
        Object contextRef = this.query;
        switch (activeVariant) {
            case 0: {
                WorkChangesSummary provider = (WorkChangesSummary) contextRef;
                Mapper2 preview = (Mapper2) providerRef;
                Session dispatcher = (Session) onSelect;
                Provider2 commitCallback = (Provider2) callback;
                RevisionCounter loader = (RevisionCounter) actionsRef;
                ActionFactory $this$CommitChangesStep = (ActionFactory) p0;
                PaintState $actions = (PaintState) p1;
                Modifier $modifier = (Modifier) p2;
                Composer $composer = (Composer) p3;
                int $changed = (Integer) p4;
                // getClass calls throw NullPointerException on a null scope or modifier.
                $this$CommitChangesStep.getClass();
                $modifier.getClass();
                // Each parameter owns a 3-bit field: scope at mask 6, topInset at 0x30, modifier
                // at 0x180. Where the caller left a field empty, the composer compares the value
                // and sets the higher bit when it changed, the lower one when it did not.
                int dirty = $changed;
                if (($changed & 6) == 0) {
                    dirty |= ($composer.changed($this$CommitChangesStep) ? 4 : 2);
                }
                if (($changed & 0x30) == 0) {
                    dirty |= ($composer.changed($actions.topInset) ? 32 : 16);
                }
                if (($changed & 0x180) == 0) {
                    dirty |= ($composer.changed($modifier) ? 256 : 128);
                }
                // 1171 masks bit 0, the three unchanged bits and bit 1024; the value 1170 means
                // every parameter is unchanged and bit 1024 is set, so the composer may skip.
                // Example: $changed 1024 with all values unchanged gives dirty 1024+2+16+128 =
                // 1170.
                if (!$composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    $composer.skipToGroupEnd();
                    return UnitSingleton.INSTANCE;
                }
                Modifier contentModifier = $modifier;
                // The fill-size modifier comes first, so the caller's modifier applies after it.
                contentModifier = Padding.fillSize.then(contentModifier);
                float actionsHeight = $actions.topInset;
                float bottomPadding = actionsHeight + 8.0f;
                float endPadding = this.width + 150.0f;
                // Example: topInset 24 and width 0 give 32 as the second value and 150 as the
                // fourth.
                d32 padding = new d32(20.0f, bottomPadding, 20.0f, endPadding);
                SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0f, new w3(8));
                // The list lambda is rebuilt only when the summary, the mapper or the state object
                // changes, or on first composition.
                boolean revokeState = $composer.changed(provider);
                revokeState |= $composer.changed(preview);
                MutableState cleanup = this.state;
                revokeState |= $composer.changed(cleanup);
                Object revoke = $composer.rememberedValue();
                if (revokeState || revoke == emptySlot) {
                    revoke = new DispatchLambda2(provider, this.actions, loader, preview, cleanup);
                    $composer.updateRememberedValue(revoke);
                }
                Mapper2 blurred = (Mapper2) revoke;
                gt2.a(contentModifier, null, padding, arrangement, null, null, false, null, blurred, $composer, 0x6000, 0x1ea);
                // The prompt needs a non-null summary flagged git with at least one file.
                if (provider != null && provider.isGit && !provider.files.isEmpty()) {
                    // Each branch opens its own replace group, and the shared end below closes
                    // whichever one was opened.
                    $composer.startReplaceGroup(-1802341050);
                    Modifier specs = $this$CommitChangesStep.align(ChatRepository.bottomAlignment);
                    // The prompt is aligned to the bottom of the receiver scope.
                    ChangesViewKt.CommitPrompt(this.viewModel, dispatcher, provider, commitCallback, this.title, specs, $composer, 0);
                } else {
                    $composer.startReplaceGroup(-37885263);
                }
                $composer.end(false);
                return UnitSingleton.INSTANCE;
            }
            default: {
                // Setters for the modifier, the composition locals and the measure policy, applied
                // when the box nodes are built by hand.
                NodeUpdater factory = ChatRepository.modifierSetter;
                NodeUpdater callbackLabel = ChatRepository.localMapSetter;
                NodeUpdater animation = ChatRepository.measurePolicySetter;
                PanelState root = (PanelState) contextRef;
                PanelHandler rootDesc = (PanelHandler) providerRef;
                ThemeTokens cornerShape = (ThemeTokens) onSelect;
                String extraContent = (String) callback;
                ActionFactory provider = (ActionFactory) p0;
                PaintState $actions = (PaintState) p1;
                Modifier contentModifier = (Modifier) p2;
                Composer current = (Composer) p3;
                int $changed = (Integer) p4;
                BiasAlignment startAlignment = CodexParser.BOX_ALIGNMENT;
                provider.getClass();
                contentModifier.getClass();
                // Same 3-bit change encoding as variant 0; 0x493 equals 1171.
                int factoryState;
                if (($changed & 6) == 0) {
                    factoryState = $changed | ((current.changed(provider)) ? 4 : 2);
                } else {
                    factoryState = $changed;
                }
                if (($changed & 0x30) == 0) {
                    factoryState |= ((current.changed($actions.topInset)) ? 0x20 : 0x10);
                }
                if (($changed & 0x180) == 0) {
                    factoryState |= ((current.changed(contentModifier)) ? 256 : 128);
                }
                if (!current.shouldExecute(factoryState & 1, (factoryState & 0x493) != 1170)) {
                    current.skipToGroupEnd();
                    return UnitSingleton.INSTANCE;
                }
                // A null value here selects the loading badge in the no-result branch.
                FileProblem chunkSize = (FileProblem)this.state.getValue();
                // The panel is hidden only while a problem is shown and the panel state is hidden
                boolean showPanel = !(chunkSize != null && root.getCurrent() instanceof PanelHidden);
                // Example: width 8 gives 120 while the panel shows and 8 when it is hidden.
                float endPadding = this.width + (showPanel ? 112.0f : 0.0f);
                State resultState = this.actions;
                // The result type picks the layout: null, xu2, LoadingResult or TextResult;
                // anything else throws.
                TextValue bodyIcon = (TextValue)resultState.getValue();
                Modifier modifier = ModifierCompanion.INSTANCE;
                String error = this.title;
                NodeFactory useEmptyLayout = ComposeConstants.nodeFactory;
                if (bodyIcon == null) {
                    current.startReplaceGroup(-869262874);
                    Modifier stickyHeader = Padding.padding(Padding.fillSize, 16.0f, $actions.topInset, 16.0f, 0.0f, 8);
                    MeasurePolicy boxMeasurePolicy = StyleDefaults2.measurePolicyFor(startAlignment, false);
                    // The box node is emitted by hand: key hash and locals are read and the
                    // modifier materialized, then the node is created or reused and its setters
                    // are applied in this order.
                    int offset = Long.hashCode(current.compoundKeyHash);
                    CompositionLocalMap voiceStatus = current.currentCompositionLocalMap();
                    Modifier enabled = ModifierMaterializer.materialize(current, stickyHeader);
                    ComposerDefaults.instance.getClass();
                    current.startReusableNode();
                    // inserting is true on first composition, so a new node is created; otherwise
                    // the existing node is reused.
                    if (current.inserting) {
                        current.createNode(useEmptyLayout);
                    } else {
                        current.useNode();
                    }
                    Dimens.applySetter(animation, current, boxMeasurePolicy);
                    ComposeUtils.applyWithWriter(current, voiceStatus, callbackLabel, offset, current);
                    Dimens.prepareNode(current);
                    Dimens.applySetter(factory, current, enabled);
                    FileProblem chunkData = chunkSize;
                    // Without a problem, the box shows a live badge with the loading string.
                    if (chunkSize == null) {
                        current.startReplaceGroup(-799917460);
                        String loadingIndicator = StringResources.getString(R.string.loading, current);
                        StatusViews.LiveBadge(loadingIndicator, Padding.padding(modifier, 8.0f), current, 48, 0);
                        current.end(false);
                    } else {
                        current.startReplaceGroup(971685571);
                        Modifier preferredModifier = Padding.padding(modifier, 0.0f, 8.0f, 1);
                        ServiceRepository repository = this.viewModel;
                        String speechLabel = repository.getLabel();
                        boolean isActive = (current.changedInstance(cornerShape));
                        Object cornerRadius = current.rememberedValue();
                        // Each callback is remembered in call order, so reordering these remember
                        // blocks would hand stored values to the wrong slot.
                        if (isActive || cornerRadius == emptySlot) {
                            cornerRadius = new HostRouteLambda(cornerShape, 0);
                            current.updateRememberedValue(cornerRadius);
                        }
                        Mapper2 startStream = (Mapper2)cornerRadius;
                        Object stopStream = current.rememberedValue();
                        // Stored once with no key, so it keeps the icon state captured on first
                        // composition.
                        if (stopStream == emptySlot) {
                            stopStream = new StateActions(6, actionsRef);
                            current.updateRememberedValue(stopStream);
                        }
                        Provider2 emptyLayout = (Provider2)stopStream;
                        boolean pulseValue = current.changedInstance(root);
                        Object tone = current.rememberedValue();
                        if (pulseValue || tone == emptySlot) {
                            tone = new PanelLambdas(root, 3);
                            current.updateRememberedValue(tone);
                        }
                        Provider2 stopVoice = (Provider2)tone;
                        // Only a WrongKind problem gets the extra action; other kinds pass null.
                        boolean noMatchingSpeaker = (chunkData.kind == FileErrorKind.WrongKind);
                        Provider2 startStream2 = null;
                        Provider2 callback2;
                        if (noMatchingSpeaker) {
                            current.startReplaceGroup(972108287);
                            boolean stream = current.changedInstance(cornerShape) | current.changed(extraContent) | current.changed(error);
                            Object micStream = current.rememberedValue();
                            if (stream || micStream == emptySlot) {
                                micStream = new DeferredAction3(cornerShape, extraContent, error, 2);
                                current.updateRememberedValue(micStream);
                            }
                            callback2 = (Provider2)micStream;
                            current.end(false);
                        } else {
                            current.startReplaceGroup(972142262);
                            current.end(false);
                            callback2 = null;
                        }

                        // Only an explicit Boolean.FALSE counts; a null enabled value leaves
                        // startStream2 null.
                        boolean paused = Equality.areEqual(repository.getState().enabled, Boolean.FALSE);
                        if (paused) {
                            current.startReplaceGroup(972229807);
                            boolean stream = current.changedInstance(cornerShape);
                            Object progress = current.rememberedValue();
                            if (stream || progress == emptySlot) {
                                progress = new TokenActions(cornerShape, 1);
                                current.updateRememberedValue(progress);
                            }
                            startStream2 = (Provider2)progress;
                        } else {
                            current.startReplaceGroup(972309910);
                        }
                        current.end(false);
                        // Both optional providers may be null here, depending on the two checks
                        // above.
                        AudioDispatcher.showProblem(chunkData, false, preferredModifier, speechLabel, startStream, emptyLayout, stopVoice, null, callback2, startStream2, current, 197040, 0x80);
                        current.end(false);
                    }
                    // end(true) closes the reusable node and end(false) the replace group opened
                    // for a null result.
                    current.end(true);
                    current.end(false);
                } else if (bodyIcon instanceof xu2) {
                    current.startReplaceGroup(-869234115);
                    // Uses the endPadding computed above, which includes 112 while the panel
                    // shows.
                    Modifier preferredModifier = Padding.padding(Padding.fillSize, 0.0f, $actions.topInset, 0.0f, endPadding, 5);
                    FileTypes.showImageZoomHint(((xu2)bodyIcon).a, error, preferredModifier, current, 0);
                    current.end(false);
                } else if (bodyIcon instanceof LoadingResult) {
                    current.startReplaceGroup(-869229678);
                    // Built the same way as the null-result box, but its only child is a
                    // full-width badge with the light palette.
                    Modifier it = Padding.padding(Padding.fillSize, 16.0f, $actions.topInset, 16.0f, 0.0f, 8);
                    MeasurePolicy petTexture = StyleDefaults2.measurePolicyFor(startAlignment, false);
                    int keyHash = Long.hashCode(current.compoundKeyHash);
                    CompositionLocalMap localMap = current.currentCompositionLocalMap();
                    Modifier nodeModifier = ModifierMaterializer.materialize(current, it);
                    ComposerDefaults.instance.getClass();
                    current.startReusableNode();
                    if (current.inserting) {
                        current.createNode(useEmptyLayout);
                    } else {
                        current.useNode();
                    }
                    Dimens.applySetter(animation, current, petTexture);
                    ComposeUtils.applyWithWriter(current, localMap, callbackLabel, keyHash, current);
                    Dimens.prepareNode(current);
                    Dimens.applySetter(factory, current, nodeModifier);
                    Modifier preferredModifier = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 8.0f, 1);
                    LinkComposablesKt.badge(preferredModifier, null, null, null, null, null, ModifierUtils.labPaletteLight, current, 0x180006, 62);
                    current.end(true);
                    current.end(false);
                } else {
                    if (!(bodyIcon instanceof TextResult)) {
                        // An unknown result type ends composition with the exception built by
                        // unexpectedGroup.
                        throw ComposeUtils.unexpectedGroup(-869262213, current, false);
                    }
                    current.startReplaceGroup(-1175478093);
                    // Digit count of the line count: 120 lines gives "120", so paddingValue is 3.
                    int paddingValue = String.valueOf(((TextResult)bodyIcon).lines.size()).length();
                    Modifier listModifier = Padding.fillSize.then(contentModifier);
                    float topPadding = $actions.topInset;
                    // Example: topInset 24 and endPadding 120 give 24 and 144 as the second and
                    // fourth values.
                    d32 listPadding = new d32(12.0f, topPadding, 16.0f, endPadding + 24.0f);
                    // The list content is rebuilt when the result instance or the digit count
                    // changes.
                    boolean kind = current.changedInstance(bodyIcon) | current.changed(paddingValue);
                    Object total = current.rememberedValue();
                    if (kind || total == emptySlot) {
                        total = new ResultListLambdas(bodyIcon, paddingValue, 0);
                        current.updateRememberedValue(total);
                    }
                    gt2.a(listModifier, null, listPadding, null, null, null, false, null, (Mapper2)total, current, 0, 0x1fa);
                    current.end(false);
                }
                // The state is read again; the panel needs showPanel plus either a result or a
                // problem.
                if (showPanel && (resultState.getValue() != null || chunkSize != null)) {
                    current.startReplaceGroup(-1174448862);
                    Modifier androidEdgeToEdgeModifier = provider.align(ChatRepository.bottomAlignment);
                    // The fourth padding value is width + 12, so width 8 gives 20.
                    AudioDispatcher.showPanel(root, rootDesc, Padding.padding(androidEdgeToEdgeModifier, 16.0f, 0.0f, 16.0f, this.width + 12.0f, 2), current, 72);
                    current.end(false);
                } else {
                    current.startReplaceGroup(-1174303751);
                    current.end(false);
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
