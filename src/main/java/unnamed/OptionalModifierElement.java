package unnamed;

/**
 * The element ColorUtils' applyOptionalModifier appends when its condition holds. No file of the first commit says
 * what it changes, so it is a plain element in the chain (its plainest form): a reader of the chain finds it there.
 */
public final class OptionalModifierElement implements UiModifierElement {
}
