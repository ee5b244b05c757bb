package unnamed;

/**
 * ordinal follows declaration order, so reordering the constants changes their ordinals.
 */
public enum ButtonTone {
    Rest,
    Live,
    Alert;
}
