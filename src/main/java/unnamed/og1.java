package unnamed;

/** A lifecycle owner under the short name its callers give it (ComponentActivity is one): g its lifecycle. */
public interface og1 extends LifecycleOwner {
    default Lifecycle g() {
        return getLifecycle();
    }
}
