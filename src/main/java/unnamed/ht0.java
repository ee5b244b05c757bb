package unnamed;

/** A type with no members of its own; ContentMarker names it. */
public interface ht0 {
}
