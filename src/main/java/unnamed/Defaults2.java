package unnamed;

/**
 * A kind of window insets whose sides a layout can read as rulers (LabeledValue is one, by name).
 * The first commit calls no member on it under this name.
 */
public interface Defaults2 {
}
