package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The global snapshot's apply side over SnapshotRegistry, as the recomposer names it: c its lock, h the
 * apply observers (Function2s given the states of each flush that had readers, and no snapshot), e the
 * global snapshot's advance (a flush of the pending writes).
 */
public final class bx2 {
    public static final Object c = SnapshotRegistry.lock;
    public static List h = CollectionsKt.emptyList();
    /** A block for e that does nothing with the states flushed. */
    public static final Function1 a = states -> Unit.INSTANCE;

    private bx2() {
    }

    /** Flushes the writes made so far to their readers and the apply observers, then runs block with the states flushed. */
    public static Object e(Function1 block) {
        return block.invoke(SnapshotRegistry.flush());
    }
}
