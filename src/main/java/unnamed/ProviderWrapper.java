package unnamed;

/**
 * A tap as an accessibility action runs it (LambdaDispatcher kind 7, a custom action's ActionItem): kind 0 runs the
 * wrapped provider and answers true, the action handled.
 */
public final class ProviderWrapper implements Provider2 {
    public final Provider2 provider;
    public final int kind;

    public ProviderWrapper(Provider2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        provider.invoke();
        return Boolean.TRUE;
    }
}
