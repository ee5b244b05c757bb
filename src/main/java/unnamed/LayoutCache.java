package unnamed;

/** The text layout cache a TextSubstitution keeps for its replacement text (no member of it is called in the first commit). */
public final class LayoutCache {
}
