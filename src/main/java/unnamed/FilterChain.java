package unnamed;

/** The text toolbar's overflow menu state, as TaskNode kind 14 hands it to a mapper. */
public final class FilterChain {
}
