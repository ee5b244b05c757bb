package unnamed;

/** A composition local whose value, where nobody provides one, comes from its default factory. */
public class NullableStateFactory extends FlowSource {
    public NullableStateFactory(Provider2 defaultFactory) {
        super(defaultFactory);
    }
}
