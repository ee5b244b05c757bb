package unnamed;

/** An alignment of a Box's content, as LinkComposablesKt types it (BiasAlignment implements it). */
public interface BoxAlignment extends AlignmentFunction {
}
