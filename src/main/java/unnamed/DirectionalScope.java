package unnamed;

/** A scope that knows its layout direction (MultiStepHandler kind 2 reads a Box's measure scope so). */
public interface DirectionalScope {
    LayoutDirection getLayoutDirection();
}
