package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saveable state holder (TailscaleHelpers.ProvideLocalState remembers it through SessionInfo2
 * kind 18): the states saved by key under the parent registry, and the owner it was made for.
 */
public final class cf1 {
    public final ComponentRegistry parent;
    public final Map savedStates;
    public final Listener3 owner;

    public cf1(ComponentRegistry parent, Map savedStates, Listener3 owner) {
        this.parent = parent;
        this.savedStates = new LinkedHashMap(savedStates);
        this.owner = owner;
    }

    /** Every saved state by key, as the holder's saver stores them (empty when nothing is saved). */
    public Map e() {
        return new LinkedHashMap(savedStates);
    }
}
