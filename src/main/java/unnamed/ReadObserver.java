package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An owner's snapshot read observer (NodeOwner.getSnapshotObserver): observeReads runs a block, and a later change to a
 * state it read tells onChange, with the scope given. Its observer and handler are itself.
 */
public final class ReadObserver {
    public static final ReadObserver INSTANCE = new ReadObserver();

    public final ReadObserver observer = this;

    /** Itself, under the name a node's registration (HypernovaUiHelpers.registerSnapshotObserver) reads. */
    public final ReadObserver handler = this;

    public void observeReads(Object scope, ChangeCallback onChange, Function0 block) {
        observe(scope, onChange, block);
    }

    /** observeReads with any one-argument callback as onChange. */
    public void observe(Object scope, Mapper2 onChange, Function0 block) {
        MutableState.observeReads((Function0) () -> onChange.map(scope), block);
    }
}
