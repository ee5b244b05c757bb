package unnamed;

/** A composition local whose value, where nobody provides one, comes from its default factory. */
public class NullableStateFactory extends FlowSource {
    public NullableStateFactory(Provider2 defaultFactory) {
        super(defaultFactory);
    }

    /** This local provided with the value (a ProvidedValue for CompositionLocalProvider). */
    public FlowHandle create(Object value) {
        return createFlow(value);
    }

    /** This local provided with the value, as SavedMapHolder provides an entry's registry. */
    public SavedEntry provides(Object value) {
        return new SavedEntry(this, value);
    }

    /** create under the name TailscaleHelpers.ProvideLocalState provides the registry by. */
    public FlowHandle provide(Object value) {
        return createFlow(value);
    }
}
