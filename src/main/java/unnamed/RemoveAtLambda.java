package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Removes the item at index from the workflow editor's steps or outputs: onChange gets the list without it. */
public final class RemoveAtLambda implements Callback {
    private final Mapper2 onChange;
    private final List items;
    private final int index;

    public RemoveAtLambda(Mapper2 onChange, List items, int index) {
        this.onChange = onChange;
        this.items = items;
        this.index = index;
    }

    public RemoveAtLambda(List items, Mapper2 onChange, int index) {
        this(onChange, items, index);
    }

    @Override
    public Object invoke() {
        ArrayList remaining = new ArrayList(items);
        remaining.remove(index);
        return onChange.map(remaining);
    }
}
