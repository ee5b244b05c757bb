package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A read observer's record for the scope it observes now (ObservableSet.current; TaskNode kind 11 records each read):
 * the scope, the token of the current pass, that scope's reads and every scope's reads by scope.
 */
public final class ObservedScope {
    public Object scope;
    public int token;
    public ReadCounts readCounts;
    public final Map<Object, ReadCounts> scopeMap = new HashMap<>();

    /** Records that scope read value in the pass token. */
    public void recordRead(Object value, int token, Object scope, ReadCounts counts) {
        counts.put(value, token);
    }
}
