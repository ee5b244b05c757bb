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

    /** Whether this app holds the permission (0, PERMISSION_GRANTED) or not (-1), as the notification code asks. */
    static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
