package unnamed;

/** Number helpers the item code calls by this name. */
public final class ItemUtils {
    /** A plain-text clip of the text, as the clipboard takes it. */
    public static ClipDataHolder toClipEntry(AnnotatedString text) {
        return new ClipDataHolder(android.content.ClipData.newPlainText("plain text", text.text));
    }

    private ItemUtils() {
    }

    /** An animated value's default bounds, by its vector's size (1 to 3, else 4): no bound below or above. */
    public static final FloatSeries lowerBound1D = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final FloatSeries lowerBound2D = new Vector2DAnimation(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatSeries lowerBound3D = new Vector3DAnimation(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatSeries lowerBoundDefault = new FloatRect(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatSeries upperBound1D = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final FloatSeries upperBound2D = new Vector2DAnimation(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatSeries upperBound3D = new Vector3DAnimation(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatSeries upperBoundDefault = new FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    /** The larger of two ints (MaxFunction refers to it as max(II)I). */
    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    /** Rounds half up to the nearest int, as FloatMath.roundToInt. */
    public static int roundToInt(float value) {
        return FloatMath.roundToInt(value);
    }

    /** A composition local's value in the given locals (its default where none is provided). */
    public static Object readLocal(CompositionLocalMap locals, Object local) {
        return locals.read(local);
    }

    /** The model entry whose id is the given model, or null when none is (or model is null). */
    public static ModelOption findEntry(String model, java.util.List entries) {
        for (Object entry : entries) {
            if (((ModelOption) entry).id.equals(model)) {
                return (ModelOption) entry;
            }
        }
        return null;
    }

    /** ComposableSlot's card body (in LinkComposablesKt.badge's column): the label of the quick prompts' editing. */
    public static final kotlin.jvm.functions.Function3 CELL_PADDING_OUTER = (scope, composer, changed) -> {
        TextComposables.text(StringResources.getString(com.pelritra.hypernova.R.string.chat_qp_edit, (Composer) composer), null, Typography.b,
                ColorPalette.i, 0, 0, (Composer) composer, 0, 50);
        return kotlin.Unit.INSTANCE;
    };


    /** A titled list to pick from (ComposableLambda2 11 runs it again): its body is in no file of the first commit. The title, then a chip each item that hands it to onSelect. */
    public static void showList(java.util.List items, String title, Mapper2 onSelect, Composer composer, int changed) {
        TextComposables.text(title, null, Typography.label, ColorPalette.muted, 1, 2, composer, 0, 0);
        for (Object item : items) {
            LinkComposablesKt.chip(String.valueOf(item), () -> onSelect.map(item), null, ButtonStyle.Outline, 40.0f, null, false, composer, 0, 100);
        }
    }
}
