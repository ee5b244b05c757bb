package unnamed;

/** A Registry's view of its host's source (RegistryOwner hands it the source). */
public final class HostAdapter {
    public final HostSource source;

    public HostAdapter(HostSource source) {
        this.source = source;
    }
}
