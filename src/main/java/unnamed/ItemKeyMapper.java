package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key or content type of a lazy list's item at an index, as items(list, key, contentType)
 * hands them to the list: the key function applied to the list's element there (or to its index and the element). Built with the
 * list alone, it is the default content type, which is none (null).
 */
public class ItemKeyMapper implements Mapper2 {
    public final int kind;
    public final Object key;
    public final List items;

    public ItemKeyMapper(int kind, Object key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    public ItemKeyMapper(int kind, List items) {
        this(kind, null, items);
    }

    @Override
    public Object map(Object index) {
        if (key instanceof Function2) {
            // itemsIndexed's key: the index and the element (Continuation2 kind 8's to-do rows, ActionDispatcher5 11).
            return ((Function2) key).invoke(index, items.get((Integer) index));
        }
        return key == null ? null : ((Function1) key).invoke(items.get((Integer) index));
    }
}
