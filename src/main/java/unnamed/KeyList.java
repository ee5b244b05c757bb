package unnamed;

import java.util.List;

/**
 * The carried lazy list's keys, in item order, as MiscUtils.findKeyIndex reads them: their count, the key at an
 * index, and the list it searches for a key's index.
 */
public final class KeyList {
    public final List<Object> keyIndex;

    public KeyList(List<Object> keyIndex) {
        this.keyIndex = keyIndex;
    }

    public int size() {
        return keyIndex.size();
    }

    public Object keyAt(int index) {
        return keyIndex.get(index);
    }
}
