package unnamed;

/**
 * A provider under the short name the lazy layout builds it by (ComposeLambdaHolder body 0). Kind 22: the items of the
 * provider lambda that state holds (the one the layout was last given).
 */
public final class wx implements Provider2 {
    public final int kind;
    public final MutableState state;

    public wx(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return ((Provider2) state.getValue()).invoke();
    }
}
