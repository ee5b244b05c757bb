package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow editor's change of one item of its steps or outputs: hands onChange a new list with
 * the item at index replaced by the value, or (made without a kind) moved by the value's places.
 */
public final class IndexedListLambda implements Mapper2 {
    private final int index;
    private final boolean move;
    private final Mapper2 onChange;
    private final List items;

    public IndexedListLambda(int index, int kind, Mapper2 onChange, List items) {
        this.index = index;
        this.move = false;
        this.onChange = onChange;
        this.items = items;
    }

    public IndexedListLambda(int index, List items, Mapper2 onChange) {
        this.index = index;
        this.move = true;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object map(Object value) {
        ArrayList changed = new ArrayList(items);
        if (move) {
            changed.add(index + (Integer) value, changed.remove(index));
        } else {
            changed.set(index, value);
        }
        return onChange.map(changed);
    }
}
