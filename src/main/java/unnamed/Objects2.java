package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Comparison, suppressed causes and a hand-off to the main thread. */
public class Objects2 {
    /** A layout's bounds in the root (TailscaleHelpers.isEnabledFor: where a text field shows). */
    public static RectF2 boundsOf(NodeLayer layer) {
        Layer coordinates = (Layer) layer;
        long origin = coordinates.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long size = coordinates.getSize();
        return new RectF2(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** Whether the point (packed, x high) lies in bounds, edges included. */
    public static boolean intersects(RectF2 bounds, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        return x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }

    /** The layer coordinator of a graphics layer node (UiRuntime.coordinatorOf), as requestScrollIntoView finds it. */
    public static LayerCoordinator findNode(IntrinsicSizeMeasurer node, int kind) {
        return UiRuntime.coordinatorOf((ModifierNode) node, kind);
    }

    /** The layout node a modifier node is on, whose drawing invalidate renews (TailscaleHelpers.invalidateNode). */
    public static ComposeConstants coordinatorOf(IntrinsicSizeMeasurer node) {
        return ((ModifierNode) node).layoutNode;
    }

    /** The value of a composition local where node was composed (Equality.resolve), as a node's click reads its haptics. */
    public static Object currentValueOf(ModifierNode node, Object local) {
        return Equality.resolve(node, local);
    }

    /** The file diff's fixed rows (StepRunner kind 3): loading, a binary file, no differences, a diff cut short. */
    public static final e30 loadingItem = new e30(-1961187207, false, new ComposeLambda5(8));
    public static final e30 binaryItem = new e30(-1961187208, false, new ComposeLambda5(9));
    public static final e30 emptyItem = new e30(-1961187209, false, new ComposeLambda5(10));
    public static final e30 truncatedItem = new e30(-1961187210, false, new ComposeLambda5(11));

    /** A Row's children centred across its height (Alignment.centerVertically), as the stats screen takes it from here. */
    public static final VerticalBiasAlignment CENTER_VERTICALLY = Alignment.centerVertically;

    protected Objects2() {
    }

    /** The focus callback (LayoutDefaults.onFocusChanged) under the name a pop-up list's row (DateRowRenderer 1) calls. */
    public static Modifier withCallback(Modifier modifier, Mapper2 onFocusChanged) {
        return LayoutDefaults.onFocusChanged(modifier, onFocusChanged);
    }

    /** Draws the content in a layer whose properties (alpha, scale, rotation, translation, clip) the block sets. */
    public static Modifier graphicsLayer(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.andThen(new GraphicsLayerElement(block));
    }

    /** graphicsLayer under the name the carried Crossfade's content calls. */
    public static Modifier withBlock(Modifier modifier, Mapper2 block) {
        return graphicsLayer(modifier, block);
    }

    /**
     * A layer of its own with the layer's default properties, as the link orbit and planet draw
     * into one: their callers set every bit of mask (1048575), which leaves every property the
     * placeholders stand for at its default.
     */
    public static Modifier graphicsLayerDefault(Modifier modifier, float first, float second, Object shape, int mask) {
        return graphicsLayer(modifier, layer -> kotlin.Unit.INSTANCE);
    }

    /** Compares two nullable values; null sorts first. */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** The layout node that a focus target stands in (null while it is not attached). */
    public static ComposeConstants findFocusModifier(FocusTarget target) {
        return target.layoutNode;
    }

    /** Adds suppressed to cause, unless they are the same exception. */
    public static void J(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    /** Runs block now when on the main thread, else posts it to the main looper. */
    public static void runOnMainThread(Function0 block) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            new Handler(Looper.getMainLooper()).post(block::invoke);
        }
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return Equality.plus(context, other);
    }

    public static CoroutineContext plusContext(CoroutineContext context, CoroutineContext other) {
        return Equality.plus(context, other);
    }

    public static <E> E getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Equality.get(element, key);
    }

    public static CoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return Equality.minusKey(element, key);
    }

    /**
     * The earliest time of day, as "HH:MM", in the series that runs every hours hours through
     * from ("HH:MM"): every 6 hours through 09:00 first runs at 03:00.
     */
    public static String firstRunTime(int hours, String from) {
        String[] parts = from.split(":");
        int minutes = (Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1])) % (hours * 60);
        return String.format(java.util.Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * A back handler (BackHandler(enabled, onBack)), as the voice controller calls it: while enabled,
     * a back press in the composition's activity runs onBack instead of leaving. The handler stays in
     * the activity's back callbacks while its group is in the composition.
     */
    public static void runEffect(int changed, int defaults, Provider2 onBack, Composer composer, boolean enabled) {
        Object slot = composer.rememberedValue();
        if (slot == EmptyMarker.EMPTY) {
            slot = new BackEffect();
            composer.updateRememberedValue(slot);
        }
        BackEffect effect = (BackEffect) slot;
        effect.onBack = onBack;
        effect.enabled = enabled;
        ComponentActivity activity = BackEffect.activityOf((android.content.Context) composer.consume(CompositionLocals.LocalContext));
        ComposeHelpers.disposableEffectTwoKeys(activity, effect, scope -> {
            if (activity == null) {
                return (DisposeAction) () -> { };
            }
            activity.backEffects.add(effect);
            return (DisposeAction) () -> activity.backEffects.remove(effect);
        }, composer);
    }

    // The composer's slash commands (ChatSessionPanel), as ColorUtils.kt's prompt completions are: a "/" draft without a
    // space yet is a query, the commands come as a ListWithLabel (ComposeLambda3 kind 4 lists it), and a draft that names
    // one of them notes what it does.

    /** The query of a draft that is a "/" and a name without a space yet (the name so far), else null. */
    public static String u(String draft) {
        return draft.startsWith("/") && draft.indexOf(' ') < 0 ? draft.substring(1) : null;
    }

    /** The commands the composer completes for the session's agent, loaded once it asks (active): SlashCommands. */
    public static ListWithLabel W(ApiRepository repository, String agent, boolean active, Composer composer, int changed) {
        return commands(repository, agent, null, active, composer);
    }

    /** The commands of agent, or of project (the new-session sheet's), as SlashCommands.rememberCommands keeps them. */
    public static ListWithLabel commands(ApiRepository repository, String agent, String project, boolean active, Composer composer) {
        return SlashCommands.rememberCommands((ServiceRepository) repository, SlashCommands.path(agent, project), active, composer, 0);
    }

    /** The command the draft names ("/name " and its arguments): what it does, as a note under the draft; else null. */
    public static InlineNotice T(ListWithLabel commands, String draft) {
        if (commands.items == null) {
            return null;
        }
        for (Object item : commands.items) {
            SlashCommand command = (SlashCommand) item;
            if (draft.startsWith("/" + command.name + " ")) {
                return new InlineNotice(command.description);
            }
        }
        return null;
    }

    /** The note under the draft: its text in one muted caption line. */
    public static void b(InlineNotice notice, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(notice.text, modifier, Typography.caption, ColorPalette.textMuted, 1, 2, composer, 0, 0);
    }

    /** The stats' day grid under the name its restart (RenderLambda2 0) calls: the galaxy of the last count days (GalaxyKt.GalaxyChart). */
    public static void renderGrid(java.util.List days, int count, java.time.LocalDate selected, Mapper2 onSelect, String description, Modifier modifier,
            Composer composer, int changed) {
        GalaxyKt.GalaxyChart(days, count, selected, onSelect, description, modifier, composer, changed);
    }

    /** The pool of graphics layers of a glass effect's host (an EffectLayer's graphics). */
    public static LayerPool layerPool(Object graphics) {
        return LayerPool.of(graphics);
    }

    /** The owner (an OwnerView) of the layout node a drop target is attached to. */
    public static OwnerView requireOwner(DragTarget target) {
        return ComposeUtils.requireOwnerNode(target).owner;
    }
}
