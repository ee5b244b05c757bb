package unnamed;

/** The companion of the glass lens (Spacing) as IndicatorSupport reaches it before reading DEFAULT. */
public final class SpacingCompanionHolder {
    public static final SpacingCompanionHolder COMPANION = new SpacingCompanionHolder();

    private SpacingCompanionHolder() {
    }
}
