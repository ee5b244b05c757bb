package unnamed;

/**
 * An object whose one instance WidgetActions' refresh callback (ValueConverter2 kind 28) touches and
 * StateHolder5 holds; no member of it is called in the first commit, so it has none.
 */
public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();

    private SharedState() {
    }
}
