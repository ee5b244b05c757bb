package unnamed;

/** A lifecycle observer under the short name ConnectionEventHandler gives it: l is told each event with its owner. */
public interface mg1 extends EventListener {
    void l(og1 source, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        l(source instanceof og1 ? (og1) source : source::getLifecycle, event);
    }
}
