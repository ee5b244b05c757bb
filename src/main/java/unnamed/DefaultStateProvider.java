package unnamed;

public interface DefaultStateProvider extends Listener2 {
    /**
     * Implementers that do not override this get the shared EmptyHandler instance.
     */
    default ModifierLocalMap defaultState() {
        return EmptyHandler.INSTANCE;
    }
}
