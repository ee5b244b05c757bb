package unnamed;

/** The context and view composition locals (CompositionLocals') under the names some screens take them by. */
public abstract class AndroidLocals {
    public static final FlowSource context = CompositionLocals.LocalContext;
    public static final FlowSource localContext = CompositionLocals.LocalContext;
    public static final FlowSource CONTEXT = CompositionLocals.LocalContext;
    public static final FlowSource localView = CompositionLocals.LocalView;
}
