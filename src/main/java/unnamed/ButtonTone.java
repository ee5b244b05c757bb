package unnamed;

/**
 * ordinal follows declaration order, so reordering the constants changes their ordinals.
 */
public enum ButtonTone {
    Rest,
    Live,
    Alert;

    /** UiKit.divider (a line across the width) under the name the voice and stats settings call it by. */
    public static void ring(int changed, int defaults, long color, Composer composer, Modifier modifier) {
        UiKit.divider(changed, defaults, color, composer, modifier);
    }
}
