/*
 * Holds one class whose invoke method dispatches on a fixed integer kind to a set of unrelated
 * three-argument callbacks, each casting the captured object to its own type. Most branches are
 * composable bodies: they take a scope or item, a Composer and changed flags, then either skip
 * their group or emit layout nodes and return Unit. Other branches run outside composition:
 * handlers taking a Throwable that unlock, cancel or fail something, a text-selection setter
 * returning a Boolean, a pointer handler feeding a velocity tracker, and factories returning a
 * provider status or entry. Kinds 15, 20 and 21 return Modifiers, and kind 21 creates a kind-22
 * instance that the default branch runs as a measure block, so those two share one StyleCache.
 */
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
     * Chooses the switch branch in invoke; the branches shown handle 0 to 21, and any other value,
     * including the 22 that kind 21 creates, runs the default measure branch.
     */
    public final int kind;
    /**
     * Cast to a branch-specific type as soon as its branch starts, so each kind must be paired
     * with the matching object or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Stores both values as given; nothing here checks that captured has the type the chosen kind
     * will cast it to.
     */
    public ComposeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Builds the kind-11 callback over lock, which clears the lock's owner and then unlocks it
     * when invoked.
     */
    public ComposeLambda(LockState lock, LockWaiter waiter) {
        this.kind = 11;
        this.captured = lock;
    }

    /**
     * Argument types and the return type depend on kind: composable kinds take (scope or item,
     * Composer, Integer flags), handler kinds take (Throwable, Unit, Continuation), and kinds 3,
     * 6, 13, 15, 20, 21 and the default return a value other than Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        Modifier modifier = ModifierCompanion.INSTANCE;
        // Every remember block below compares the slot's value with this marker; a slot that holds
        // it has never been written, so the block builds and stores its value.
        EmptyMarker empty = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Each composable branch reads rememberedValue in a fixed order, so the number and order
        // of remember blocks inside a branch must stay the same on every pass or later slots read
        // the wrong stored value.
        switch (kind) {
            case 0:
                {
                    BreathingSampler content = (BreathingSampler) captured;
                    String text = (String) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    // getClass on a null reference throws NullPointerException, so this line is a
                    // null check on text; the same idiom is used on scopes and arguments in later
                    // branches.
                    text.getClass();
                    // The second argument is false only when flag bit 0 is clear and bit 4 is set:
                    // changedFlags 16 gives 16 & 0x11 = 16, false, while 17 gives 17, true. When
                    // shouldExecute returns false the branch calls skipToGroupEnd and keeps its
                    // earlier output.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        FillModifier fill = SizeModifiers.DEFAULT_FILL;
                        // The BoxContentCallback is rebuilt only when content changes or the slot
                        // is still empty, so contentBox receives the same callback instance across
                        // passes with the same content.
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
            case 1:
                {
                    // Flags bits 1 and 2 record whether holder.item is known unchanged (2) or
                    // changed (4); when neither is set the composer is asked directly.
                    ItemRenderer renderer = (ItemRenderer) captured;
                    ItemHolder holder = (ItemHolder) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    // Example: changedFlags 0 with a changed item becomes 4; with an unchanged
                    // item it becomes 2.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(holder.item) ? 4 : 2;
                    }
                    // With the 0x13 mask, only value 18 (unchanged item, bit 4 set, bit 0 clear)
                    // returns false; flags 4 give 4 & 0x13 = 0, so rendering runs.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        // Shifts the item's change bits three places into the renderer's 0x70
                        // field and adds 8: flags 4 become 32 | 8 = 40, flags 2 become 16 | 8 =
                        // 24.
                        ListUi.renderItem(renderer, holder.item, composer, changedFlags << 3 & 0x70 | 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // No Composer is involved; the three arguments are a key, a label and a flag,
                    // wrapped in one SettingChange and posted to the captured sink.
                    EventSink sink = (EventSink) captured;
                    String key = (String) first;
                    String label = (String) second;
                    boolean enabled = (Boolean) third;
                    sink.post(new SettingChange(key, label, enabled, null, 8));
                    return unit;
                }
            case 4:
                {
                    // Node setters are held in locals because the row node and every digit cell
                    // below use them.
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                    PolicySetter setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                    CodeDisplay display = (CodeDisplay) captured;
                    ColumnArea column = (ColumnArea) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    column.getClass();
                    // Draws one rounded cell per character of display.code inside a horizontally
                    // centred row, then a 4-unit spacer under the row.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Modifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // changedInstance compares display by identity, so the semantics callback
                        // of kind 17 is rebuilt only when a different display object arrives.
                        boolean changed = composer.changedInstance(display);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SemanticsLambda(17, display);
                            composer.updateRememberedValue(remembered);
                        }
                        // The row fills the full width and carries the remembered semantics
                        // callback; the false argument differs from the true passed for rows in
                        // kind 19.
                        Modifier rowModifier = Semantics.semantics(fillModifier, false, (Callback1) remembered);
                        MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.H_CENTER, Alignment.top, composer, 6);
                        // Node emission pattern used throughout: read the key hash and current
                        // locals, materialize the modifier, start a reusable node, create it when
                        // inserting or reuse the existing one, then set measure policy, locals and
                        // modifier. Every such node is closed later by end(true).
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposerDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, materialized);
                        // The character loop runs inside its own replace group, closed by the
                        // end(false) after the loop and before the row node is closed.
                        composer.startReplaceGroup(-2078372640);
                        String code = display.code;
                        int length = code.length();
                        // An empty code emits no cells, leaving just the row and the spacer. For
                        // "123456" the gaps before characters 1 to 5 are 6, 6, 14, 6 and 6 units
                        // wide.
                        for (int i = 0; i < length; i++) {
                            char digit = code.charAt(i);
                            // Both branches open a replace group with a different key and both
                            // close it at the end(false) that follows, so the first character and
                            // the later ones keep separate slot groups.
                            if (i > 0) {
                                composer.startReplaceGroup(-2078371054);
                                // wider gap after the third character
                                Spacers.spacer(composer, SizeModifiers.width(modifier, i == 3 ? 14.0F : 6.0F));
                            } else {
                                composer.startReplaceGroup(-4944221);
                            }
                            composer.end(false);
                            // Each cell is clipped to a 10-unit rounded shape, filled with the
                            // accent colour at 0.07 alpha, bordered with the accent at 0.3 alpha
                            // on the same shape, then padded 9 and 8 units.
                            Modifier clipped = Clips.clip(modifier, Shapes.rounded(10.0F));
                            long accent = ColorPalette.ACCENT;
                            Modifier cellModifier = Padding.padding(
                                    Borders.border(
                                            ModifierOps.background(clipped, Colors.withAlpha(0.07F, accent),
                                                    ListUi.RECT_SHAPE),
                                            Colors.withAlpha(0.3F, accent), Shapes.rounded(10.0F)),
                                    9.0F, 8.0F);
                            // The cell is its own box node with centred content, built with the
                            // same emission pattern as the row.
                            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignment.CENTER, false);
                            int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap cellLocals = composer.currentCompositionLocalMap();
                            Modifier cellMaterialized = ModifierMaterializer.materialize(composer, cellModifier);
                            ComposerDefaults.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Applier.set(setPolicy, composer, boxPolicy);
                            ComposeUtils.applyWithWriter(composer, cellLocals, setKeyHash, cellKeyHash, composer);
                            Applier.syncNode(composer);
                            Applier.set(setModifier, composer, cellMaterialized);
                            // Each character becomes a single-character string drawn in the accent
                            // colour with a display style derived at size 26 sp and 32 sp in the
                            // second sp slot.
                            TextComposables.text(String.valueOf(digit), null,
                                    TextStyleSpec.derive(Typography.DISPLAY, 0L, NodeUpdates.sp(26), null, 0L, null, 0,
                                            NodeUpdates.sp(32), 16646141),
                                    accent, 0, 0, composer, 0, 50);
                            // Closes the cell node; the loop then opens the next character's
                            // group.
                            composer.end(true);
                        }
                        // First closes the loop's replace group, then the row node, matching the
                        // order they were opened.
                        composer.end(false);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    FileListing listing = (FileListing) captured;
                    // Shows a single localized line saying how many items of listing are displayed
                    // out of listing.total.
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Object[] args = new Object[2];
                        // NumberFormat.getIntegerInstance uses the default locale, so with 1000
                        // shown of 12500 an English locale formats the arguments as "1,000" and
                        // "12,500" before they fill the fl_truncated string.
                        Format integerInstance = NumberFormat.getIntegerInstance();
                        (args[0] = integerInstance.format(Integer.valueOf(listing.items.size()))).getClass();
                        (args[1] = integerInstance.format(Integer.valueOf(listing.total))).getClass();
                        String message = StringResources.format(R.string.fl_truncated, args, composer);
                        TextStyle2 style = Typography.BODY;
                        long color = ColorPalette.SECONDARY;
                        // The message is drawn in the secondary colour with 8 and 16 units of
                        // padding around it.
                        TextComposables.text(message, Padding.padding(modifier, 8.0F, 16.0F), style, color, 0, 0, composer, 48,
                                48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Wraps the captured content in a padded column node so that everything
                    // content emits lands inside that column.
                    ComposableLambda content = (ComposableLambda) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Modifier padded = Padding.padding(ModifierCompanion.INSTANCE, 0.0F, 2.0F, 0.0F, 4.0F, 5);
                        // Top-arranged column policy with start alignment; it is set on the node
                        // before the modifier, as in every node here.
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
                        // content is called with the shared ColumnArea instance and flags 6 after
                        // the node is set up and before end(true), so its children attach to this
                        // column.
                        content.invoke(ColumnArea.INSTANCE, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Throwable, Unit and Continuation arguments are not read; invoking always
                    // releases the captured lock.
                    LockState lock = (LockState) captured;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    Continuation jobContext = (Continuation) third;
                    // The owner field is cleared before unlock is called, so the lock never
                    // appears unlocked while still naming an owner.
                    LockState.OWNER.set(lock, null);
                    lock.unlock(null);
                    return unit;
                }
            case 12:
                {
                    // Renders a section header whose title and flag depend on the ordinal of
                    // section.kind, followed by the section's project count as text.
                    ProjectGroup section = (ProjectGroup) captured;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        WorkspaceSource sectionKind = section.kind;
                        String label = section.label;
                        // Ordinal mapping: 0 uses ns_recent, 2 uses ns_nebula, 3 formats
                        // ns_worktrees with the label; 1 and any ordinal above 3 show the label
                        // itself. Only that last case sets the flag to TRUE.
                        int ordinal = sectionKind.ordinal();
                        ValuePair title;
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // This branch opens and closes its group before building the
                                    // title because it reads no string resource inside the group.
                                    composer.startReplaceGroup(1640096573);
                                    composer.end(false);
                                    // A null label becomes the empty string here and also in the
                                    // worktrees format below, so the header never receives null
                                    // text.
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
                        // The count is section.projects.size() turned into text, so a section with
                        // 12 projects shows "12" beside its title.
                        SectionHeader.header((String) title.first, (Boolean) title.second,
                                String.valueOf(section.projects.size()), 0L, null, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Emits an 8-unit spacer and then a row holding two equally weighted buttons
                    // whose click handlers both come from the captured actions.
                    Callback2 actions = (Callback2) captured;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // The row arrangement spaces children 10 units apart and uses an
                        // IndexedLambda of kind 8 for alignment.
                        IndexedLambda alignment = new IndexedLambda(8);
                        RowPolicy rowPolicy = Rows.rowPolicy(new SpacedAlignedArrangement(10.0F, alignment),
                                Alignment.top, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // Each button label is read from a string resource during composition, so
                        // it follows the current resource configuration.
                        String addLabel = StringResources.get(R.string.add_openrouter, composer);
                        // Each button keeps its own remember slot keyed on actions; ClickLambda
                        // kind 0 serves the first button and kind 1 the second, and both are
                        // rebuilt only when actions changes.
                        boolean changed = composer.changed(actions);
                        Object rememberedAdd = composer.rememberedValue();
                        if (changed || rememberedAdd == empty) {
                            rememberedAdd = new ClickLambda(0, actions);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        Callback0 onAdd = (Callback0) rememberedAdd;
                        // Both buttons get weight 1, so the row's width minus the spacing is split
                        // equally between them.
                        Modifier weighted = Weights.weight(1.0F);
                        ButtonStyle primary = ButtonStyle.Primary;
                        IconType plus = IconType.Plus;
                        // Both buttons share height 48, the Plus icon and the same trailing flags;
                        // only the label, callback and style differ.
                        Buttons.button(addLabel, onAdd, weighted, primary, 48.0F, plus, false, composer, 224256, 64);
                        String customLabel = StringResources.get(R.string.add_custom, composer);
                        boolean changedCustom = composer.changed(actions);
                        Object rememberedCustom = composer.rememberedValue();
                        if (changedCustom || rememberedCustom == empty) {
                            rememberedCustom = new ClickLambda(1, actions);
                            composer.updateRememberedValue(rememberedCustom);
                        }
                        Buttons.button(customLabel, (Callback0) rememberedCustom, Weights.weight(1.0F),
                                ButtonStyle.Outline, 48.0F, plus, false, composer, 224256, 64);
                        // Closes the row node opened above; both buttons are children of it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // The error and the other arguments are not read; invoking always cancels the
                    // captured handle.
                    Handle handle = (Handle) captured;
                    Throwable error = (Throwable) first;
                    Unit ignored = (Unit) second;
                    Continuation jobContext = (Continuation) third;
                    handle.cancel();
                    return unit;
                }
            case 17:
                {
                    // speaker may be null: then the glasses flag is 0, the indicator is inactive
                    // and the default speaking_status string is shown.
                    SpeakerState speaker = (SpeakerState) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Glasses mode is chosen only when the device kind equals "glasses"
                        // exactly; any other kind, including a differently cased one, uses the
                        // default status string.
                        int glasses = speaker != null && speaker.device.kind.equals("glasses") ? 1 : 0;
                        Modifier root = ModifierCompanion.INSTANCE;
                        // The row is a start-arranged, vertically centred row node; the indicator
                        // and the status text are its children.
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
                        // The indicator sits in its own 12-unit-wide box node aligned
                        // centre-start, nested inside the row.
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
                        // The indicator is marked active only for a non-null speaker whose active
                        // field is true.
                        Visuals.indicator(null, 0L, 12.0F, 2.0F, 0.5F, speaker != null && speaker.active, composer,
                                28032, 3);
                        // Closes the indicator box before the spacer and text, so those are added
                        // to the row and not to the box.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.width(root, 10.0F));
                        // The status string is uppercased with Locale.ROOT, so its casing does not
                        // depend on the device locale.
                        String status = StringLookup
                                .get(glasses != 0 ? R.string.speaking_status_glasses : R.string.speaking_status,
                                        composer)
                                .toUpperCase(Locale.ROOT);
                        status.getClass();
                        TextComposables.text(status, null, Typography.LABEL, ColorPalette.STATUS, 1, 0, composer, 24576, 34);
                        // Closes the row node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Only element 0 of the array is used; it must have at least one element or
                    // indexing throws ArrayIndexOutOfBoundsException.
                    SpeakerState[] speakers = (SpeakerState[]) captured;
                    VisibilityScope scope = (VisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        SpeakerState speaker = speakers[0];
                        // When the first speaker is null, nothing is emitted but the branch still
                        // returns without skipping the group.
                        if (speaker != null) {
                            Modifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            WeakHashMap views = InsetsCache.VIEWS;
                            // The box fills the width, takes the system bar insets as padding and
                            // then adds a further 64-unit padding value before centring its
                            // content at the top.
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
                            // The status card for the speaker is the only child of the box, which
                            // is closed right after it.
                            Visuals.statusCard(speaker, null, null, composer, 0, 6);
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Renders each InfoRow of rows as a padded column holding a label and value
                    // line, then either an action box or an optional note, with a divider between
                    // rows.
                    RowList rows = (RowList) captured;
                    ColumnArea column = (ColumnArea) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    column.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The iterator from rows.listIterator(0) is used as a RowIterator; hasNext
                        // turning false is the loop's only normal exit and returns unit.
                        ListIterator iterator = rows.listIterator(0);
                        int index = 0;
                        while (true) {
                            RowIterator rowIterator = (RowIterator) iterator;
                            if (!rowIterator.hasNext()) {
                                return unit;
                            }
                            Object next = rowIterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if the count wraps past Integer.MAX_VALUE;
                            // that case breaks out of the loop to Extras.indexOverflow.
                            if (index < 0) {
                                break;
                            }
                            InfoRow row = (InfoRow) next;
                            // A divider goes before every row except the first, so three rows get
                            // two dividers; both branches open a keyed group that the following
                            // end(false) closes.
                            if (index > 0) {
                                composer.startReplaceGroup(760610517);
                                Modifier dividerModifier = LayoutKit
                                        .paddingHorizontal(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2);
                                Buttons.divider(6, 0, ColorPalette.DIVIDER, composer, dividerModifier);
                            } else {
                                composer.startReplaceGroup(2104160663);
                            }
                            composer.end(false);
                            Modifier rowPadding = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F,
                                    14.0F);
                            // This semantics block is remembered with no key, so it is created
                            // once for this slot and reused for the row afterwards.
                            Object rememberedSemantics = composer.rememberedValue();
                            if (rememberedSemantics == empty) {
                                rememberedSemantics = new SemanticsBlock(6);
                                composer.updateRememberedValue(rememberedSemantics);
                            }
                            // The row's semantics wrap its padding modifier with true, unlike the
                            // false passed for the code row in kind 4.
                            Modifier merged = Semantics.semantics(rowPadding, true, (Callback1) rememberedSemantics);
                            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.V_TOP, UiConstants.start, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, merged);
                            ComposerDefaults.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            PolicySetter setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                            Applier.set(setPolicy, composer, columnPolicy);
                            NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                            ComposeUtils.applyWithWriter(composer, locals, setKeyHash, keyHash, composer);
                            Applier.syncNode(composer);
                            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                            Applier.set(setModifier, composer, materialized);
                            VerticalAlign center = Alignment.centerVertically;
                            // Inside the column, the label and value share a start-arranged,
                            // vertically centred row node.
                            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.H_START, center, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Applier.set(setPolicy, composer, rowPolicy);
                            ComposeUtils.applyWithWriter(composer, rowLocals, setKeyHash, rowKeyHash, composer);
                            Applier.syncNode(composer);
                            Applier.set(setModifier, composer, rowMaterialized);
                            String label = row.label;
                            Callback2 action = row.action;
                            // The label is uppercased with Locale.ROOT so its casing is the same
                            // in every locale.
                            String upperLabel = label.toUpperCase(Locale.ROOT);
                            upperLabel.getClass();
                            TextStyle2 labelStyle = Typography.LABEL;
                            long labelColor = ColorPalette.SECONDARY;
                            // The label takes weight 1 and fills it, pushing the value to the
                            // row's end after a 12-unit spacer.
                            TextComposables.text(upperLabel, new WeightElement(1.0F, true), labelStyle, labelColor, 1, 0,
                                    composer, 24576, 32);
                            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0F));
                            TextComposables.text(row.value, null, CodeStyles.VALUE, ColorPalette.VALUE, 1, 0, composer, 24960, 34);
                            composer.end(true);
                            // A row with an action never shows its note, even when the note is
                            // set; the note branch runs only when action is null.
                            if (action != null) {
                                // spacerGroup is handed a group key, and the end(false) after the
                                // action box closes that group; the note branch does the same with
                                // its own key.
                                ComposeHelpers.spacerGroup(6.0F, -1209502600, composer, composer, modifier);
                                // The action's semantics callback, RowLambda kind 12, is rebuilt
                                // only when row changes.
                                boolean changed = composer.changed(row);
                                Object rememberedAction = composer.rememberedValue();
                                if (changed || rememberedAction == empty) {
                                    rememberedAction = new RowLambda(12, row);
                                    composer.updateRememberedValue(rememberedAction);
                                }
                                Modifier actionModifier = Semantics.withSemantics(modifier,
                                        (Callback1) rememberedAction);
                                BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Alignment.CENTER, false);
                                int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap actionLocals = composer.currentCompositionLocalMap();
                                Modifier actionMaterialized = ModifierMaterializer.materialize(composer, actionModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Applier.set(setPolicy, composer, boxPolicy);
                                ComposeUtils.applyWithWriter(composer, actionLocals, setKeyHash, actionKeyHash,
                                        composer);
                                Applier.syncNode(composer);
                                Applier.set(setModifier, composer, actionMaterialized);
                                // The action draws itself inside a centred box node, with the box
                                // closed by end(true) before the surrounding group is closed.
                                action.invoke(composer, 0);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                String note = row.note;
                                // A null note, an empty one or one of only blank characters opens
                                // and closes an empty keyed group instead, so each row has one
                                // group at this place whichever way it goes.
                                if (note != null && !TextChecks.isBlank(note)) {
                                    ComposeHelpers.spacerGroup(4.0F, -1209267403, composer, composer, modifier);
                                    TextComposables.text(row.note, null, Typography.BODY, ColorPalette.HINT, 2, 0, composer, 24576,
                                            34);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1209102111);
                                    composer.end(false);
                                }
                            }
                            // Closes the row's column node before index moves on to the next row.
                            composer.end(true);
                            index = nextIndex;
                        }
                        // Reached only through the wrapped-index break above; control then leaves
                        // this branch by throwing.
                        Extras.indexOverflow();
                        throw null;
                    }
                    // Reached only when shouldExecute returns false, because the branch above
                    // either returns unit at the end of the rows or throws.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 10:
                {
                    // Same flag scheme as kind 1, but the change bit is taken from scope instead
                    // of an item.
                    CardModel model = (CardModel) captured;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changedFlags = (Integer) third;
                    scope.getClass();
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        // The card gets 16-unit horizontal padding and a further padding value,
                        // with the result passed through ItemScope.animate for this item's scope.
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
                    // Only the Throwable is used; it is passed straight to completion.fail, and a
                    // null error is passed on as null.
                    Completion completion = (Completion) captured;
                    Throwable error = (Throwable) first;
                    Continuation jobContext = (Continuation) third;
                    completion.fail(error);
                    return unit;
                }
            case 3:
                {
                    // Returns a ValuePair describing config or null; the composer only opens and
                    // closes a group around the work.
                    Context context = (Context) captured;
                    ProviderConfig config = (ProviderConfig) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    config.getClass();
                    composer.startReplaceGroup(-2134184344);
                    // Hidden configs give null without calling describeProvider; others are
                    // described against the current time in milliseconds, read on every call.
                    ValuePair status = config.hidden ? null
                            : AppSupport.describeProvider(context, config, System.currentTimeMillis());
                    composer.end(false);
                    return status;
                }
            case 13:
                {
                    // Builds a provider entry from the three strings, with each argument
                    // null-checked first through getClass.
                    ProviderConfig config = (ProviderConfig) captured;
                    ProviderKind providerKind = (ProviderKind) first;
                    String name = (String) second;
                    String address = (String) third;
                    providerKind.getClass();
                    name.getClass();
                    address.getClass();
                    // The entry id is "provider:" followed by config.id, so config id "abc" gives
                    // "provider:abc" whatever kind, name or address is passed.
                    String entryId = ComposeHelpers.concat("provider:", config.id);
                    return new ProviderEntry(entryId, providerKind, null, name, address, null, 96);
                }
            case 7:
                {
                    // Only the current pointer change is read; the previous change and the delta
                    // are not used.
                    DragTracker tracker = (DragTracker) captured;
                    PointerChange previous = (PointerChange) first;
                    PointerChange current = (PointerChange) second;
                    EventDelta delta = (EventDelta) third;
                    long position = current.position;
                    // Each call adds one sample, so the tracker's velocity reflects every position
                    // delivered here.
                    tracker.velocity.addPosition(position, AppSupport.ORIGIN);
                    return unit;
                }
            case 6:
                {
                    // Applies a requested selection from start to end to the text field and
                    // returns whether it was applied.
                    TextFieldInput input = (TextFieldInput) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean inOriginal = (Boolean) third;
                    // When the offsets refer to transformed text they are mapped back to the
                    // original text through offsetMapping; this happens even when the field is
                    // disabled.
                    if (!inOriginal) {
                        start = input.offsetMapping.toOriginal(start);
                    }
                    if (!inOriginal) {
                        end = input.offsetMapping.toOriginal(end);
                    }
                    boolean applied;
                    if (input.enabled) {
                        // The current selection is packed into one long with start in the upper 32
                        // bits and end in the lower 32; for selection 3 to 7, a request of (3, 7)
                        // matches and returns false without changing anything.
                        long selection = input.value.selection;
                        int rangeBase = TextRanges.ZERO;
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleMode none = HandleMode.None;
                            // The range must lie within the text: with 10 characters, (4, 10)
                            // passes while (-1, 2) or (4, 11) hide the toolbar, clear the handle
                            // and return false.
                            if (min >= 0 && Math.max(start, end) <= input.value.text.string.length()) {
                                // A non-empty range given in transformed offsets enters selection
                                // mode; a collapsed range or one given in original offsets hides
                                // the toolbar and sets the handle to None instead.
                                if (!inOriginal && start != end) {
                                    input.selectionManager.enterSelection(true);
                                } else {
                                    SelectionManager manager = input.selectionManager;
                                    manager.showToolbar(false);
                                    manager.setHandle(none);
                                }
                                // The callback receives a new FieldValue with the same text and
                                // the new range, so only the selection changes.
                                ValueCallback callback = input.state.callback;
                                AnnotatedText text = input.value.text;
                                long range = Ranges.pack(start, end);
                                callback.accept(new FieldValue(text, range, null));
                                applied = true;
                            } else {
                                SelectionManager manager = input.selectionManager;
                                manager.showToolbar(false);
                                manager.setHandle(none);
                                applied = false;
                            }
                        } else {
                            applied = false;
                        }
                    } else {
                        applied = false;
                    }
                    return applied;
                }
            case 21:
                {
                    // Builds a layout modifier that raises a measured child to the minimum size
                    // computed for style under the current density, font resolver and layout
                    // direction.
                    TextStyleSpec style = (TextStyleSpec) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1582736677);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    FontResolver fontResolver = (FontResolver) composer.consume(Locals.FONT_RESOLVER);
                    LayoutDirection direction = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
                    // The changed checks are joined with a bitwise | so every call runs; each
                    // changed call reads a slot, and short-circuiting would shift the slots read
                    // after it.
                    boolean styleChanged = composer.changed(style) | composer.changed(direction.ordinal());
                    Object rememberedStyle = composer.rememberedValue();
                    if (styleChanged || rememberedStyle == empty) {
                        // The style is resolved for the layout direction again only when the style
                        // or the direction's ordinal changes.
                        rememberedStyle = Visuals.resolve(style, direction);
                        composer.updateRememberedValue(rememberedStyle);
                    }
                    TextStyleSpec resolved = (TextStyleSpec) rememberedStyle;
                    boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolved);
                    Object rememberedTypeface = composer.rememberedValue();
                    if (fontChanged || rememberedTypeface == empty) {
                        SpanSpec span = resolved.span;
                        FontFamilyRef family = span.fontFamily;
                        FontWeightValue weight = span.fontWeight;
                        // Missing span fields fall back to NORMAL weight, style value 0 and
                        // synthesis value 65535 before the font resolver is called.
                        FontWeightValue effectiveWeight = weight == null ? FontWeightValue.NORMAL : weight;
                        FontStyleValue fontStyle = span.fontStyle;
                        int styleValue = fontStyle != null ? fontStyle.value : 0;
                        FontSynthesisValue synthesis = span.fontSynthesis;
                        int synthesisValue = synthesis != null ? synthesis.value : 65535;
                        // resolve returns a State of the typeface; reading its value below lets a
                        // later load show up as a changed typeface on the next pass.
                        rememberedTypeface = ((FontLoaderImpl) fontResolver).resolve(family, effectiveWeight,
                                styleValue, synthesisValue);
                        composer.updateRememberedValue(rememberedTypeface);
                    }
                    State typefaceState = (State) rememberedTypeface;
                    Object rememberedCache = composer.rememberedValue();
                    // The cache is created once, unkeyed, and seeded with the current typeface and
                    // a first minimum size.
                    if (rememberedCache == empty) {
                        Object initialTypeface = typefaceState.getValue();
                        StyleCache newCache = new StyleCache();
                        rememberedCache = newCache;
                        newCache.direction = direction;
                        newCache.density = density;
                        newCache.resolver = fontResolver;
                        newCache.style = style;
                        newCache.typeface = initialTypeface;
                        newCache.minSize = TextMeasure.measureMin(style, density, fontResolver);
                        composer.updateRememberedValue(rememberedCache);
                    }
                    StyleCache cache = (StyleCache) rememberedCache;
                    Object typeface = typefaceState.getValue();
                    // The direction is compared by identity and the other inputs through
                    // Equality.same; any difference rewrites every field and remeasures minSize in
                    // place on the same cache object.
                    if (direction != cache.direction || !Equality.same(density, cache.density)
                            || !Equality.same(fontResolver, cache.resolver) || !Equality.same(resolved, cache.style)
                            || !Equality.same(typeface, cache.typeface)) {
                        cache.direction = direction;
                        cache.density = density;
                        cache.resolver = fontResolver;
                        cache.style = resolved;
                        cache.typeface = typeface;
                        cache.minSize = TextMeasure.measureMin(resolved, density, fontResolver);
                    }
                    // Because the cache stays the same instance, changedInstance is false after
                    // the first pass and the kind-22 lambda is reused; it reads the updated
                    // minSize each time it measures.
                    boolean cacheChanged = composer.changedInstance(cache);
                    Object rememberedLayout = composer.rememberedValue();
                    if (cacheChanged || rememberedLayout == empty) {
                        // Kind 22 is not a case of the switch, so this instance runs the default
                        // branch with cache as its captured value.
                        rememberedLayout = new ComposeLambda(22, cache);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    Modifier result = ModifierOps.layout(modifier, (ComposableLambda) rememberedLayout);
                    composer.end(false);
                    return result;
                }
            case 15:
                {
                    // Builds a modifier pairing a position callback for popup with a size
                    // callback, both sharing one remembered mutable size.
                    PopupState popup = (PopupState) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(-1914520728);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    Object rememberedSize = composer.rememberedValue();
                    if (rememberedSize == empty) {
                        // The mutable size starts at SizeValue(0L) and is stored once, unkeyed, so
                        // it survives every later pass.
                        rememberedSize = States.mutable(new SizeValue(0L));
                        composer.updateRememberedValue(rememberedSize);
                    }
                    MutableValue size = (MutableValue) rememberedSize;
                    boolean changed = composer.changedInstance(popup);
                    Object rememberedPosition = composer.rememberedValue();
                    if (changed || rememberedPosition == empty) {
                        // CapturingLambda kind 27 is rebuilt when a different popup instance
                        // arrives; it is passed the same size state as the measure callback.
                        rememberedPosition = new CapturingLambda(27, popup, size);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    Callback0 positionCallback = (Callback0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (densityChanged || rememberedMeasure == empty) {
                        // MeasureLambda variant 0 is rebuilt when density changes and writes into
                        // the shared size.
                        rememberedMeasure = new MeasureLambda(density, size, 0);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    Callback1 sizeCallback = (Callback1) rememberedMeasure;
                    MarkerKey marker = ModifierMarkers.MARKER;
                    // The pair is added after base through then, so base's own elements come
                    // first.
                    Modifier result = ModifierOps.then(base, new PairLambda(15, positionCallback, sizeCallback));
                    composer.end(false);
                    return result;
                }
            case 20:
                {
                    // Same structure as kind 15, with the position callback built from the
                    // selection manager and MeasureLambda variant 2.
                    SelectionManager manager = (SelectionManager) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1980580247);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    Object rememberedSize = composer.rememberedValue();
                    if (rememberedSize == empty) {
                        rememberedSize = States.mutable(new SizeValue(0L));
                        composer.updateRememberedValue(rememberedSize);
                    }
                    MutableValue size = (MutableValue) rememberedSize;
                    boolean changed = composer.changedInstance(manager);
                    Object rememberedPosition = composer.rememberedValue();
                    if (changed || rememberedPosition == empty) {
                        // ManagerLambda kind 5 is rebuilt only when a different manager instance
                        // arrives, and is passed the shared size state.
                        rememberedPosition = new ManagerLambda(5, manager, size);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    Callback0 positionCallback = (Callback0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (densityChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureLambda(density, size, 2);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    Callback1 sizeCallback = (Callback1) rememberedMeasure;
                    MarkerKey marker = ModifierMarkers.MARKER;
                    // The result keeps base's elements first and adds one PairLambda of kind 15
                    // carrying both callbacks.
                    Modifier result = ModifierOps.then(base, new PairLambda(15, positionCallback, sizeCallback));
                    composer.end(false);
                    return result;
                }
            default:
                {
                    // Measure block for the kind-22 instance created in kind 21; cache.minSize
                    // packs the width in its upper 32 bits and the height in its lower 32.
                    StyleCache cache = (StyleCache) captured;
                    MeasureContext scope = (MeasureContext) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    ConstraintSet constraints = (ConstraintSet) third;
                    // Example: minSize 80 by 40 under constraints of width 0 to 200 and height 0
                    // to 30 clamps to a minimum of 80 by 30, since each value is kept between its
                    // axis minimum and maximum.
                    long minSize = cache.minSize;
                    long value = constraints.value;
                    int minWidth = ConstraintSet.minWidth(value);
                    long bounds = constraints.value;
                    // raise the minimum constraints to the cached minimum size
                    PlacedItem placed = measurable.measure(ConstraintSet.copy(value,
                            MathUtil.clamp((int) (minSize >> 32), minWidth, ConstraintSet.maxWidth(bounds)), 0,
                            MathUtil.clamp((int) (minSize & 0xffffffffL), ConstraintSet.minHeight(bounds),
                                    ConstraintSet.maxHeight(bounds)),
                            0, 10));
                    // The layout takes the child's measured size as is, so a child wider than the
                    // raised minimum keeps its own width.
                    int width = placed.width;
                    int height = placed.height;
                    // PlaceLambda kind 9 holds the measured child and places it; no alignment
                    // lines are reported, as EmptyMaps.EMPTY is passed.
                    PlaceLambda placement = new PlaceLambda(placed, 9);
                    return scope.layout(width, height, EmptyMaps.EMPTY, placement);
                }
        }
    }
}
