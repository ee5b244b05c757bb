package unnamed;

/** A callback parameter's default when the caller leaves it out: it does nothing (kind: the variant, 16). */
public final class DefaultLambda implements Provider2 {
    public final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitSingleton.INSTANCE;
    }
}
