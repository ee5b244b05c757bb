package unnamed;

/** A read observer: MutableState calls it with each state read while it is the thread's observer (ChatPanelKt.runInSnapshot). */
public interface SnapshotBlock extends Callback1 {
}
