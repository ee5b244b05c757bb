package unnamed;

/** A Source2's result callbacks; a cancelled signal (SignalCancelListener) tells both of an empty range. */
public interface ResultHandler {
    void onSuccess(Object range);

    void onError(Object range);
}
