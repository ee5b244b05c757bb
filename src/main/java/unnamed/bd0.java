package unnamed;

/** A list's item content under its short name: ComposeLambda's (kind 14, the providers list's add buttons). */
public final class bd0 implements ComposableLambda {
    private final ComposeLambda content;

    public bd0(int kind, Object captured) {
        this.content = new ComposeLambda(kind, captured);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
