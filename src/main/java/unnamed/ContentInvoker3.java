/*
 * A content lambda that renders the stored content through owner with the composer it is given.
 * The changed flags are recomputed from a fixed value on each call.
 */
package unnamed;

public final class ContentInvoker3 implements ContentLambda9 {
    public final int mode;
    public final Provider2 content;
    public final Renderer owner;

    /**
     * The flags argument is not kept; only renderer, provider and mode are stored.
     */
    public ContentInvoker3(Renderer renderer, Provider2 provider2, int flags, int mode) {
        this.mode = mode;
        this.owner = renderer;
        this.content = provider2;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Provider2 content = this.content;
        Renderer owner = this.owner;
        Composer composer2 = (Composer) composer;
        // Both cases make the same call, so mode does not change the result.
        switch (this.mode) {
            case 0:
                owner.render(content, composer2, ComposeConstants2.updateChangedFlags(7));
                return unit;
            default:
                owner.render(content, composer2, ComposeConstants2.updateChangedFlags(7));
                return unit;
        }
    }
}
