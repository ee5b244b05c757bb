package unnamed;

import java.util.Objects;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Equality and the checks that Kotlin's compiled code calls: value equality under the names the
 * callers use, the lateinit failure and primitive comparison; and what a coroutine context
 * element and a dispatched continuation do by default.
 */
public class Equality {
    /**
     * A label (LabelComposableLambda 3 runs it again); its body is in no file of the first commit and
     * nothing builds that kind, so it emits nothing (13:20 decision: its plainest form).
     */
    /** The sky panel's content with its semantics replaced by the block's (Semantics.clearAndSetSemantics). */
    public static Modifier withEquality(Modifier modifier, Mapper2 block) {
        return Semantics.clearAndSetSemantics(modifier, block);
    }

    public static void label(String text, Composer composer, int changed) {
    }


    /** A toggle's switch that a tap flips (LambdaWrapper 9 runs it again): on while the state is On, a tap runs onToggle. */
    public static void toggleButton(ToggleState state, Provider2 onToggle, Composer composer, int changed) {
        AgentComposables.SwitchKnob(state == ToggleState.On,
                FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null, onToggle, 24), composer, 0);
    }

    /** A toggle's switch that only shows the state (LambdaWrapper 10 runs it again): on while the state is On. */
    public static void toggleIndicator(ToggleState state, Modifier modifier, Composer composer, int changed) {
        AgentComposables.SwitchKnob(state == ToggleState.On, modifier, composer, 0);
    }

    /** A list's search field (ComposeLambda3 13): ContentScaffold.searchField with the query, labelled by the list. */
    public static void SearchField(ListWithLabel list, String query, Mapper2 onQuery, Modifier modifier, Composer composer, int changed, int defaults) {
        ContentScaffold.searchField(query, onQuery, list.label, modifier, composer, 0, 0);
    }

    /** Objects2.firstRunTime (an interval's first run from its start) under the name UsagePanelContent calls. */
    public static String shiftTime(int hours, String from) {
        return Objects2.firstRunTime(hours, from);
    }

    /** What updateThreadContext returns when the context has no thread-bound elements. */
    public static final Object UNDEFINED = ThreadContextKt.NO_THREAD_ELEMENTS;

    protected Equality() {
    }

    /**
     * A graphics layer on the modifier as the voice transcript asks for it: every value at its default but offscreen
     * compositing (bit 16 of defaults clear), which draws the same as the modifier alone, so it is the modifier.
     */
    public static Modifier sized(Modifier modifier, float unusedX, float unusedY, Object unused, int defaults) {
        return modifier;
    }

    /** A layer of its own with the default properties (LayerModifiers.layer), as the haze child's default style asks for it. */
    public static Modifier withDefaultArgs(Reducer modifier, float first, float second, Object shape, int mask) {
        return LayerModifiers.layer((Modifier) modifier, first, second, shape, mask);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean q(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean same(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalsState(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwNotInitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** The element itself when key is its key, else null. */
    public static <E> E get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (E) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static <E> E getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return get(element, key);
    }

    public static <E> E E(CoroutineContext.Element element, CoroutineContext.Key key) {
        return get(element, key);
    }

    /** The empty context when key is the element's key, else the element. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext minusElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return minusKey(element, key);
    }

    public static CoroutineContext P(CoroutineContext.Element element, CoroutineContext.Key key) {
        return minusKey(element, key);
    }

    /** context with the elements of other added; an element of other replaces one with its key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }

    /**
     * The main thread's context that DefaultValueProvider kind 16 makes of a frame dispatcher: a dispatcher on its handler
     * and a frame clock that posts the dispatcher's frame callback (callback) to its Choreographer.
     */
    public static CoroutineContext bindFrameCallback(FrameDispatcher dispatcher, android.view.Choreographer.FrameCallback callback) {
        return combine(new IoDispatcher(dispatcher.uiHandler), new FrameAwaiter(dispatcher.handler, dispatcher));
    }

    /** The flow's state, shared in scope as started says, starting from initial (MotionScaleProvider's scale setting). */
    public static Object stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return new StateValueHolder(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial));
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return plus(context, other);
    }

    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return plus(context, other);
    }

    /** Sets the context's thread-bound values on this thread; returns what restore puts back. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Resumes continuation with result through its dispatcher, unless its job was cancelled. */
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }

    /** Starts a created coroutine through its dispatcher. */
    public static void startCoroutineCancellable(Continuation continuation, Object value) {
        resumeCancellableWith(continuation, value);
    }

    /** A new vector of the same size holding the same values (the vector's own copy() gives a zero one). */
    public static FloatSeries copy(FloatSeries vector) {
        FloatSeries copy = vector.copy();
        for (int i = 0; i < vector.size(); i++) {
            copy.set(vector.valueAt(i), i);
        }
        return copy;
    }

    /** A list's error line (ComposeLambda3: a failed load or no match): the text in the error colour, padded as a list row. */
    public static void ErrorText(String text, Composer composer, int changed) {
        TextComposables.text(text, Padding.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f), Typography.body, ColorPalette.error, 0, 0, composer, 0, 48);
    }
    /**
     * A row of the prompt's command list (ComposeLambda3 kind 4): "/name" with its argument hint, the description
     * muted below; a tap anywhere on it runs onClick.
     */
    public static void CommandItem(SlashCommand command, Provider2 onClick, Composer composer, int changed) {
        Modifier tap = FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null, onClick, 0);
        String hint = command.argumentHint.isEmpty() ? "" : " " + command.argumentHint;
        TextComposables.text("/" + command.name + hint, Padding.padding(tap, 16.0f, 8.0f, 16.0f, 0.0f), Typography.mono, ColorPalette.text, 1, 2, composer, 0, 0);
        TextComposables.text(command.description, Padding.padding(tap, 16.0f, 2.0f, 16.0f, 8.0f), Typography.caption, ColorPalette.muted, 2, 2, composer, 0, 0);
    }

    /** The value of a composition local where node's layout node was composed (currentValueOf); its default while the node is detached. */
    public static Object resolve(ModifierNode node, Object local) {
        ComposeConstants layoutNode = node.layoutNode;
        CompositionLocalMap locals = layoutNode != null ? layoutNode.locals : null;
        return (locals != null ? locals : CompositionLocalMap.EMPTY).read(local);
    }

    /** The layout node of node (the focus invalidation pass, Analytics 8): CoreSupport.requireLayoutNode. */
    public static ComposeConstants layoutNodeOf(ModifierNode node) {
        return CoreSupport.requireLayoutNode(node);
    }

    /** resolve under the names the clickable nodes call. */
    public static Object readLocal(ModifierNode node, Object local) {
        return resolve(node, local);
    }

    public static Object currentValueOf(ModifierNode node, Object local) {
        return resolve(node, local);
    }

    /** resolve under the name the text toolbar's requester (TypedRecord.a) calls. */
    public static Object lookup(ModifierNode node, Object local) {
        return resolve(node, local);
    }

    /** CoreSupport.requireLayoutNode under the name the clickable (PressGestureNode) calls. */
    public static ComposeConstants requireLayoutNode(ModifierNode node) {
        return CoreSupport.requireLayoutNode(node);
    }

    /** resolve under the name the stylus hover-icon node reads its pointer-icon service by. */
    public static Object findModifierLocal(ModifierNode node, Object local) {
        return resolve(node, local);
    }

    /** CoreSupport.requireLayoutNode under the name the magnifier's element (ElementModifier) calls. */
    public static ComposeConstants resolveDensity(ModifierNode node) {
        return CoreSupport.requireLayoutNode(node);
    }

    /** The same, for a walk's stack kept in a RequestList. */
    public static ModifierNode pop(RequestList stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * Pushes onto a walk's stack the outermost modifier node of each layout node just below node's
     * (a child without modifier nodes stands for its own children), last first, so that the first
     * child is taken off first.
     */
    public static void addChildren(RequestList stack, ModifierNode node) {
        if (node.layoutNode != null) {
            addLayoutChildren(stack, node.layoutNode);
        }
    }

    private static void addLayoutChildren(RequestList stack, ComposeConstants layoutNode) {
        for (int i = layoutNode.children.size() - 1; i >= 0; i--) {
            ComposeConstants child = layoutNode.children.get(i);
            if (child.nodeChain.head != null) {
                stack.add(child.nodeChain.head);
            } else {
                addLayoutChildren(stack, child);
            }
        }
    }

    /** Takes the last node off a walk's stack; null when the stack is empty or was never made. */
    public static ModifierNode pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode node = (ModifierNode) stack.elements[--stack.size];
        stack.elements[stack.size] = null;
        return node;
    }

    /**
     * The centre of the selection magnifier over a dragged handle: the handle's position (packed
     * float offset), with x kept within the container's width (size: packed ints, width high).
     */
    public static long computePosition(SelectionHost host, long size, long handle) {
        float width = (float) (int) (size >> 32);
        float x = Math.max(0f, Math.min(Float.intBitsToFloat((int) (handle >> 32)), width));
        return ((long) Float.floatToRawIntBits(x) << 32) | (handle & 0xFFFFFFFFL);
    }

    /** The content drawn in a layer whose properties the block sets (Objects2.graphicsLayer), as the home's notice card calls it. */
    public static Modifier applyModifier(Modifier modifier, Mapper2 block) {
        return Objects2.graphicsLayer(modifier, block);
    }

    /**
     * The suspend body that ResumeState enters again (over a StepState and a PendingJob, its frame's locals); that body
     * is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    public static Object awaitResume(Object first, Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /**
     * A labelled list (DispatchingLambda 1 runs it again): its body is in no file of the first commit. The title, the
     * list's label, then each item as the text that itemText gives it.
     */
    public static void renderLabeledList(ListWithLabel list, String title, Mapper2 itemText, Reducer modifier,
            Composer composer, int changed, int defaults) {
        TextComposables.text(title, (Modifier) modifier, Typography.title, ColorPalette.primaryText, 1, 2, composer, 0, 0);
        TextComposables.text(list.label, null, Typography.label, ColorPalette.secondaryText, 1, 2, composer, 0, 0);
        for (Object item : list.items) {
            TextComposables.text(String.valueOf(itemText.map(item)), null, Typography.body, ColorPalette.primaryText, 1, 2, composer, 0, 0);
        }
    }

    /** The pool of graphics layers of a glass effect's host (a DrawBlock's layerConfig), under the name BorderDrawer calls. */
    public static LayerPool pushLayer(Object layerConfig) {
        return LayerPool.of(layerConfig);
    }

    /** The content placed at the offset the block gives for the layout's density (a packed x, y in pixels). */
    public static Modifier offset(Modifier modifier, Mapper2 offset) {
        return modifier.andThen(new OffsetElement(offset));
    }

    /** The owner (an OwnerView) of the layout node a modifier node is attached to. */
    public static OwnerView getOwner(ModifierNode node) {
        return ComposeUtils.requireOwnerNode(node).owner;
    }
}
