/*
 * A Listener2 whose default state is the shared EmptyHandler unless an implementer overrides it.
 */
package unnamed;

public interface DefaultStateProvider extends Listener2 {
    default TailscaleHelpers defaultState() {
        return EmptyHandler.INSTANCE;
    }
}
