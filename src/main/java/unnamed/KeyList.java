package unnamed;

import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The carried lazy list's keys, in item order, as MiscUtils.findKeyIndex reads them: their count, the key at an
 * index, and the list it searches for a key's index; and the items' content, which KeyedInvoker renders.
 */
public final class KeyList {
    public final List<Object> keyIndex;
    /** The keys in item order under the name the lazy item content looks a key's index up in (indexOf). */
    public final List<Object> keyIndexMap;
    /** The items' scope: the largest size each may fill (the list's inner size), set by the list's measure. */
    public final ConstraintsHolder constraintsHolder = new ConstraintsHolder(0L);
    /** The content of an item: (index, key, composer, changed), set by whoever builds the list. */
    public Function4<Object, Object, Object, Object, Object> itemContent;

    public KeyList(List<Object> keyIndex) {
        this.keyIndex = keyIndex;
        this.keyIndexMap = keyIndex;
    }

    /**
     * The carried lazy list's item provider (SwitchTask 15): the content's keys and item content, a key's index looked
     * up in the range map near the state's first visible item.
     */
    public KeyList(RequestParams state, LayoutSnapshot content, AnimationHolder itemScope, RangeState keyIndexMap) {
        this.keyIndex = content.keys;
        this.keyIndexMap = keyIndexMap;
        this.itemContent = content.itemContent;
    }

    public int size() {
        return keyIndex.size();
    }

    /** The number of items (size) under the name the lazy list's measure and item content read. */
    public int itemCount() {
        return size();
    }

    public Object keyAt(int index) {
        return keyIndex.get(index);
    }

    /** The content type of the item at index: these items give none. */
    public Object typeAt(int index) {
        return null;
    }

    /** Renders the item at index under its key. */
    public void render(int index, Object key, Composer composer, int changed) {
        itemContent.invoke(index, key, composer, changed);
    }
}
