package unnamed;

import java.util.AbstractList;
import java.util.HashMap;
import java.util.Map;

/**
 * The carried lazy list's keys (SwitchTask 15), whose indexOf finds only the keys of the items in the range near the
 * list's first visible item (the state's nearest range): a key outside it, or unknown, gives -1.
 */
public final class RangeState extends AbstractList<Object> {
    private final LayoutSnapshot content;
    private final Map<Object, Integer> indexByKey = new HashMap<>();

    public RangeState(IntRange range, LayoutSnapshot content) {
        this.content = content;
        int last = Math.min(range.last, content.keys.size() - 1);
        for (int index = Math.max(range.first, 0); index <= last; index++) {
            indexByKey.put(content.keys.get(index), index);
        }
    }

    @Override
    public Object get(int index) {
        return content.keys.get(index);
    }

    @Override
    public int size() {
        return content.keys.size();
    }

    @Override
    public int indexOf(Object key) {
        Integer index = indexByKey.get(key);
        return index != null ? index : -1;
    }
}
