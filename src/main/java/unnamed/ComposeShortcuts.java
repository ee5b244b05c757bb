package unnamed;

/** Group-and-spacer steps of the screens' composables under the names some of them call (ComposeUtils' own). */
public abstract class ComposeShortcuts {
    /** A spacer of the height, then the string resource. */
    public static String spacerThenString(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        return ComposeUtils.renderFormattedString(height, resId, composer, composer2, modifier);
    }

    /** Opens a group of the key, then a spacer of the height. */
    public static void startGroupWithSpacer(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, composer2, modifier);
    }

    public static void groupedVerticalSpacer(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, composer2, modifier);
    }

    public static void startGroupWithGap(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, composer2, modifier);
    }

    /** Opens a group of the key, then a spacer of the width (in a Row). */
    public static void groupedHorizontalSpacer(float width, int key, Composer composer, Composer composer2, Modifier modifier) {
        composer.startReplaceGroup(key);
        Spacers.spacer(composer2, SizeModifiers.width(modifier, width));
    }

    /** Ends the group, then a spacer of the height. */
    public static void endThenSpacer(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, composer2);
    }

    public static void endWithGap(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, composer2);
    }

    /** A spacer of the height, then ends the group. */
    public static void spacerThenEnd(Modifier modifier, float height, Composer composer, boolean isNode) {
        ComposeUtils.drawValueAndBool(modifier, height, composer, isNode);
    }

    /** A remembered interaction source. */
    public static CompositionHolder rememberInteraction(Composer composer) {
        return ComposeUtils.createRegistered(composer);
    }

    public static CompositionHolder rememberInteractionSource(Composer composer) {
        return ComposeUtils.createRegistered(composer);
    }

    /** An empty group for a branch that cannot be taken; the caller throws what it returns. */
    public static AppException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return ComposeUtils.writeIntAndBool(key, composer, isNode);
    }

    /** ComposeUtils.setLocalsAndHash: a layout node's locals and key hash. */
    public static void setLocalsAndHash(Composer composer, LocalMap locals, kotlin.jvm.functions.Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.setLocalsAndHash(composer, (CompositionLocalMap) locals, setter, keyHash, writer);
    }
}
