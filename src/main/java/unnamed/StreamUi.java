package unnamed;

/** A stream's screen state: the text waiting to be sent (MultiTaskContinuation case 5 sets it). */
public final class StreamUi {
    public final MutableState pending = AwakeUiKt.createMutableState(null);
}
