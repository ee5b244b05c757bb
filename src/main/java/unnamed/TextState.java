package unnamed;

/**
 * The carried text field's value as ColorUtils.releaseSubscription reads it from its state: the copy that the field
 * hands to its value-change callback when its input session ends.
 */
public interface TextState {
    TextState copy();
}
