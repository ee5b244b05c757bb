package unnamed;

/** The carried lazy list's item composable (LambdaWrapper 22). */
public final class SpacerUi {
    private SpacerUi() {
    }

    /** Composes the item at index under its key, kept in the saveable state holder under that key (KeyedInvoker 0). */
    public static void lazyItem(KeyList keys, Listener3 stateHolder, int index, Object key, Composer composer, int changed) {
        KeyedInvoker item = new KeyedInvoker(index, keys, key);
        stateHolder.onDraw(key, new ComposableLambda() {
            @Override
            public Object invoke(Object arg, Object itemComposer, Object flags) {
                return item.invoke(itemComposer, flags);
            }
        }, composer, changed);
    }
}
