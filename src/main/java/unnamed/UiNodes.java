package unnamed;

/** The layout node's factory under the name ComposeLambda takes it by (ComposeConstants.CONSTRUCTOR). */
public abstract class UiNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposeConstants.CONSTRUCTOR;
    /** The same factory under the name the update card reads before it emits its nodes. */
    public static final NodeConstructor companion = CONSTRUCTOR;

    /**
     * The collapsing row of groups of items (ByteStreamsKt.renderItems) under the name the agent card calls it by; its
     * items, composable lambdas, run as the zs0s that renderItems takes.
     */
    public static void groupedRow(java.util.List groups, int[] dropOrder, Modifier modifier, float spacing, boolean reverse, Composer composer, int changed, int defaults) {
        java.util.List<java.util.List<zs0>> items = new java.util.ArrayList<>();
        for (Object group : groups) {
            java.util.List<zs0> row = new java.util.ArrayList<>();
            for (Object item : (java.util.List<?>) group) {
                row.add(item instanceof zs0 ? (zs0) item : ((kotlin.jvm.functions.Function2) item)::invoke);
            }
            items.add(row);
        }
        ByteStreamsKt.renderItems(items, dropOrder, modifier, spacing, reverse, composer, changed, defaults);
    }
}
