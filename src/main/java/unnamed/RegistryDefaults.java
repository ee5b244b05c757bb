package unnamed;

/** Holds the default RegistryValue (DefaultValueProvider kind 23 reads it so that it is made). */
public final class RegistryDefaults {
    public static final RegistryValue DEFAULT = new RegistryValue();

    private RegistryDefaults() {
    }
}
