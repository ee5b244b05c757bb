package unnamed;

/** What a draw cache is built with: the density, the size (packed floats) and the layout direction. */
public interface xv {
    Density b();

    long d();

    LayoutDirection getLayoutDirection();
}
