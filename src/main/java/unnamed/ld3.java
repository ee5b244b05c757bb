package unnamed;

/** A typeface still loading (LambdaDispatcher kind 24): the loader whose fonts are on their way. */
public final class ld3 {
    public final th loader;

    public ld3(th loader) {
        this.loader = loader;
    }
}
