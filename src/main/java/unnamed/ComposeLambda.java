package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.text.Format;
import java.text.NumberFormat;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Three-argument lambda bodies, chosen by {@link #kind}; {@link #captured} holds the captured value.
 */
public final class ComposeLambda implements ComposableLambda {
    /**
     * Kinds 0, 9, 11, 12 and 16 to 18 pick a body. The others, which nothing builds, wait in
     * ComposeLambda.2.java with the measure body that kind 21 builds.
     */
    public final int kind;
    public final Object captured;

    /**
     * captured must have the type the chosen kind casts it to; a mismatch throws
     * ClassCastException only once invoke runs.
     */
    public ComposeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Always builds kind 11 around lock; waiter is accepted but not stored.
     */
    public ComposeLambda(LockState lock, LockWaiter waiter) {
        this.kind = 11;
        this.captured = lock;
    }

    /**
     * Arguments are cast per kind, so their types change with kind; a null Integer or Boolean
     * argument throws when unboxed.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        Modifier modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    BreathingSampler content = (BreathingSampler) captured;
                    String text = (String) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    // getClass throws NullPointerException on a null text before anything is
                    // composed; the text is not used otherwise.
                    text.getClass();
                    // The second argument is false only when bit 4 is set and bit 0 is clear, as
                    // with flags 16; flags 0 or 17 give true. The group is skipped only when
                    // shouldRun returns false.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.DEFAULT_FILL;
                        boolean changed = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new BoxContentCallback(content, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        LayoutKit.contentBox(6, (Callback1) remembered, composer, fill);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ComposableLambda content = (ComposableLambda) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Adds 2 units of top and 4 of bottom padding around the column.
                        Modifier padded = Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 2.0F, 0.0F, 4.0F, 5);
                        MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.V_TOP, UiConstants.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ComposerDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // The caller's content composes inside the column node, which is closed
                        // right after.
                        content.invoke(ColumnArea.INSTANCE, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    LockState lock = (LockState) captured;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    Continuation jobContext = (Continuation) third;
                    // The owner field is cleared before unlock, and unlock gets null as owner; the
                    // error and job context are ignored, so every call releases the lock.
                    LockState.OWNER.set(lock, null);
                    lock.unlock(null);
                    return unit;
                }
            case 12:
                {
                    ProjectGroup section = (ProjectGroup) captured;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        WorkspaceSource sectionKind = section.kind;
                        String label = section.label;
                        int ordinal = sectionKind.ordinal();
                        ValuePair title;
                        // Ordinals 0, 2 and 3 get fixed or formatted titles with flag FALSE; every
                        // other ordinal, 1 included, shows the raw label with flag TRUE. A null
                        // label becomes an empty string wherever it is used.
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // This branch's group holds nothing and is closed at once;
                                    // every branch still opens a group with its own key, so the
                                    // four titles never share one.
                                    composer.startReplaceGroup(1640096573);
                                    composer.end(false);
                                    String text = label == null ? "" : label;
                                    Boolean flag = Boolean.TRUE;
                                    title = new ValuePair(text, flag);
                                } else {
                                    composer.startReplaceGroup(1640093349);
                                    String text = StringResources.format(R.string.ns_worktrees,
                                            new Object[]{label == null ? "" : label}, composer);
                                    Boolean flag = Boolean.FALSE;
                                    title = new ValuePair(text, flag);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(1640090063);
                                String text = StringResources.get(R.string.ns_nebula, composer);
                                Boolean flag = Boolean.FALSE;
                                title = new ValuePair(text, flag);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1640086895);
                            String text = StringResources.get(R.string.ns_recent, composer);
                            Boolean flag = Boolean.FALSE;
                            title = new ValuePair(text, flag);
                            composer.end(false);
                        }
                        // The count is the number of entries via String.valueOf, so it is not
                        // locale-formatted.
                        SectionHeader.header((String) title.first, (Boolean) title.second,
                                String.valueOf(section.projects.size()), 0L, null, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Handle handle = (Handle) captured;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    Continuation jobContext = (Continuation) third;
                    // Cancels the handle on every call; the error is not inspected.
                    handle.cancel();
                    return unit;
                }
            case 17:
                {
                    SpeakerState speaker = (SpeakerState) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Only an exact, case-sensitive "glasses" device kind picks the glasses
                        // text; a null speaker gives the plain text and an inactive indicator.
                        int glasses = speaker != null && speaker.device.kind.equals("glasses") ? 1 : 0;
                        Modifier root = ModifierCompanion.INSTANCE;
                        Modifier padded = Padding.padding(root, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        VerticalAlign center = Alignment.centerVertically;
                        MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.H_START, center, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ComposerDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        PolicySetter setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(setPolicy, composer, rowPolicy);
                        NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
                        Applier.syncNode(composer);
                        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                        Applier.set(setModifier, composer, materialized);
                        // The indicator sits in its own 12-wide box node, closed before the
                        // 10-unit spacer; the outer row closes after the text.
                        Modifier indicatorModifier = SizeModifiers.width(root, 12.0F);
                        BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignment.CENTER_START, false);
                        int indicatorKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap indicatorLocals = composer.currentCompositionLocalMap();
                        Modifier indicatorMaterialized = ModifierMaterializer.materialize(composer, indicatorModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, boxPolicy);
                        ComposeUtils.applyWithWriter(composer, indicatorLocals, setKeyHash, indicatorKeyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, indicatorMaterialized);
                        Visuals.indicator(null, 0L, 12.0F, 2.0F, 0.5F, speaker != null && speaker.active, composer,
                                28032, 3);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.width(root, 10.0F));
                        // Uppercasing with Locale.ROOT gives the same result on every device
                        // locale, so a Turkish locale gets no dotted capital I.
                        String status = StringLookup
                                .get(glasses != 0 ? R.string.speaking_status_glasses : R.string.speaking_status,
                                        composer)
                                .toUpperCase(Locale.ROOT);
                        status.getClass();
                        TextComposables.text(status, null, Typography.LABEL, ColorPalette.STATUS, 1, 0, composer, 24576, 34);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SpeakerState[] speakers = (SpeakerState[]) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Only the first array element is read; when it is null this pass emits
                        // nothing and does not call skipGroup either.
                        SpeakerState speaker = speakers[0];
                        if (speaker != null) {
                            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            WeakHashMap views = InsetsCache.VIEWS;
                            // System-bar insets are applied first, then 64 more units of top
                            // padding.
                            Modifier padded = Padding.padding(
                                    Extras.padInsets(filled, Insets.current(composer).systemBars), 0.0F, 64.0F, 0.0F,
                                    0.0F, 13);
                            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignment.TOP_CENTER, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                            ComposerDefaults.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
                            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash,
                                    composer);
                            Applier.syncNode(composer);
                            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                            Visuals.statusCard(speaker, null, null, composer, 0, 6);
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    CardModel model = (CardModel) captured;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    // The change check here is on scope itself, not on the card model; 4 marks
                    // changed, 2 unchanged.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        Cards.card(model,
                                ItemScope.animate(scope, Padding.padding(
                                        LayoutKit.paddingHorizontal(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F,
                                        7)),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Completion completion = (Completion) captured;
                    Throwable error = (Throwable) first;
                    Continuation jobContext = (Continuation) third;
                    // The error is passed on unchanged; the second and third arguments are unused.
                    completion.fail(error);
                    return unit;
                }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
