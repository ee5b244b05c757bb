package unnamed;

/** The key of a modifier local whose provider was inserted into or removed from a chain (ModifierTracker). */
public final class ChangeRecord {
}
