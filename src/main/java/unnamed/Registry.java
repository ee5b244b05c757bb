package unnamed;

import java.util.LinkedHashSet;

/**
 * A registry as RegistryOwner builds it: the adapter over its host's source, its state, its two sets of entries
 * (primary, secondary), and the host it is attached to.
 */
public final class Registry {
    public HostAdapter adapter;
    public RegistryState state;
    public LinkedHashSet primary;
    public LinkedHashSet secondary;
    public RegistryHostBase host;

    public final void attach(RegistryHostBase host) {
        this.host = host;
    }
}
