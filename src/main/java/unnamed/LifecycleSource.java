package unnamed;

/** An owner of a lifecycle as the sky panel reads LocalLifecycleOwner: every LifecycleOwner is one. */
public interface LifecycleSource {
    LifecycleHandle getLifecycle();
}
