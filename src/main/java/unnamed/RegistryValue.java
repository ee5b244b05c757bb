package unnamed;

/** The registry default that DefaultValueProvider kind 23 makes ready (RegistryDefaults.DEFAULT); it reads no member. */
public final class RegistryValue {
}
