package unnamed;

/** The composer as the restart lambdas of some composables cast it (Composer is one). */
public interface ComposeScope extends ComposeHost {
    /** shouldExecute under the name PanelContentLambda calls it: the changed bit first, then whether to run. */
    default boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** skipToGroupEnd under the name PanelContentLambda calls it. */
    default void skipRemaining() {
        skipToGroupEnd();
    }
}
