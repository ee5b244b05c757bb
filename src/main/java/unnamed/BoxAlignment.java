package unnamed;

/** An alignment of a Box's content, as LinkComposablesKt types it (BiasAlignment implements it; a BoxAnchor, as an image names its own). */
public interface BoxAlignment extends AlignmentFunction, BoxAnchor {
}
