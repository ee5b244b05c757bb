package unnamed;

import java.util.HashMap;

/** What one observed scope read, each value with the token of the pass that last read it (ObservedScope.recordRead). */
public final class ReadCounts extends HashMap<Object, Integer> {
}
