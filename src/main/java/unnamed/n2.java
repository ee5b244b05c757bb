package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import kotlin.math.MathKt;

/**
 * A holder several files reach under this short name; each member hands on to the one name. As an instance it is an
 * activity result contract of a kind (AttachmentUi's pickers: ResultContract's kinds).
 */
public final class n2 extends ResultContract {
    public n2(int kind) {
        super(kind);
    }

    /** A text context menu's item (ComposeLambdaHolder 5 draws each item with it). */
    public static final ContextMenuItem k = new ContextMenuItem();
    /** A text context menu's separator (x60's contents): a divider across the menu. */
    public static final at0 l = (scope, composer, changed) -> {
        UiKit.divider(6, 2, 0L, (Composer) composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        return UnitSingleton.INSTANCE;
    };

    /**
     * The emoji sequences the system font draws itself, before API 34 (android.text.EmojiConsistency looked up by
     * name): none where the platform has no such set.
     */
    public static java.util.Set p() {
        try {
            Object set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (set instanceof java.util.Set) {
                for (Object sequence : (java.util.Set) set) {
                    if (!(sequence instanceof int[])) {
                        return java.util.Collections.emptySet();
                    }
                }
                return (java.util.Set) set;
            }
        } catch (ReflectiveOperationException e) {
            // No such set on this platform.
        }
        return java.util.Collections.emptySet();
    }

    /** value rounded to the nearest int (halves up). */
    public static int z(float value) {
        return MathKt.roundToInt(value);
    }

    /** value with one decimal ("2.5"); NaN and the infinities by name. */
    public static String K(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /**
     * A byte count as the download and update rows show it: bytes, then kB, MB and GB in steps of
     * 1000, with one decimal below 100 ("1.5 MB", "230 kB"), in the resources' locale.
     */
    public static String D(Resources resources, long bytes) {
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String number = unit == 0 || value >= 100 ? String.valueOf(Math.round(value))
                : String.format(resources.getConfiguration().getLocales().get(0), "%.1f", value);
        return number + " " + units[unit];
    }

    /** The strings in the app's current locale (LocaleComposables.rememberLocalizedContext). */
    public static LocalizedContext w(Composer composer) {
        return LocaleComposables.rememberLocalizedContext(composer);
    }

    /**
     * The update card's text for a failure. The strings hold one failure text (update_failed), so
     * a full phone (UpdateError.Storage) and a refused install read the same.
     */
    public static String N(UpdateError failure, Composer composer) {
        return StringResources.stringResource(R.string.update_failed, composer);
    }

    /**
     * A linear progress bar, full width and 4 dp high: the track, then fraction of it from the start
     * in color; a null fraction (length unknown) shows the track alone. Bits of defaults: 2 modifier,
     * 4 color (the accent).
     */
    public static void i(Float fraction, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        long barColor = (defaults & 4) != 0 ? ColorPalette.accent : color;
        Callback1 draw = scope -> {
            DrawScope drawScope = (DrawScope) scope;
            float y = drawScope.height / 2;
            DrawScope.drawLine(drawScope, ColorPalette.track, OffsetMath.pack(0.0f, y), OffsetMath.pack(drawScope.width, y), drawScope.height, 0, 1.0f, 64);
            if (fraction != null && fraction > 0.0f) {
                DrawScope.drawLine(drawScope, barColor, OffsetMath.pack(0.0f, y), OffsetMath.pack(drawScope.width * Math.min(fraction, 1.0f), y), drawScope.height, 0, 1.0f, 64);
            }
            return kotlin.Unit.INSTANCE;
        };
        EffectsUi.canvas(0, draw, composer, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 4.0f));
    }

    /**
     * An annotated text in the style (foundation's BasicText, as the table's cells call it): TextComposables.annotatedText.
     * Bits of defaults leave arguments at their defaults: 2 modifier, 16 overflow (clip), 64 maxLines (unlimited).
     */
    public static void b(AnnotatedString text, Modifier modifier, TextStyle2 style, kotlin.jvm.functions.Function1 onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Composer composer, int changed,
            int defaults) {
        int mask = (defaults & 2) | ((defaults & 16) != 0 ? 32 : 0) | ((defaults & 64) != 0 ? 16 : 0);
        TextComposables.annotatedText(text, modifier, style, Color.UNSPECIFIED, maxLines, overflow, composer, changed, mask);
    }

    /** A border in the shape (Borders.border), as AppHelpers' notice banner calls it. */
    public static Modifier o(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }
}
