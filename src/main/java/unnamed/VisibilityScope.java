package unnamed;

/** AnimatedVisibility's content scope as ComposeLambda casts it (AnimatedVisibilityScope is one). */
public interface VisibilityScope {
}
