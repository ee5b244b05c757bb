package unnamed;

/** A host view's focus owner as FocusRequestHandler holds it (FocusController is the one: a FocusCoordinator). */
public interface aq0 {
}
