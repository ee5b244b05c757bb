package unnamed;

/** A composition as the composition context TaskBehavior names it (start, create, cancel, detach, onExit); the build's composition is its Composer, which is one. */
public interface l40 {
    /** A value written (the recomposer's write observer, ActionHandler4 19): its readers are told. */
    void z(Object value);
}
