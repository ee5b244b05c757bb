package unnamed;

/** Something with a Lifecycle, such as an activity. */
public interface LifecycleOwner extends LifecycleSource {
    @Override
    Lifecycle getLifecycle();
}
