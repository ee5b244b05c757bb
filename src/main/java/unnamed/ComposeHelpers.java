package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The screens' shared composition steps under the names some of them call: each is the step that
 * ComposeUtils, StringResources, Padding or the composable-lambda holder already hold, or a check
 * that a layout makes before it measures.
 */
public final class ComposeHelpers {
    /** The column's arrangement: children from the top. */
    public static final VerticalArrangement topStart = Arrangements.top;

    /** The row's arrangement: children centred along the row. */
    public static final HorizontalArrangement center = Arrangements.center;

    private ComposeHelpers() {
    }

    /** A spacer of this height, then the string with this id (ComposeUtils.renderFormattedString). */
    public static String spacedString(float height, int id, Composer composer, Composer stringComposer, Modifier modifier) {
        return ComposeUtils.renderFormattedString(height, id, composer, stringComposer, modifier);
    }

    public static String spacerThenString(float height, int id, Composer composer, Composer stringComposer, Modifier modifier) {
        return ComposeUtils.renderFormattedString(height, id, composer, stringComposer, modifier);
    }

    /** Opens a replaceable group under key, then a spacer of this height in it (ComposeUtils.drawFormatted). */
    public static void heightSpacerGroup(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    public static void startGroupWithSpacer(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    public static void spacerGroup(float height, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, spacerComposer, modifier);
    }

    /** Opens a replaceable group under key, then a spacer of this width in it. */
    public static void widthSpacerGroup(float width, int key, Composer composer, Composer spacerComposer, Modifier modifier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(spacerComposer, SizeModifiers.width(modifier, width));
    }

    /** Closes the group, then a spacer of this height (ComposeUtils.drawBoolAndValue). */
    public static void endWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer spacerComposer) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, spacerComposer);
    }

    /** The string with this id, looked up in a replaceable group of its own (StringResources.stringInGroup). */
    public static String groupString(Composer group, int key, int id, Composer composer, boolean isNode) {
        return StringResources.stringInGroup(group, key, id, composer, isNode);
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean isNode) {
        return StringResources.stringInGroup(group, key, id, composer, isNode);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        return StringResources.stringInGroup(group, key, id, composer, isNode);
    }

    /** A when-branch that no value reaches: closes its group and gives the error to throw (ComposeUtils.writeIntAndBool). */
    public static AppException invalidBranch(int key, Composer composer, boolean isNode) {
        return ComposeUtils.writeIntAndBool(key, composer, isNode);
    }

    public static AppException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return ComposeUtils.writeIntAndBool(key, composer, isNode);
    }

    public static AppException badOrdinal(int key, Composer composer, boolean isNode) {
        return ComposeUtils.writeIntAndBool(key, composer, isNode);
    }

    /** A layout node's locals and key hash (ComposeUtils.applyWithWriter). */
    public static void applyLocals(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static void applyLocalsAndHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** Padding on each side; a set bit of mask (1 start, 2 top, 4 end, 8 bottom) leaves that side at 0. */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** Symmetric padding; a set bit of mask (1 horizontal, 2 vertical) leaves that axis at 0. */
    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    /** A remembered composable-lambda holder for this key and block. */
    public static ComposableLambda lambdaOf(int key, Object block, Composer composer) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** A new interaction source for a clickable, remembered in the composer's current slot. */
    public static MutableInteractionSource rememberInteraction(Composer composer) {
        MutableInteractionSource source = new MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return rememberInteraction(composer);
    }

    /** The Codex model of this id (its value) in the list the computer gave (ChatRepository.parseModels); null when none has it. */
    public static ModelOption findModel(String id, List models) {
        for (Object model : models) {
            if (((ModelOption) model).value.equals(id)) {
                return (ModelOption) model;
            }
        }
        return null;
    }

    public static MutableInteractionSource newInteractionSource(Composer composer) {
        return rememberInteraction(composer);
    }

    public static MutableInteractionSource rememberPressSource(Composer composer) {
        return rememberInteraction(composer);
    }

    /** A launched effect (the block runs in the composition's effect context), restarted when the key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** Clears a removed value's slot in the slot table (LambdaWrapper 16): the slot at index, if it still holds it. */
    public static void markRemoved(SlotStore table, int index, Object value) {
        if (table.slots[index] == value) {
            table.slots[index] = EmptyMarker.EMPTY;
        }
    }

    /** A disposable effect: the effect runs when remembered, its dispose action when forgotten or the key changes. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        renewDisposableEffect(composer.changed(key), effect, composer);
    }

    /** The same disposable effect, renewed when either key changes. */
    public static void disposableEffectTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        renewDisposableEffect(composer.changed(key1) | composer.changed(key2), effect, composer);
    }

    /** The same disposable effect, renewed when any of the keys changes. */
    public static void disposableEffectKeys(Object[] keys, Function1 effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        renewDisposableEffect(changed, effect, composer);
    }

    private static void renewDisposableEffect(boolean changed, Function1 effect, Composer composer) {
        Object slot = composer.rememberedValue();
        if (changed || slot == EmptyMarker.EMPTY) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    public static String concat(String first, String second) {
        return ComposeUtils.concatStrings(first, second);
    }

    /** The colour as an Android ARGB int (DrawScope.toArgb). */
    public static int toArgb(long color) {
        return DrawScope.toArgb(color);
    }

    /** A text's line bounds: both at least 1, and the minimum not above the maximum. */
    public static void checkLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("minLines " + minLines + " and maxLines " + maxLines + " must both be above zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must not be above maxLines " + maxLines);
        }
    }

    /** A scrolling container cannot be measured with no bound along the axis it scrolls. */
    public static void checkConstraints(long constraints, ScrollAxis axis) {
        if (axis == ScrollAxis.Vertical ? !DensityUtils.hasBoundedHeight(constraints) : !DensityUtils.hasBoundedWidth(constraints)) {
            throw new IllegalStateException((axis == ScrollAxis.Vertical ? "A vertically" : "A horizontally")
                    + " scrolling container was measured with no bound along its scroll axis; nest no scrolling"
                    + " container in another that scrolls the same way without giving it a size");
        }
    }

    /**
     * A sub-agent's details line (LambdaWrapper 0): its groups of figures (the tokens, the tool calls) in the collapsing
     * row of groups (UiNodes.groupedRow, ByteStreamsKt.renderItems), the groups in dropOrder dropped first when short of room.
     */
    public static void renderItems(List groups, int[] dropOrder, Modifier modifier, float spacing, boolean reverse, Composer composer, int changed, int defaults) {
        UiNodes.groupedRow(groups, dropOrder, modifier, spacing, reverse, composer, changed, defaults);
    }
}
