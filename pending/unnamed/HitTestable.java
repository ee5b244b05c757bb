/*
 * Contract for a pointer handler: accepts and canHandle filter gs1 nodes, matches and ownsPointer
 * test fc1 events, dispatch delivers an event, and getPriority ranks handlers.
 */
package unnamed;

public interface HitTestable {
    boolean accepts(gs1 node);

    /**
     * Returns true for every node unless an implementation overrides it.
     */
    default boolean canHandle(gs1 node) {
        return true;
    }

    boolean matches(fz0 hitPath, fc1 pointerEvent);

    boolean ownsPointer(fc1 pointerEvent);

    void dispatch(fc1 pointerEvent, long pass, fz0 hitPath, int index, boolean isMainPointer);

    int getPriority();
}
