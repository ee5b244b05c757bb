package unnamed;

/** A suspend call's result as its frame hands it back when the call did not suspend (SuspendingCall2): the value, boxed. */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
