package unnamed;

/**
 * A composition local: the key under which a value is provided to the content composed under it
 * (createFlow builds that provided value), and the default factory that gives a reader the value
 * when nobody provides one.
 */
public class FlowSource implements CompositionLocalMap.Local {
    private final Provider2 defaultFactory;

    public FlowSource(Provider2 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public FlowHandle createFlow(Object value) {
        return new FlowHandle(this, value, value == null, null, null, true);
    }

    /** createFlow under the name ProvideStateHost provides its item by. */
    public FlowHandle produce(Object value) {
        return createFlow(value);
    }

    public ResultProvider provider() {
        return locals -> defaultFactory.invoke();
    }

    @Override
    public Object defaultValue() {
        return provider().provide(CompositionLocalMap.EMPTY);
    }
}
