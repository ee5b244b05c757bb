package unnamed;

/**
 * Applies the composer's node edits to a tree whose current node moves with push and pop. The names
 * are those LayoutNodeApplier implements: insert adds a finished child bottom-up, remove is the
 * top-down hook called when a node is created, moveChild(index, count) removes children,
 * move(from, to, count) moves them, clearLayout ends a batch of changes.
 */
public interface NodeApplier extends Applier {
    /**
     * The composable TaskRunner2 variant 1 runs again; its body is in no file of the first commit and nothing builds
     * that variant, so it emits nothing (13:20 decision: its plainest form).
     */
    static void bindNode(NodeBinding binding, Mapper2 mapper, Provider2 provider, Reducer modifier, Mapper2 secondaryMapper,
            wt0 composer, int changed) {
    }

    /** onPlaced (LayoutModifiers): the block is told the node's coordinates when it is placed (TaskRunner2 variant 3's box). */
    static Modifier modifierWith(Reducer modifier, Mapper2 block) {
        return LayoutModifiers.onPlaced((Modifier) modifier, block);
    }

    /** The files switch's note (PanelContent 2, under its "why it matters" header): why the screen lock guards the files. */
    ComposableBlock content = new ComposableBlock(-1961187211, false, new ComposeLambda5(28));

    /** The empty history's line (ArrayUtils.emptyContent), as the grouped entry list (SwitchContinuation 10) names it. */
    ComposableBlock emptyContent = ArrayUtils.emptyContent;

    Object getCurrent();

    void push(Object node);

    void pop();

    /** pop under the name RepeatOperation calls (Applier). */
    @Override
    default void s() {
        pop();
    }

    void insert(int index, Object node);

    void remove(int index, Object node);

    void moveChild(int index, int count);

    void move(int from, int to, int count);

    void clearLayout();

    void reuse();

    /**
     * The failure a non-2xx answer of the computer stands for: 401 is Unauthorized, any other status a
     * Server error. Its code and message come from the body's {"error":{"code","message"}}; a body
     * without one is kept as the detail.
     */
    static ApiException httpError(int status, String body) {
        String code = null;
        String message = null;
        org.json.JSONObject error = null;
        try {
            error = new org.json.JSONObject(body).optJSONObject("error");
            if (error != null) {
                code = error.isNull("code") ? null : error.optString("code");
                message = error.isNull("message") ? null : error.optString("message");
            }
        } catch (org.json.JSONException notJson) {
            // Not JSON: the body itself is the detail.
        }
        String detail = code == null && message == null && !body.trim().isEmpty() ? body : null;
        ConnectionErrorKind kind = status == 401 ? ConnectionErrorKind.Unauthorized : ConnectionErrorKind.Server;
        return new ApiException(kind, status, code, detail, message, null, error);
    }

    /** Whether this app holds the permission (0, PERMISSION_GRANTED) or not (-1), as the notification code asks. */
    static int checkPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** The key of a key event, as Padding2.keyCode packs it. */
    static long keyOf(android.view.KeyEvent keyEvent) {
        return Padding2.keyCode(keyEvent);
    }

    /** The type of a key event, as Padding2.eventType gives it (2 down, 1 up). */
    static int typeOf(android.view.KeyEvent keyEvent) {
        return Padding2.eventType(keyEvent);
    }

    /** The view that hosts node's layout node; node must be attached. */
    static android.view.View requireView(ModifierNode node) {
        return node.layoutNode.owner;
    }

    /** A canvas (ModifierUtils.ContentBox) under the name DualInvoker's mode 0 restarts. */
    static void ContentNode(int changed, Mapper2 onDraw, Composer composer, Modifier modifier) {
        ModifierUtils.ContentBox(changed, onDraw, composer, modifier);
    }

    /** ClipModifiers.clip under the name some screens call here. */
    static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** A state flow holding initial (MutableFlag), as VoiceSession makes its output. */
    static MutableFlag create(Object initial) {
        return new MutableFlag(initial);
    }

    /** Composer.provide (CompositionLocalProvider) under the name the breathing sampler's provider calls. */
    static void apply(Object values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        Composer.provide(values, content, composer, changed);
    }

    /** Composer.provide (CompositionLocalProvider) under the name ProvideStateHost calls. */
    static void provide(Object values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        Composer.provide(values, content, composer, changed);
    }

    /**
     * The suspend body that ContinuationState5 enters again (a SuspendAction, a Source, a Cache and a flag its frame's
     * locals); that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    static Object execute(Object first, Object second, boolean flag, kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /**
     * A glass layer's render effect (GraphicsLayerEffect's): its content blurred by blur pixels, moved by offset and kept
     * only where mask (a DialShape brush) is opaque (GlassEffects.create); the other arguments are not drawn by it. Bits of
     * defaults are the arguments left at their defaults.
     */
    static android.graphics.RenderEffect createEffect(LayerState layer, Callback callback, float blur, float x, float y,
            java.util.List stops, float alpha, long offset, Object mask, boolean flag, GradientFade fade, int defaults) {
        return GlassEffects.create(blur, offset, 0L, mask);
    }

    /** A bitmap's config by its number (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE); others are ARGB_8888. */
    static android.graphics.Bitmap.Config toBitmapConfig(int configId) {
        switch (configId) {
            case 1:
                return android.graphics.Bitmap.Config.ALPHA_8;
            case 2:
                return android.graphics.Bitmap.Config.RGB_565;
            case 3:
                return android.graphics.Bitmap.Config.RGBA_F16;
            case 4:
                return android.graphics.Bitmap.Config.HARDWARE;
            default:
                return android.graphics.Bitmap.Config.ARGB_8888;
        }
    }
}
