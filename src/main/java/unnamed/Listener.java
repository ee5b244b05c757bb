package unnamed;

/** Told a result (ActionDispatcher3 kind 13 tells it none, null). */
public interface Listener {
    void onResult(Object result);
}
