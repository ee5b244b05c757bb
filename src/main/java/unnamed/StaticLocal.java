package unnamed;

/**
 * A composition local with its default factory, as SharedDefaults.defaultConfig builds it. Nothing reads it
 * (lead 17:57: its plainest form: the constructor the line uses).
 */
public final class StaticLocal {
    public final Provider2 defaultFactory;

    public StaticLocal(Provider2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
