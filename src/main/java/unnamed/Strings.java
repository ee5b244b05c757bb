package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUtils under the name Strings, with the members its callers name otherwise: a remembered
 * interaction source, a three-part concatenation, the layout node's locals and key hash, a keyed
 * group opened with a spacer, an unreachable branch, and two array helpers. ColorUtils.kt names it
 * ComposeInline and LayoutShortcuts, with the members below them.
 */
public abstract class Strings extends ComposeUtils {

    public static final CompositionHolder newInteraction(Composer composer) {
        return createRegistered(composer);
    }

    public static final String concat3(String str, String str2, String str3) {
        return concatThreeStrings(str, str2, str3);
    }

    public static final void applyKeyHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static final void startGroupWithSpacer(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        drawFormatted(height, key, composer, composer2, modifier);
    }

    public static final AppException invalidBranch(int key, Composer composer, boolean isNode) {
        return writeIntAndBool(key, composer, isNode);
    }

    public static final List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static final List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    // ColorUtils.kt's names (ComposeInline, LayoutShortcuts).

    public static final MutableInteractionSource newInteractionSource(Composer composer) {
        return ComposeHelpers.rememberInteraction(composer);
    }

    public static final void updateLocalsAndKeyHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static final void setLocalsAndHash(Composer composer, CompositionLocalMap locals, Function2 setter, int keyHash, Composer writer) {
        applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    public static final void spacerGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        drawFormatted(height, key, composer, composer2, modifier);
    }

    public static final void endNodeWithSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        drawBoolAndValue(composer, isNode, modifier, height, composer2);
    }

    public static final String groupedStringResource(Composer group, int key, int id, Composer composer, boolean isNode) {
        return StringResources.stringInGroup(group, key, id, composer, isNode);
    }
}
