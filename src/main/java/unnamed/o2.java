package unnamed;

/** Alignments and layout node setters under their short names. */
public final class o2 {
    /** A Row's vertical alignment: centred. */
    public static final VerticalBiasAlignment r = Alignment.centerVertically;
    /** The key of a coroutine context's dispatcher (its ContinuationInterceptor). */
    public static final kotlin.coroutines.CoroutineContext.Key L = kotlin.coroutines.ContinuationInterceptor.Key;
    /** A Column's horizontal alignments: start, centred. */
    public static final HorizontalBias t = UiConstants.start;
    public static final HorizontalBias u = UiConstants.centerHorizontally;
    /** A Box's alignment: top start. */
    public static final BiasAlignment h = Alignment.TOP_START;
    /** The layout node's setters: modifier, composition locals, measure policy. */
    public static final NodeUpdater D = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater E = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater F = ComposeConstants.SET_MEASURE_POLICY;
    /** The compound key hash's setter: the hash is kept in the node's group, so the node is not touched. */
    public static final kotlin.jvm.functions.Function2 G = (node, hash) -> kotlin.Unit.INSTANCE;

    /** The motion scale's key in a coroutine context (MotionDurationScale.Key). */
    public static final Object i0 = androidx.compose.ui.MotionDurationScale.Key;

    private o2() {
    }
    /** The key of an infinite animation's policy in a coroutine context (no context here holds one). */
    public static final kotlin.coroutines.CoroutineContext.Key f0 = new kotlin.coroutines.CoroutineContext.Key() {
    };
}
