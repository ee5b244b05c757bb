package unnamed;

/** What a RegistryOwner is made over; it reads no member of it. */
public interface HostSource {
}
