package unnamed;

/**
 * Applies the composer's node edits to a tree whose current node moves with push and pop. The names
 * are those LayoutNodeApplier implements: insert adds a finished child bottom-up, remove is the
 * top-down hook called when a node is created, moveChild(index, count) removes children,
 * move(from, to, count) moves them, clearLayout ends a batch of changes.
 */
public interface NodeApplier {
    Object getCurrent();

    void push(Object node);

    void pop();

    void insert(int index, Object node);

    void remove(int index, Object node);

    void moveChild(int index, int count);

    void move(int from, int to, int count);

    void clearLayout();

    void reuse();
}
