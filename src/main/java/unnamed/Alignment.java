package unnamed;

/** The alignments that Rows take across their height, and the nine that Boxes place their children by. */
public abstract class Alignment {
    public static final VerticalBiasAlignment top = new VerticalBiasAlignment(-1.0f);
    public static final VerticalBiasAlignment centerVertically = new VerticalBiasAlignment(0.0f);
    /** A Row's start arrangement (Arrangements.start), as some screens take it from here. */
    public static final HorizontalArrangement start = Arrangements.start;
    /** A Row's start and a Column's top arrangement, as some screens take them from here. */
    public static final HorizontalArrangement VERTICAL = Arrangements.start;
    public static final VerticalArrangement HORIZONTAL = Arrangements.top;
    /** A Column's top arrangement, as HypernovaUiHelpers' copyable value takes it from here. */
    public static final VerticalArrangement centerHorizontally = Arrangements.top;
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);

    /** A packed colour as an Android ARGB int (CallOptions' glow colour). */
    public static int toIntValue(long color) {
        return DrawScope.toArgb(color);
    }

    /** Kotlin's isBlank (only whitespace), as HypernovaUiHelpers calls it here. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** The colour (packed) the fraction of the way from start to stop (ShimmerDrawer's ember): AudioDispatcher.lerp. */
    /** Two ints packed in a long (the first high, the second low), as the sky panel's presets are given. */
    public static long encodePair(int first, int second) {
        return RangeUtils.packRange(first, second);
    }

    public static long lerp(long start, long stop, float fraction) {
        return AudioDispatcher.lerp(start, stop, fraction);
    }

    /** lerp under the name the stats' project bars mix their colour by (StatsScreenKt). */
    public static long lerpColor(long start, long stop, float fraction) {
        return lerp(start, stop, fraction);
    }

    /** A file's section (ComposableLambda2 7 runs it again): its body is in no file of the first commit, so it is its modifier's box. */
    public static void Section(FileSpec file, Badge badge, Modifier modifier, Composer composer, int changed) {
        Boxes.box(modifier, composer, 0);
    }
}
