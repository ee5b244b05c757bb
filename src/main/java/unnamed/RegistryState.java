package unnamed;

/** A Registry's state as RegistryOwner starts it; nothing reads a member of it. */
public final class RegistryState {
}
