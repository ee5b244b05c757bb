package unnamed;

/** AnimatedVisibility's content scope as ComposeLambda2's jump-to-latest chip casts it (AnimatedVisibilityScope is one). */
public interface OverlayScope {
}
