package unnamed;

import java.util.Map;

/** Display names by key (SessionInfo2 kind 20 gives a state holding the name of a key, or null). */
public final class NameTable {
    public final Map names;

    public NameTable(Map names) {
        this.names = names;
    }
}
