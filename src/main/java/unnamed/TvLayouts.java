package unnamed;

/** The layout a device with the leanback (TV) feature gets (SharedLambda variant 3; nothing reads its members). */
public final class TvLayouts {
    public static final TvLayouts DEFAULT = new TvLayouts();
}
