package unnamed;

import java.util.ArrayList;

/** The entries ValueProvider3 kind 0 groups by key (GroupEntry each), in the order they were collected. */
public final class EntryCollector {
    public final ArrayList entries = new ArrayList();
}
