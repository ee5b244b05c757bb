package unnamed;

import java.util.Collection;

/** An array map with the collection views' bulk steps: i is containsAll over keys, j removes all the given keys. */
public class MapCollection extends av2 {
    public final boolean i(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean j(Collection keys) {
        int before = h;
        for (Object key : keys) {
            int index = c(key);
            if (index >= 0) {
                f(index);
            }
        }
        return h != before;
    }
}
