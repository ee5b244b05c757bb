package unnamed;

/** A typeface that fonts still loading will give (LambdaDispatcher kind 24): the loader. */
public final class ld3 {
    public final th loader;

    public ld3(th loader) {
        this.loader = loader;
    }
}
