package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An owner's snapshot read observer (NodeOwner.getSnapshotObserver): observeReads runs a block, and a later change to a
 * state it read tells onChange, with the scope given. Its observer is itself.
 */
public final class ReadObserver {
    public static final ReadObserver INSTANCE = new ReadObserver();

    public final ReadObserver observer = this;

    public void observeReads(Object scope, ChangeCallback onChange, Function0 block) {
        MutableState.observeReads((Function0) () -> onChange.map(scope), block);
    }
}
