package unnamed;

/** The screens' group-and-spacer steps under their short names (ComposeUtils' and ComposeShortcuts' own). */
public final class jm0 {
    private jm0() {
    }

    /** A spacer of the height, then the string resource. */
    public static String i(float height, int resId, Composer composer, Composer composer2, Modifier modifier) {
        return ComposeUtils.renderFormattedString(height, resId, composer, composer2, modifier);
    }

    /** Opens a group of the key, then a spacer of the height (in a Column). */
    public static void q(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeUtils.drawFormatted(height, key, composer, composer2, modifier);
    }

    /** Opens a group of the key, then a spacer of the width (in a Row). */
    public static void z(float width, int key, Composer composer, Composer composer2, Modifier modifier) {
        ComposeShortcuts.groupedHorizontalSpacer(width, key, composer, composer2, modifier);
    }

    /** Ends the group, then a spacer of the height. */
    public static void t(Composer composer, boolean isNode, Modifier modifier, float height, Composer composer2) {
        ComposeUtils.drawBoolAndValue(composer, isNode, modifier, height, composer2);
    }

    /** A spacer of the height, then ends the group. */
    public static void u(Modifier modifier, float height, Composer composer, boolean isNode) {
        ComposeUtils.drawValueAndBool(modifier, height, composer, isNode);
    }

    /** The string resource in a group of its own. */
    public static String k(Composer composer, int key, int resId, Composer composer2, boolean isNode) {
        return ComposeUtils.formatWithFlags(composer, key, resId, composer2, isNode);
    }

    /** A new node's composition locals and key hash (ComposeUtils.applyWithWriter). */
    public static void s(Composer composer, t52 locals, kotlin.jvm.functions.Function2 setter, int keyHash, Composer writer) {
        ComposeUtils.applyWithWriter(composer, locals, setter, keyHash, writer);
    }

    /** (value * factor + offset) * scale: SessionOrbit's hub dot, from offset to offset + factor of the scale. */
    public static float y(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }
}
