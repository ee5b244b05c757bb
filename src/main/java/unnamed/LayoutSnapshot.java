package unnamed;

import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * The carried lazy list's content as its item provider (SwitchTask 15) reads it from the latest content's state: the
 * items' keys in item order and the content of an item, (index, key, composer, changed).
 */
public final class LayoutSnapshot {
    public final List<Object> keys;
    public final Function4<Object, Object, Object, Object, Object> itemContent;

    public LayoutSnapshot(List<Object> keys, Function4<Object, Object, Object, Object, Object> itemContent) {
        this.keys = keys;
        this.itemContent = itemContent;
    }
}
