package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds one of several two-argument bodies, chosen by kind when invoked. The types of payload and
 * extra depend on kind, so a wrapper built with a mismatched pair fails with a ClassCastException
 * on its first call.
 */
public final class LambdaWrapper implements ContentLambda9 {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public LambdaWrapper(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same as the three-argument constructor; the first argument is discarded and never stored.
     */
    public LambdaWrapper(int ignored, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Dispatches on kind. For composable bodies p2 carries change flags: the body runs when
     * shouldExecute accepts the low bit and the test on the two low bits; otherwise the group is
     * skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        List toolCallItems = null;
        ComposerHook composerHook = ComposeConstants.NODE_CONSTRUCTOR;
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        Object spriteFactory = EmptyMarker.EMPTY;
        boolean defaultFalse = false;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 8:
                {
                    FileChange conflict = (FileChange) payload;
                    Provider2 onManage = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ChangesViewKt.FileEntry(conflict, onManage, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 4:
                {
                    LogEntry sessionsState = (LogEntry) payload;
                    MutableState pausePollingOutsideSheet = (MutableState) extra;
                    String provider = (String) p1;
                    String workspace = (String) p2;
                    provider.getClass();
                    workspace.getClass();
                    // Null arguments throw on getClass before any state changes. Polling outside
                    // the sheet is turned off before the key is recorded.
                    pausePollingOutsideSheet.setValue(Boolean.FALSE);
                    sessionsState.record(new ProviderKey(provider, workspace));
                    return unitSingleton;
                }
            case 14:
                {
                    Mapper2 onOpen = (Mapper2) payload;
                    String item = (String) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        String label = StringResources.stringResource(R.string.fp_open_projects, composer);
                        // The non-short-circuit | runs both changed checks on every pass, so the
                        // sequence of composer calls stays the same.
                        boolean changed = composer.changed(onOpen) | composer.changed(item);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new DispatchRunnable(onOpen, item, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        LinkComposablesKt.button(label, (Provider2) remembered, null, ButtonStyle.Primary, 40.0F, null,
                                false, composer, 27648, 100);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 15:
                {
                    FileProblem problem = (FileProblem) payload;
                    Provider2 onOpen = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        LinkComposablesKt.button(StringResources.stringResource(
                                problem.asFolder ? R.string.fp_open_folder : R.string.fp_open_file, composer), onOpen,
                                null, ButtonStyle.Primary, 40.0F, null, false, composer, 27648, 100);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 24:
                {
                    ComposableBlock nav = (ComposableBlock) payload;
                    cf1 savedStateScope = (cf1) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        nav.invoke(savedStateScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 27:
                {
                    Provider2 onPair = (Provider2) payload;
                    Provider2 onDemo = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(10.0F, new AlignLambda(8)), ChatRepository.columnAlignment, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, identityModifier);
                        ComposerDefaults.shared.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composerHook);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, localScope, ComposeConstants.SET_COMPOSITION_LOCALS,
                                compositeKeyHash, composer);
                        Dimens.finishInit(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        LinkComposablesKt.button(StringResources.stringResource(R.string.unpaired_pair, composer), onPair,
                                SizeModifiers.fillMaxWidth(identityModifier, 1.0F), ButtonStyle.Primary, 48.0F, null, false,
                                composer, 28032, 96);
                        LinkComposablesKt.button(StringResources.stringResource(R.string.onb_demo, composer), onDemo,
                                SizeModifiers.fillMaxWidth(identityModifier, 1.0F), ButtonStyle.Ghost, 48.0F, null, false,
                                composer, 28032, 96);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 17:
                {
                    HazeSourceNode node = (HazeSourceNode) payload;
                    CoroutineScope scope = (CoroutineScope) extra;
                    Set changedObjects = (Set) p1;
                    SnapshotHandle snapshot = (SnapshotHandle) p2;
                    changedObjects.getClass();
                    snapshot.getClass();
                    // The launch happens only while the node is attached; the changed set and the
                    // snapshot must still be non-null.
                    if (node.isAttached) {
                        AudioDispatcher.launch(scope, null, new AudioRequest(node, null, 1), 3);
                    }
                    return unitSingleton;
                }
            case 9:
                {
                    ToggleState profile = (ToggleState) payload;
                    Provider2 onToggle = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Equality.toggleButton(profile, onToggle, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 10:
                {
                    ToggleState profile = (ToggleState) payload;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Equality.toggleIndicator(profile, modifier, composer, ComposeConstants2.updateChangedFlags(49));
                    return unitSingleton;
                }
            case 18:
                {
                    ServiceRepository statusProjection = (ServiceRepository) payload;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    StatusUi.statusView(statusProjection, modifier, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 19:
                {
                    ServiceRepository statusProjection = (ServiceRepository) payload;
                    Provider2 onAction = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    StatusUi.statusActions(statusProjection, onAction, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 26:
                {
                    Mapper2 onSelect = (Mapper2) payload;
                    Provider2 onClose = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    CloseUtil.show(onSelect, onClose, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 0:
                {
                    AgentInfo agentInfo = (AgentInfo) payload;
                    Number tokens = agentInfo.tokens;
                    Resources resources = (Resources) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Number toolCalls = agentInfo.toolCalls;
                        // No token count means no token text.
                        String tokensText = tokens != null
                                ? resources.getString(R.string.stats_day_tokens, Formatter2.formatCount(tokens.longValue()))
                                : null;
                        String quantityString;
                        if (toolCalls != null) {
                            Number positiveCalls;
                            // Zero or negative tool-call counts produce no text, the same as a
                            // missing count.
                            if (toolCalls.intValue() > 0) {
                                positiveCalls = toolCalls;
                            } else {
                                positiveCalls = null;
                            }
                            if (positiveCalls != null) {
                                Object[] args = new Object[1];
                                int count = positiveCalls.intValue();
                                args[0] = count;
                                quantityString = resources.getQuantityString(R.plurals.agent_tool_calls, count, args);
                            } else {
                                quantityString = null;
                            }
                        } else {
                            quantityString = null;
                        }
                        String line = CollectionUtils.joinToString(ListFactory.asList(new String[]{tokensText, quantityString}), ", ",
                                null, null, null, 62);
                        List tokenItems;
                        // Distinct group keys keep the token and no-token branches in separate
                        // groups, so switching between them does not reuse the other branch's
                        // slots.
                        if (tokens == null) {
                            composer.startReplaceableGroup(-876751531);
                            composer.end(false);
                            tokenItems = null;
                        } else {
                            composer.startReplaceableGroup(-876751530);
                            long tokenCount = tokens.longValue();
                            tokenItems = ListFactory.listOf(new Object[]{
                                    FocusTraversalUtils.composableLambda(-79716875, new TokenCount(tokenCount), composer)});
                            composer.end(false);
                        }
                        List emptyItems = NoItems.INSTANCE;
                        if (tokenItems == null) {
                            tokenItems = emptyItems;
                        }
                        // The same rule applies to the tool-call item: non-positive counts show
                        // nothing.
                        if (toolCalls == null || toolCalls.intValue() <= 0) {
                            toolCalls = null;
                        }
                        if (toolCalls == null) {
                            composer.startReplaceableGroup(-876616743);
                        } else {
                            composer.startReplaceableGroup(-876616742);
                            int callCount = toolCalls.intValue();
                            toolCallItems = ListFactory.listOf(new Object[]{
                                    FocusTraversalUtils.composableLambda(1552438350, new ToolLabelLambda(callCount, 0), composer)});
                        }
                        // This single endGroup closes whichever of the two groups above was
                        // started.
                        composer.end(false);
                        List renderableChildren = ListUtils.concatLists(
                                new List[]{tokenItems, toolCallItems != null ? toolCallItems : emptyItems});
                        int[] linkStyle = {1};
                        boolean changed = composer.changed(line);
                        Object remembered = composer.rememberedValue();
                        // The clickable styler is rebuilt only when the joined line changes.
                        if (changed || remembered == spriteFactory) {
                            remembered = new TextStyler(1, line);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeHelpers.renderItems(renderableChildren, linkStyle,
                                Clickable.clickable(identityModifier, (Mapper2) remembered), 10.0F, false, composer, 3072, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 3:
                {
                    Modifier rowModifier = (Modifier) payload;
                    ContentLambda9 badge = (ContentLambda9) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ColorUtils.showLabel(rowModifier, badge, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 5:
                {
                    Painter2 messageFormatStyle = (Painter2) payload;
                    Provider2 onClick = (Provider2) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    Locals.set(messageFormatStyle, onClick, composer, ComposeConstants2.updateChangedFlags(9));
                    return unitSingleton;
                }
            case 20:
                {
                    Session session = (Session) payload;
                    String label = (String) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        ModeBadge.render(session.mode, label, null, 0L, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 28:
                {
                    Context context = (Context) payload;
                    ValueCell tailscale = (MutableState) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The button appears only while the boolean cell is true; otherwise an
                        // empty group with a different key is emitted.
                        if ((Boolean) tailscale.getValue()) {
                            composer.startReplaceableGroup(1406180075);
                            String label = ComposeUtils.spacerThenString(14.0F, R.string.open_tailscale, composer, composer,
                                    identityModifier);
                            boolean changed = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == spriteFactory) {
                                remembered = new ContextAction(context, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            LinkComposablesKt.button(label, (Provider2) remembered, null, ButtonStyle.Outline, 44.0F, null,
                                    false, composer, 27648, 100);
                            composer.end(false);
                        } else {
                            composer.startReplaceableGroup(1406365548);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 11:
                {
                    ColorHolder item = (ColorHolder) payload;
                    ColorTheme ui = (ColorTheme) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    item.render(ui, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 1:
                {
                    AgentInfo agentInfo = (AgentInfo) payload;
                    Session session = (Session) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // A null agent falls back to the kind "agent".
                        String agentKind = agentInfo != null ? agentInfo.kind : "agent";
                        Object[] args = new Object[2];
                        String kindLabel = StringResources.formattedStringResource(R.string.agent_kind,
                                new Object[]{Formatting.normalizeAgentKind(agentKind)}, composer);
                        args[0] = kindLabel;
                        args[1] = session.text;
                        String subtitle = StringResources.formattedStringResource(R.string.agent_subtitle_said, args, composer);
                        boolean changed = composer.changed(subtitle);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            remembered = new TextStyler(0, subtitle);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier modifier = Padding.padding(Clickable.clickable(identityModifier, (Mapper2) remembered),
                                18.0F, 0.0F, 2);
                        VerticalAlign rowAlignment = ChatRepository.rowAlignment;
                        RowPolicy rowPolicy = IconFactory.rowPolicy(AudioDispatcher.start, rowAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localScope = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.shared.getClass();
                        composer.startNode();
                        // A node is created when inserting and reused otherwise. Its policy, key,
                        // modifier and the closing endGroup(true) must follow in this order.
                        if (composer.inserting) {
                            composer.createNode(composerHook);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, localScope, ComposeConstants.SET_COMPOSITION_LOCALS,
                                compositeKeyHash, composer);
                        Dimens.finishInit(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // Locale.ROOT keeps the uppercase label independent of the device locale.
                        String upperCase = kindLabel.toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        TypeStyle captionStyle = Typography.caption;
                        long mutedColor = ColorPalette.muted;
                        Composer textComposer = composer;
                        TextComposables.text(upperCase, null, captionStyle, mutedColor, 1, 0, textComposer, 24576, 34);
                        Spacers.spacer(composer, Padding.spacerSize(identityModifier, 8.0F));
                        TextComposables.text(session.text, null, Typography.body, mutedColor, 1, 2, textComposer, 221184, 2);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 6:
                {
                    MeasureBlock measureBlock = (MeasureBlock) payload;
                    ComposableBlock content = (ComposableBlock) extra;
                    LazyMeasureScope scope = (LazyMeasureScope) p1;
                    DensityUtils constraints = (DensityUtils) p2;
                    LazyMeasureSession session = new LazyMeasureSession(scope, constraints.value);
                    // The content is subcomposed through a kind-7 wrapper bound to a session that
                    // holds these constraints, and the result is handed to the measure block.
                    LambdaWrapper next = new LambdaWrapper(7, content, session);
                    return measureBlock.measure(scope,
                            scope.subcompose(new ComposableBlock(-431986394, true, next), unitSingleton), constraints.value);
                }
            case 7:
                {
                    ComposableBlock content = (ComposableBlock) payload;
                    LazyMeasureSession session = (LazyMeasureSession) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        content.invoke(session, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 12:
                {
                    Scope menuScope = (Scope) payload;
                    ContextMenuHost menuHost = (ContextMenuHost) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.changed(menuScope);
                        Object remembered = composer.rememberedValue();
                        // The stored value is rebuilt only when the input changed or nothing has
                        // been stored yet, which the composer reports with the empty marker.
                        if (changed || remembered == spriteFactory) {
                            remembered = StateFactory.derived(new CompositionScope(0, menuScope, Scope.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    0, 7));
                            composer.updateRememberedValue(remembered);
                        }
                        ContextMenuUi.show(menuHost, (StatePublication) ((ValueCell) remembered).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
            case 13:
                {
                    ContextMenuHost menuHost = (ContextMenuHost) payload;
                    StatePublication menuData = (StatePublication) extra;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    ContextMenuUi.show(menuHost, menuData, composer, ComposeConstants2.updateChangedFlags(1));
                    return unitSingleton;
                }
            case 25:
                {
                    DrawLayerNode layerNode = (DrawLayerNode) payload;
                    CallbackAction2 drawBlock = (CallbackAction2) extra;
                    Canvas2 canvas = (Canvas2) p1;
                    LayerHandle layer = (LayerHandle) p2;
                    ComposeConstants layoutNode = layerNode.layoutNode;
                    // Reads made by the draw block are observed only while the layout node is
                    // attached; a detached node is left marked invalidated.
                    if (layoutNode.isAttached()) {
                        layerNode.canvas = canvas;
                        layerNode.layer = layer;
                        ReadObserver snapshotObserver = ((NodeOwner) LayoutNodeUtils.requireOwner(layoutNode))
                                .getSnapshotObserver();
                        ChangeCallback onChange = DrawLayerNode.OBSERVE_CALLBACK;
                        snapshotObserver.observer.observeReads(layerNode, onChange, drawBlock);
                        layerNode.invalidated = false;
                    } else {
                        layerNode.invalidated = true;
                    }
                    return unitSingleton;
                }
            case 2:
                {
                    FilteredItems filteredItems = (FilteredItems) payload;
                    ItemSink sink = (ItemSink) extra;
                    int index = (Integer) p1;
                    ItemNode node = (ItemNode) p2;
                    // Nodes whose key is in the filtered set are dropped, and the observer is
                    // notified only when a node is added.
                    if (!filteredItems.filtered.contains(node.key)) {
                        sink.add(index, node);
                        sink.observer.notify(unitSingleton);
                    }
                    return unitSingleton;
                }
            // Any kind not listed above, including negative kinds and kinds past 28, lands here.
            default:
                {
                    BudgetUsage statsData = (BudgetUsage) payload;
                    Automation authData = (Automation) extra;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : defaultFalse)) {
                        ModifierUtils.statsRow(statsData, authData.start,
                                Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitSingleton;
                }
        }
    }
}
