package unnamed;

/** A semantics key as a magnifier's modifier names it (ModifierMarkers.MARKER): a Target is one. */
public interface MarkerKey {
}
