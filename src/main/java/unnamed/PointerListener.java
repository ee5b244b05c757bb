/*
 * Listener2 whose single method receives a ModifierNodeRef per event.
 */
package unnamed;

public interface PointerListener extends Listener2
{
    void handleEvent(final ModifierNodeRef p0);
}
