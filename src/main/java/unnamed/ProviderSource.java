package unnamed;

/** A type with no members of its own; DefaultProvider names it. */
public interface ProviderSource {
}
