package unnamed;

/**
 * A context (an activity) that tells listeners of the pointer events its window dispatches; a haze source found under
 * one updates its position on each (NodeCoroutineLambda kind 23). Nothing in the app is one yet.
 */
public interface HostContext {
    void addPointerListener(Runnable listener);

    void removePointerListener(Runnable listener);
}
