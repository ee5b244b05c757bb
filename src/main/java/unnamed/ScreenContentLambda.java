/*
 * Composable body with two modes chosen by kind: a header with optional "new" chips above a tab
 * row, or a notice card. It is called as a three-argument function with a scope, the Composer and
 * change flags. Each mode casts the shared source, content and extra fields back to the types its
 * constructor stored. Both modes emit layout nodes by hand: start the node, set the measure
 * policy, composition locals and modifier. Callbacks are cached in remembered slots, so each
 * callback object is rebuilt only when its inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Locale;

public final class ScreenContentLambda implements TriFunction {
    public final int kind; // 0 = notice card, 1 = tab header
    public final float topPadding;
    /**
     * In the header this runs when the new-session chip is pressed. In the card it goes to the
     * pointer handler.
     */
    public final Provider2 onAction;
    /**
     * source, content and extra are loosely typed so that one class can carry either constructor's
     * arguments. invoke casts them by kind, so an object built with one constructor but read under
     * the other kind would fail with ClassCastException.
     */
    public final Object source;
    public final FunctionMarker content;
    public final Object extra;

    /**
     * Card mode. noticeItem may be null, and invoke then falls back to the last notice it
     * remembered. action2 handles a click on the card, and action22 is used only by the extend
     * chip.
     */
    public ScreenContentLambda(Notice noticeItem, float f, Provider2 provider2, Mapper2 action2, Mapper2 action22) {
        kind = 0;
        this.source = noticeItem;
        this.topPadding = f;
        this.onAction = provider2;
        this.content = action2;
        this.extra = action22;
    }
    /**
     * Header mode. mutableState holds the selected Tab, composableLambda is invoked from the
     * automations chip, and serviceRepository decides whether that chip appears.
     */
    public ScreenContentLambda(float f, Provider2 provider2, ServiceRepository serviceRepository, TriFunction composableLambda, State mutableState) {
        kind = 1;
        this.topPadding = f;
        this.onAction = provider2;
        this.source = serviceRepository;
        this.content = composableLambda;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A remembered slot that still equals this marker has never been written, so each cached
        // value is created on first composition and compared after that.
        EmptyMarker empty = SlotValues.empty;
        switch (this.kind) {
            case 1: {
                ServiceRepository serviceRepository = (ServiceRepository) this.source;
                TriFunction composableLambda = (TriFunction) this.content;
                State mutableState = (State) this.extra;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                EdgeAlignment edgeAlignment = ChatRepository.endAlignment;
                contentScope.getClass();
                // The body runs only when shouldExecute accepts the low change-flag bits.
                // Otherwise skipToGroupEnd keeps what was emitted last time.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    float f = this.topPadding;
                    Modifier identityModifier = ModifierCompanion.INSTANCE;
                    // The column fills the width. Its padding uses topPadding plus 6 in one edge
                    // slot, so topPadding 10 gives 16.
                    Modifier modifierImport = ModifierUtils.padEdges(Padding.fillWidth(identityModifier, 1.0f), 0.0f, 36.0f, 0.0f, f + 6.0f, 5);
                    ColumnPolicy columnMeasurePolicyRememberScheme = ColumnPolicies.rememberScheme(LayoutAlignment.centerStart, ChatRepository.startAlignment, composer2, 0);
                    // The compound key hash and the current CompositionLocalMap are passed to the
                    // node's composition-locals setter further down.
                    int i7 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap trailingLambdaParam = composer2.currentCompositionLocalMap();
                    Modifier modifierRememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer2, modifierImport);
                    ComposerDefaults.companion.getClass();
                    // The node is created on the first composition (inserting) and reused
                    // afterwards. The setters that follow run in the same order each time: measure
                    // policy, composition locals, sync, then modifier.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(ComposeConstants.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, columnMeasurePolicyRememberScheme);
                    ComposeUtils.applyWithWriter(composer2, trailingLambdaParam, ComposeConstants.SET_COMPOSITION_LOCALS, i7, composer2);
                    Applier.syncNode(composer2);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer2, modifierRememberBlurModifierGroup);
                    // The new-session chip appears only while the Sessions tab is selected, and
                    // pressing it calls onAction.
                    if (((Tab) mutableState.getValue()) == Tab.Sessions) {
                        composer2.startReplaceableGroup(-1969522547);
                        String string = StringResources.getString(R.string.new_session, composer2);
                        Modifier modifierPadEdges = ModifierUtils.padEdges(new AlignElement(edgeAlignment), 0.0f, 0.0f, 16.0f, 0.0f, 11);
                        LinkComposablesKt.chip(string, this.onAction, modifierPadEdges, ButtonStyle.Glass, 48.0f, IconType.Plus, false, composer2, 224256, 64);
                        ComposeUtils.drawValueAndBool(identityModifier, 14.0f, composer2, false);
                    } else {
                        // The other branch opens and closes an empty group under its own key, so
                        // each outcome of the condition keeps a distinct group.
                        composer2.startReplaceableGroup(-1969204456);
                        composer2.end(false);
                    }
                    // The automations chip needs both the Automations tab and a non-null current
                    // value in the repository snapshot. If either is missing, an empty group is
                    // emitted instead.
                    if (((Tab) mutableState.getValue()) == Tab.Automations && serviceRepository.getSnapshot().getCurrent() != null) {
                        composer2.startReplaceableGroup(-1969014085);
                        String string2 = StringResources.getString(R.string.au_new, composer2);
                        boolean zChanged = composer2.changed(composableLambda);
                        Object objNextSlot = composer2.rememberedValue();
                        // The ActionDispatcher3 that wraps composableLambda is rebuilt only when
                        // that lambda changes. Otherwise the stored instance is reused, so the
                        // chip gets a stable callback.
                        if (zChanged || objNextSlot == empty) {
                            objNextSlot = new ActionDispatcher3(17, composableLambda);
                            composer2.updateRememberedValue(objNextSlot);
                        }
                        LinkComposablesKt.chip(string2, (Provider2) objNextSlot, ModifierUtils.padEdges(new AlignElement(edgeAlignment), 0.0f, 0.0f, 16.0f, 0.0f, 11), ButtonStyle.Glass, 48.0f, IconType.Plus, false, composer2, 224256, 64);
                        ComposeUtils.drawValueAndBool(identityModifier, 14.0f, composer2, false);
                    } else {
                        composer2.startReplaceableGroup(-1968678696);
                        composer2.end(false);
                    }
                    // The label loop runs inside its own group, which is closed after the list is
                    // complete.
                    composer2.startReplaceableGroup(-1726071394);
                    ReadOnlyList readOnlyList = Tab.entries;
                    // The list is sized from the entry count, with 10 as the fallback size.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(readOnlyList, 10));
                    for (Tab tab : (Iterable<Tab>) readOnlyList) {
                        int ordinal = tab.ordinal();
                        int groupKey;
                        int labelRes;
                        // Ordinals map to labels: 0 to sessions, 1 to history, 2 to au_tab and 3
                        // to settings. Each also gets its own group key.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // Any ordinal above 3 throws. Adding a Tab entry therefore
                                        // needs a matching branch here.
                                        throw ComposeUtils.mapRangeError(-188025189, composer2, false);
                                    }
                                    groupKey = -188016287;
                                    labelRes = R.string.settings;
                                } else {
                                    groupKey = -188021153;
                                    labelRes = R.string.au_tab;
                                }
                            } else {
                                groupKey = -188018752;
                                labelRes = R.string.history;
                            }
                        } else {
                            groupKey = -188023743;
                            labelRes = R.string.sessions;
                        }
                        arrayList.add(ComposeUtils.formatWithFlags(composer2, groupKey, labelRes, composer2, false));
                    }
                    composer2.end(false);
                    // The tab row marks the selected tab by index, which works because the labels
                    // were built in Tab.entries order. For example, ordinal 2 highlights the
                    // au_tab label.
                    int iOrdinal = ((Tab) mutableState.getValue()).ordinal();
                    boolean zChanged2 = composer2.changed(mutableState);
                    Object objNextSlot2 = composer2.rememberedValue();
                    // TabSelection is kept until a different state object is passed in. Selecting
                    // a tab is handled by that callback.
                    if (zChanged2 || objNextSlot2 == empty) {
                        objNextSlot2 = new TabSelection(mutableState);
                        composer2.updateRememberedValue(objNextSlot2);
                    }
                    NodeUpdater.tabRow(arrayList, iOrdinal, (Mapper2) objNextSlot2, ModifierUtils.padXY(identityModifier, 12.0f, 0.0f, 2), composer2, 3072);
                    // end(true) closes the column node opened above.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                Notice noticeItem = (Notice) this.source;
                Mapper2 action2 = (Mapper2) this.content;
                Mapper2 action22 = (Mapper2) this.extra;
                ModifierScope modifierScope = (ModifierScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                modifierScope.getClass();
                // The gating is the same as in the header mode: if shouldExecute refuses, the
                // card's previous output is kept.
                if (composer22.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Keeps the last non-null notice so the card can still render while it leaves.
                    Object rememberedItems = composer22.rememberedValue();
                    // A one-element array is stored in the slot once, and later compositions write
                    // into that same array.
                    if (rememberedItems == empty) {
                        rememberedItems = new Notice[1];
                        composer22.updateRememberedValue(rememberedItems);
                    }
                    Notice[] itemArr = (Notice[]) rememberedItems;
                    if (noticeItem != null) {
                        itemArr[0] = noticeItem;
                    }
                    // If no notice has ever arrived, the whole card is skipped and nothing is
                    // emitted.
                    Notice shown = itemArr[0];
                    if (shown != null) {
                        String key = shown.key;
                        NotificationKind notificationKind = shown.kind;
                        boolean keyChanged = composer22.changed(key);
                        Object rememberedState = composer22.rememberedValue();
                        // A new NoticeState starting at 0 is created whenever the notice key
                        // changes, so each notice starts from a fresh state. Re-showing the same
                        // key keeps its state.
                        if (keyChanged || rememberedState == empty) {
                            rememberedState = new NoticeState(0.0f);
                            composer22.updateRememberedValue(rememberedState);
                        }
                        NoticeState noticeState = (NoticeState) rememberedState;
                        notificationKind.getClass();
                        // The accent colour is chosen by kind ordinal. 5 uses error; 4, 6, 7 and
                        // 10 use success; anything else uses accent. For example, ordinal 7 gives
                        // success and ordinal 2 gives accent.
                        int kindOrdinal = notificationKind.ordinal();
                        long accent;
                        if (kindOrdinal != 4) {
                            if (kindOrdinal == 5) {
                                accent = ColorPalette.error;
                            } else if (kindOrdinal != 6 && kindOrdinal != 7 && kindOrdinal != 10) {
                                accent = ColorPalette.accent;
                            } else {
                                accent = ColorPalette.success;
                            }
                        } else {
                            accent = ColorPalette.success;
                        }
                        Modifier identityModifier2 = ModifierCompanion.INSTANCE;
                        // The card fills the width and has 12 on its side slots. Its other padding
                        // is topPadding + 8, so topPadding 24 gives 32.
                        Modifier modifierPadEdges2 = Padding.fillWidth(ModifierUtils.padEdges(identityModifier2, 12.0f, this.topPadding + 8.0f, 12.0f, 0.0f, 8), 1.0f);
                        boolean zChanged4 = composer22.changed(noticeState);
                        Object measureCallback = composer22.rememberedValue();
                        // The measure callback is tied to the current NoticeState and is rebuilt
                        // only when that state object changes, which happens on a new key.
                        if (zChanged4 || measureCallback == empty) {
                            measureCallback = new NoticeMeasureCallback(noticeState, 0);
                            composer22.updateRememberedValue(measureCallback);
                        }
                        // The measure callback is applied before the rounded clip, and the
                        // accent-coloured drawing is layered on the clipped shape.
                        Modifier clipped = CloseUtil.clipRounded(Equality.applyModifier(modifierPadEdges2, (Mapper2) measureCallback), null, 18.0f);
                        ThemeToken themeToken = LinkComposablesKt.defaultToken;
                        clipped.getClass();
                        Modifier bordered = CloseUtil.drawWith(clipped, new ColorDrawer(12, accent));
                        boolean zChanged5 = composer22.changed(noticeState);
                        Provider2 onAction = this.onAction;
                        // Both inputs are checked and the results combined with a
                        // non-short-circuit OR, so both change checks always run and the slot
                        // sequence stays the same.
                        boolean handlerChanged = zChanged5 | composer22.changed(onAction);
                        Object pointerHandler = composer22.rememberedValue();
                        if (handlerChanged || pointerHandler == empty) {
                            pointerHandler = new NoticePointerHandler(0, onAction, noticeState);
                            composer22.updateRememberedValue(pointerHandler);
                        }
                        // pointerInput is keyed by the notice key, so the pointer handler restarts
                        // when another notice is shown.
                        Modifier withPointer = PointerInputKt.pointerInput(bordered, key, (PointerInputEventHandler) pointerHandler);
                        Object rememberedSource = composer22.rememberedValue();
                        // The stored interaction source is reused when present. On the first pass
                        // a new one is obtained from rememberInteractionSource.
                        IconRepository interactionSource = (IconRepository) (rememberedSource == empty ? ComposeUtils.rememberInteractionSource(composer22) : rememberedSource);
                        SemanticRole role = new SemanticRole(0);
                        boolean clickChanged = composer22.changed(action2) | composer22.changed(shown);
                        Object clickHandler = composer22.rememberedValue();
                        // Variant 0 of NoticeActionCallback sends the shown notice to action2. It
                        // is rebuilt when either the handler or the notice changes.
                        if (clickChanged || clickHandler == empty) {
                            clickHandler = new NoticeActionCallback(action2, shown, 0);
                            composer22.updateRememberedValue(clickHandler);
                        }
                        // Clickable is applied to the pointer-aware modifier, and padding of 16
                        // and 13 is added inside the clickable area.
                        Modifier modifierPadSymmetric = ModifierUtils.padSymmetric(FocusTraversalUtils.clickable(withPointer, interactionSource, false, null, role, (Provider2) clickHandler, 12), 16.0f, 13.0f);
                        RowAlignment centerAlignment = ChatRepository.centerAlignment;
                        HorizontalSpacing rowSpacing = LayoutAlignment.icon;
                        RowPolicy measurePolicyRememberIcon = IconFactory.rememberIcon(rowSpacing, centerAlignment, composer22, 48);
                        int i10 = Long.hashCode(composer22.compoundKeyHash);
                        CompositionLocalMap trailingLambdaParam2 = composer22.currentCompositionLocalMap();
                        Modifier modifierRememberBlurModifierGroup3 = ModifierMaterializer.rememberBlurModifierGroup(composer22, modifierPadSymmetric);
                        ComposerDefaults.companion.getClass();
                        // This outer row is the first of three nested nodes: a row, a weighted
                        // column inside it, and a title row inside that.
                        composer22.startReusableNode();
                        if (composer22.inserting) {
                            composer22.createNode(ComposeConstants.nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(setMeasurePolicy, composer22, measurePolicyRememberIcon);
                        NodeUpdater setDensity = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer22, trailingLambdaParam2, setDensity, i10, composer22);
                        Applier.syncNode(composer22);
                        NodeUpdater setModifierBlock = ComposeConstants.SET_MODIFIER;
                        Applier.set(setModifierBlock, composer22, modifierRememberBlurModifierGroup3);
                        // A small 8 by 8 clipped shape filled with the accent colour leads the
                        // row, followed by a 12-wide spacer.
                        ConstrainedLayout.layout(ModifierOps.hazeBlurModifier(Padding2.clip(SizeModifiers.size(identityModifier2, 8.0f), ShapeHolder.shape), accent, CloseUtil.defaultShape), composer22, 0);
                        Spacers.spacer(composer22, SizeModifiers.width(identityModifier2, 12.0f));
                        // Weight 1 with fill lets the text column take the width left after the
                        // marker and spacer.
                        WeightElement weightElement = new WeightElement(1.0f, true);
                        ColumnPolicy columnMeasurePolicyRememberScheme2 = ColumnPolicies.rememberScheme(LayoutAlignment.centerStart, ChatRepository.startAlignment, composer22, 0);
                        int i11 = Long.hashCode(composer22.compoundKeyHash);
                        CompositionLocalMap trailingLambdaParam3 = composer22.currentCompositionLocalMap();
                        Modifier modifierRememberBlurModifierGroup4 = ModifierMaterializer.rememberBlurModifierGroup(composer22, weightElement);
                        composer22.startReusableNode();
                        if (composer22.inserting) {
                            composer22.createNode(ComposeConstants.nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer22, columnMeasurePolicyRememberScheme2);
                        ComposeUtils.applyWithWriter(composer22, trailingLambdaParam3, setDensity, i11, composer22);
                        Applier.syncNode(composer22);
                        Applier.set(setModifierBlock, composer22, modifierRememberBlurModifierGroup4);
                        RowPolicy measurePolicyRememberIcon2 = IconFactory.rememberIcon(rowSpacing, centerAlignment, composer22, 48);
                        int i12 = Long.hashCode(composer22.compoundKeyHash);
                        CompositionLocalMap trailingLambdaParam4 = composer22.currentCompositionLocalMap();
                        Modifier modifierRememberBlurModifierGroup5 = ModifierMaterializer.rememberBlurModifierGroup(composer22, identityModifier2);
                        composer22.startReusableNode();
                        if (composer22.inserting) {
                            composer22.createNode(ComposeConstants.nodeFactory);
                        } else {
                            composer22.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer22, measurePolicyRememberIcon2);
                        ComposeUtils.applyWithWriter(composer22, trailingLambdaParam4, setDensity, i12, composer22);
                        Applier.syncNode(composer22);
                        Applier.set(setModifierBlock, composer22, modifierRememberBlurModifierGroup5);
                        int i5;
                        // Each of the eleven kind ordinals has its own label string. Note that
                        // ordinal 6 uses update_title rather than a notice_kind string.
                        switch (notificationKind.ordinal()) {
                            case 0:
                                i5 = R.string.notice_kind_needs_you;
                                break;
                            case 1:
                                i5 = R.string.notice_kind_question;
                                break;
                            case 2:
                                i5 = R.string.notice_kind_plan;
                                break;
                            case 3:
                                i5 = R.string.notice_kind_waiting;
                                break;
                            case 4:
                                i5 = R.string.notice_kind_finished;
                                break;
                            case 5:
                                i5 = R.string.notice_kind_error;
                                break;
                            case 6:
                                i5 = R.string.update_title;
                                break;
                            case 7:
                                i5 = R.string.notice_kind_limit;
                                break;
                            case 8:
                                i5 = R.string.notice_kind_account;
                                break;
                            case 9:
                                i5 = R.string.notice_kind_backpack;
                                break;
                            case 10:
                                i5 = R.string.au_notice_label;
                                break;
                            default:
                                // Any other ordinal reports an unreachable state, and the method
                                // returns null instead of Unit.
                                Errors.unreachable();
                                return null;
                        }
                        // Locale.ROOT makes the uppercase label independent of the device locale,
                        // which matters for letters such as the Turkish dotted i.
                        String upperCase = StringResources.getString(i5, composer22).toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        TextStyle2 titleStyle = Typography.titleLarge;
                        TextComposables.text(upperCase, null, titleStyle, accent, 1, 0, composer22, 24576, 34);
                        // For Update notices only the kind label is shown in this row, and the
                        // notice title is left out. Other kinds add a spacer and the title after
                        // the label.
                        if (notificationKind != NotificationKind.Update) {
                            ComposeUtils.drawFormattedK(8.0f, 1202701661, composer22, composer22, identityModifier2);
                            TextComposables.text(shown.title, null, titleStyle, ColorPalette.textPrimary, 1, 2, composer22, 221184, 2);
                            composer22.end(false);
                        } else {
                            composer22.startReplaceableGroup(1202907315);
                            composer22.end(false);
                        }
                        // A small gap separates the title row from the message below it.
                        ComposeUtils.drawBoolAndValue(composer22, true, identityModifier2, 3.0f, composer22);
                        TextComposables.text(shown.message, null, Typography.headlineMedium, ColorPalette.textSecondary, 2, 2, composer22, 221184, 2);
                        composer22.end(true);
                        // The extend chip appears only when the notice action equals "extend". Any
                        // other value, including null, emits an empty group.
                        if (Equality.areEqual(shown.action, "extend")) {
                            ComposeUtils.drawFormattedK(12.0f, 1027765933, composer22, composer22, identityModifier2);
                            String string4 = StringResources.getString(R.string.notice_extend, composer22);
                            boolean zChanged7 = composer22.changed(action22) | composer22.changed(shown);
                            Object extendHandler = composer22.rememberedValue();
                            if (zChanged7 || extendHandler == empty) {
                                // Variant 1 of NoticeActionCallback hands the shown notice to
                                // action22, so the extend chip and the card click reach different
                                // handlers.
                                extendHandler = new NoticeActionCallback(action22, shown, 1);
                                composer22.updateRememberedValue(extendHandler);
                            }
                            LinkComposablesKt.chip(string4, (Provider2) extendHandler, null, ButtonStyle.Primary, 36.0f, null, false, composer22, 27648, 100);
                            composer22.end(false);
                        } else {
                            composer22.startReplaceableGroup(1027950445);
                            composer22.end(false);
                        }
                        // end(true) closes an open reusable node. Every end(true) must pair with a
                        // startReusableNode, or the node tree becomes unbalanced.
                        composer22.end(true);
                    }
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
