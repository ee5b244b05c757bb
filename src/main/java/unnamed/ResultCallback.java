package unnamed;

/** Receives the parsed result of an activity or permission request. */
public interface ResultCallback {
    void onResult(Object result);
}
