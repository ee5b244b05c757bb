/*
 * Builds its Registry at construction: an adapter over the source, fresh state, and two empty
 * insertion-ordered sets, then attaches the registry to this owner. Changes in active state are
 * ignored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RegistryOwner extends RegistryHostBase {
    public final Registry registry;

    public RegistryOwner(HostSource source) {
        HostAdapter adapter = new HostAdapter(source);
        Registry created = new Registry();
        created.adapter = adapter;
        created.state = new RegistryState();
        new LinkedHashSet<>();
        created.primary = new LinkedHashSet<>();
        created.secondary = new LinkedHashSet<>();
        // attach runs before the registry field is assigned, so anything attach calls back into
        // sees registry still null.
        created.attach(this);
        registry = created;
    }

    @Override
    public final void onActiveChanged(boolean active) {}
}
