package unnamed;

/**
 * A value provided to a composition local (FlowSource.createFlow builds it). The first commit also
 * hands along whether it is null, the local's equality policy, a state and whether an enclosing
 * provider may be overridden; nothing reads those yet.
 */
public final class FlowHandle extends ProvidedValue {
    public FlowHandle(FlowSource local, Object value, boolean isNull, Object policy, Object state, boolean canOverride) {
        super(local, value);
    }
}
