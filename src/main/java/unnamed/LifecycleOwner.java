package unnamed;

/** Something with a Lifecycle, such as an activity. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
