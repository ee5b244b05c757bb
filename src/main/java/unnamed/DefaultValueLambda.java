package unnamed;

/**
 * The default factory of SharedDefaults.defaultConfig (built with kind 15). No first-commit file shows what it
 * gives, so it gives null (lead 17:57: its plainest form, no behaviour invented).
 */
public final class DefaultValueLambda implements Provider2 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
