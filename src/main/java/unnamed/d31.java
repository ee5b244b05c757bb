package unnamed;

/** Steps under the short name the callers give them: C(value, unit bits) packs a text unit; H and E are a layout node's update steps. */
public abstract class d31 {
    public static long C(float value, long type) {
        return TextUnit.pack(type, value);
    }

    /** Text-unit arithmetic needs a specified unit (TextUnitKt.checkArithmetic). */
    public static void n(long textUnit) {
        if (TextUnit.type(textUnit) == TextUnit.type(TextUnit.UNSPECIFIED)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** value sp (TextUnit.sp). */
    public static long y(int value) {
        return TextUnit.sp(value);
    }

    /** A layout node's property set (Applier.set), as ColorUtils.kt and ByteStreamsKt.kt call it. */
    public static void H(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        Applier.set(setter, composer, value);
    }

    /** A new layout node's composite key hash (Dimens.applyDimension), as TailscaleHelpers.ContentBadge sets it. */
    public static void A(Composer composer, int hash) {
        Dimens.applyDimension(composer, hash);
    }

    /** The node's reconcile step (Applier.syncNode), as ColorUtils.kt and ByteStreamsKt.kt call it. */
    public static void E(Composer composer) {
        Applier.syncNode(composer);
    }

    /** The usage panel's per-model rows (StatusUi.ModelRows); bit 4 of defaults leaves top at 14 dp. */
    public static void c(java.util.List details, long now, float top, Composer composer, int changed, int defaults) {
        StatusUi.ModelRows(details, now, (defaults & 4) != 0 ? 14.0f : top, composer, 0);
    }

    /** An outline's bounds (SessionCookieSource, the outline of a path, gives its path's). */
    public abstract tf2 s();
}
