package unnamed;

/** A lifecycle as the sky panel hands it to its tilt tracking (MultiStepTask): every Lifecycle is one. */
public interface LifecycleHandle {
}
