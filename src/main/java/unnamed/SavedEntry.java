package unnamed;

/** A value provided to a composition local (NullableStateFactory.provides), as SavedMapHolder hands its registry on. */
public class SavedEntry extends ProvidedValue {
    public SavedEntry(Object local, Object value) {
        super(local, value);
    }
}
