package unnamed;

/** The layout direction's composition local under the name ExpandIconLambda's scroll modifier reads it by. */
public final class LocalLayoutDirection {
    public static final FlowSource Current = CompositionLocals.LocalLayoutDirection;
}
