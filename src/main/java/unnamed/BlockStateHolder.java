package unnamed;

/**
 * A saveable-state holder (Listener3) whose content is a composable lambda's holder (SavedMapHolder): the Listener3
 * form, whose content is a ComposableLambda (SaveableStateHolder hands its item on so), composes that content with no
 * argument inside such a holder.
 */
public interface BlockStateHolder extends Listener3 {
    void onDraw(Object key, ComposableBlock content, Composer composer, int changed);

    @Override
    default void onDraw(Object key, ComposableLambda content, Composer composer, int changed) {
        onDraw(key, new ComposableBlock(0, false, (kotlin.jvm.functions.Function2) (c, flags) -> content.invoke(null, c, flags)), composer, changed);
    }
}
