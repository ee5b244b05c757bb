package unnamed;

/**
 * The snapshot as ShaderState's tracker makes it, with no arguments: the build's snapshot handle of the read observation
 * in force on the making thread. The carried multi-version snapshot of this name waits in pending/ as a second copy of
 * MutableState with SnapshotRegistry (README, "The composer").
 */
public class StateSnapshot2 extends SnapshotHandle {
    public StateSnapshot2() {
        super(MutableState.observer.get());
    }
}
