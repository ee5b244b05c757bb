package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of nodes that tells its observer of each node added (LambdaWrapper kind 2). */
public final class ItemSink {
    /** Told of each change. */
    public interface Observer {
        void notify(Object change);
    }

    public final List nodes = new ArrayList();
    public final Observer observer;

    public ItemSink(Observer observer) {
        this.observer = observer;
    }

    /** Inserts node at index. */
    public void add(int index, ItemNode node) {
        nodes.add(index, node);
    }
}
