package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The layout node: one box of the UI tree that the composer builds through LayoutNodeApplier. It
 * measures its children with its measure policy, inside the layout modifiers of its modifier
 * (outermost first), places them, draws its draw modifiers and children onto a Canvas, and finds
 * the pointer input nodes under a touch.
 */
public final class ComposeConstants extends LayoutTreeNode implements IntrinsicMeasurable {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    /** The scope placement blocks get (the first commit's blocks take it as an OffsetWriter). */
    static final OffsetWriter PLACEMENT_SCOPE = new OffsetWriter() {
    };
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(0);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(1);
    public static final NodeUpdater SET_DENSITY = new NodeUpdater(2);
    public static final NodeUpdater SET_COMPOSITION_LOCALS = new NodeUpdater(3);

    /** FocusTraversalUtils.clickable, as the session header calls it on the node's holder. */
    public static Modifier clickable(Modifier modifier, Object interactionSource, boolean enabled, String label, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return FocusTraversalUtils.clickable(modifier, interactionSource, enabled, label, role, onClick, mask);
    }
    /** CONSTRUCTOR under the other names the screens take it by. */
    public static final NodeFactory nodeFactory = CONSTRUCTOR, nodeConstructor = CONSTRUCTOR,
            layoutNodeConstructor = CONSTRUCTOR, NODE_CONSTRUCTOR = CONSTRUCTOR, NodeFactory = CONSTRUCTOR, NODE = CONSTRUCTOR,
            constructor = CONSTRUCTOR, FACTORY = CONSTRUCTOR, CREATE_NODE = CONSTRUCTOR, RECOMPOSE_HOOK = CONSTRUCTOR,
            HOOK = CONSTRUCTOR, X = CONSTRUCTOR;
    /** A Column's start alignment (UiConstants.start), as ItemListContent reads it. */
    public static final HorizontalBias start = UiConstants.start;

    /** Equality.areEqual, as some screens call it. */
    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
    /** With no measure policy, children are stacked at the top left and the node wraps them. */
    static final MeasurePolicy STACK = (scope, measurables, constraints) -> {
        List<PointOffset> placeables = new ArrayList<>();
        int width = DensityUtils.minWidth(constraints);
        int height = DensityUtils.minHeight(constraints);
        long childConstraints = DensityUtils.copy(constraints, 0, 0, 0, 0, 10);
        for (Object measurable : measurables) {
            PointOffset placeable = ((MeasurableChild) measurable).measure(childConstraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.createLayoutWithoutOverride(width, height, Collections.emptyMap(), block -> {
            for (PointOffset placeable : placeables) {
                OffsetWriter.place(block, placeable, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };
    public final ArrayList<ComposeConstants> children = new ArrayList<>();
    public ComposeConstants parent;

    public ComposeConstants parent() {
        return parent;
    }

    /** The parent under the name a beyond-bounds search walks up by (HypernovaUiUtils.searchBeyondBounds). */
    @Override
    public ComposeConstants parentNode() {
        return parent;
    }

    /** The order in which the parent placed this node in its last layout (focus order follows it). */
    int placeOrder;
    /** The next place order that the children get while this node places them. */
    int nextChildPlaceOrder;
    /** Whether the parent placed this node in its last placement: one measured and left unplaced is neither drawn nor hit. */
    boolean placed;
    /** The z-index this node is drawn at among its siblings (0: in place order). */
    public float priority;

    public int order() {
        return placeOrder;
    }
    public OwnerView owner;
    public int id = Clickable.idCounter.addAndGet(1);
    /** The id accessibility knows the node by (id, under AccessibilityDelegate's name). */
    public final int semanticsId = id;
    public MeasurePolicy measurePolicy = STACK;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public final ModifierChain nodeChain = new ModifierChain(this);
    // LayoutNode's nodes: the node chain under the name AccessibilityDelegate reads (nodes.has(kind)).
    {
        nodes = nodeChain;
    }
    /** What the node tells when its semantics change (ActionDispatcher3 23); not its measure chain (outer). */
    public final unnamed.Coordinator coordinator = new unnamed.Coordinator();

    public ComposeConstants getParent() {
        return parent;
    }

    @Override
    public ComposeConstants getParentNode() {
        return parent;
    }

    /**
     * The focus state of this node's tree (the focus invalidation pass reads the root's): Active while a target on
     * this node has focus, ActiveParent while one inside it does, else Inactive.
     */
    public FocusState getFocusState() {
        FocusTarget active = owner != null ? owner.getFocusOwner().activeTarget() : null;
        for (ComposeConstants n = active != null ? active.layoutNode : null; n != null; n = n.parent) {
            if (n == this) {
                return n == active.layoutNode ? FocusState.Active : FocusState.ActiveParent;
            }
        }
        return FocusState.Inactive;
    }
    public Density density;

    /** Gives the node the density it is handed (TaggedFunction kind 9, a view holder's density callback). */
    public void apply(ScreenDensity density) {
        this.density = (Density) density;
    }
    /** The composition locals where the node was composed. */
    public CompositionLocalMap locals;
    /** The outermost coordinator: its size is the node's size, x and y its place in the parent. */
    Coordinator outer = new Coordinator(null, null);

    {
        nodeChain.outerLayer = new CoordinatorLayer(this, outer);
    }
    /** The holder of the Android view that this node shows, if any. */
    public ViewWrapper viewWrapper;
    /** The state of this node's subcompositions, if it has any. */
    public SubcomposeLayoutState subcomposeState;
    /** Cleared when the node is reused. */
    public boolean needsReattach;
    /** Set when the node's modifier nodes were already reset, so that its reuse skips resetting them. */
    public boolean pendingRefresh;

    public ComposeConstants() {
    }

    /** A node made with the defaults that the mask names (3: all of them), as new ComposeConstants() is. */
    public ComposeConstants(int defaults) {
    }

    /** A reused node is measured and placed again. */
    public static void notifyReused(ComposeConstants node) {
        node.requestRemeasure();
    }

    /** itemSource under the name the autofill syncer calls. */
    public ItemSource getSource() {
        return itemSource();
    }

    /** itemSource under the name the semantics search (HypernovaUiHelpers.findModifierNode) calls. */
    public ItemSource getSemanticsSource() {
        return itemSource();
    }

    /** The semantics that this node's attached semantics modifier nodes set (one detached has none), or null when it has none. */
    public ItemSource itemSource() {
        ItemSource source = null;
        for (ModifierNode node : nodeChain.nodes()) {
            if (node instanceof SemanticsNode && node.isAttached) {
                if (source == null) {
                    source = new ItemSource();
                }
                ((SemanticsNode) node).applyClip(source);
            }
        }
        return source;
    }

    public void insertAt(int index, ComposeConstants child) {
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            ComposeConstants child = children.remove(i);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public void moveChildren(int from, int to, int count) {
        List<ComposeConstants> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from < to ? to - count : to, moved);
        requestRemeasure();
    }

    public void detachAll() {
        removeAt(0, children.size());
    }

    public boolean isAttached() {
        return owner != null;
    }

    /** The node's layout state: the node keeps it itself. */
    public ComposeConstants getLayoutDelegate() {
        return this;
    }

    /** Taken out of its host: no owner any more. */
    public boolean isDetached() {
        return owner == null;
    }

    /** The id accessibility knows the node by. */
    public int getSemanticsId() {
        return id;
    }

    void attach(OwnerView owner) {
        this.owner = owner;
        owner.getLayoutNodes().put(id, this);
        owner.getRectManager().add(this);
        if (density == null) {
            density = owner;
        }
        nodeChain.attach();
        for (ComposeConstants child : children) {
            child.attach(owner);
        }
    }

    void detach() {
        for (ComposeConstants child : children) {
            child.detach();
        }
        nodeChain.detach();
        owner.getLayoutNodes().remove(id);
        owner.getRectManager().remove(this);
        owner = null;
    }

    public void setMeasurePolicy(MeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
        requestRemeasure();
    }

    /** The measure policy a subcomposing layout hands its node (SlotReference's kind 2). */
    public void enqueue(MeasurePolicy measurePolicy) {
        setMeasurePolicy(measurePolicy);
    }

    /** requestRemeasure, as a subcompose state calls it on its node (forced and defaults mask as Kotlin passes them). */
    public static void notifyChange(ComposeConstants node, boolean forced, int mask) {
        node.requestRemeasure();
    }

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
        nodeChain.update(modifier);
        requestRemeasure();
    }

    /** Marks the node to be drawn again; forced, to be measured again too. */
    public void markDirty(boolean forced) {
        invalidate();
        if (forced) {
            requestRemeasure();
        }
    }

    public void invalidate() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    public void requestRemeasure() {
        if (owner != null) {
            owner.requestLayout();
            owner.invalidate();
        }
    }

    /** requestRemeasure under the name a beyond-bounds search calls once it has added or dropped items. */
    public void forceRemeasure() {
        requestRemeasure();
    }

    /** Builds the coordinators, one per layout modifier node from the outside in, and the inner one. */
    void buildCoordinators() {
        Coordinator inner = new Coordinator(null, null);
        List<ModifierNode> nodes = nodeChain.nodes();
        Coordinator current = inner;
        List<ModifierNode> attached = new ArrayList<>();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierNode node = nodes.get(i);
            if (node instanceof LayoutModifierNode) {
                current.nodes.addAll(0, attached);
                attached.clear();
                current = new Coordinator((LayoutModifierNode) node, current);
            }
            attached.add(0, node);
        }
        current.nodes.addAll(0, attached);
        outer = current;
        nodeChain.outerLayer = new CoordinatorLayer(this, outer);
    }

    @Override
    public PointOffset measure(long constraints) {
        buildCoordinators();
        outer.measure(constraints);
        return outer;
    }

    /** What the parent data nodes of the modifier say about this node, folded from the innermost out. */
    @Override
    public Object parentData() {
        Object data = null;
        List<ModifierNode> nodes = nodeChain.nodes();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ParentDataNode) {
                data = ((ParentDataNode) nodes.get(i)).update(density != null ? density : outer, data);
            }
        }
        return data;
    }

    /**
     * The intrinsic sizes are the size the node takes when measured with the given bound on one
     * axis and none on the other; the measure that follows sets the node's real size.
     */
    @Override
    public int minIntrinsicWidth(int height) {
        return measure(SizeUtil.constraints(0, SizeUtil.INFINITY, 0, height)).width;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return minIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measure(SizeUtil.constraints(0, width, 0, SizeUtil.INFINITY)).height;
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return minIntrinsicHeight(width);
    }

    public int getWidth() {
        return outer.width;
    }

    public int getHeight() {
        return outer.height;
    }

    /** The children in drawing order: by their z index (a ZIndexModifier in the chain), those of one z as they come. */
    List<ComposeConstants> drawOrder() {
        for (ComposeConstants child : children) {
            if (child.zIndex() != 0f) {
                List<ComposeConstants> ordered = new ArrayList<>(children);
                ordered.sort((a, b) -> Float.compare(a.zIndex(), b.zIndex()));
                return ordered;
            }
        }
        return children;
    }

    private float zIndex() {
        float z = 0f;
        for (Coordinator c = outer; c != null; c = c.inner) {
            if (c.layoutNode instanceof ZIndexModifier) {
                z += ((ZIndexModifier) c.layoutNode).zIndex;
            }
        }
        return z;
    }

    /** Draws this node with its top left at the canvas origin. */
    public void draw(Canvas canvas) {
        outer.draw(canvas);
    }

    /**
     * Adds to hits the pointer input nodes under x, y (in this node's coordinates), outermost
     * first, each with the offset of its coordinator, and goes on into the topmost child under the
     * point that holds such a node (a child without one, e.g. an empty overlay, lets the tap through
     * to the children below it). Whether any node was added.
     */
    boolean hitTest(float x, float y, List<Object[]> hits, float originX, float originY) {
        int before = hits.size();
        Coordinator c = outer;
        float cx = x;
        float cy = y;
        while (c != null) {
            if (cx < 0 || cy < 0 || cx >= c.width || cy >= c.height) {
                return hits.size() > before;
            }
            for (ModifierNode node : c.nodes) {
                if (node instanceof PointerInputConsumer) {
                    hits.add(new Object[] {node, originX + x - cx, originY + y - cy, c});
                }
            }
            if (c.inner == null) {
                break;
            }
            cx -= c.inner.x;
            cy -= c.inner.y;
            c = c.inner;
        }
        List<ComposeConstants> ordered = drawOrder();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            ComposeConstants child = ordered.get(i);
            if (!child.placed) {
                continue;
            }
            float childX = cx - child.outer.x;
            float childY = cy - child.outer.y;
            if (childX >= 0 && childY >= 0 && childX < child.outer.width && childY < child.outer.height
                    && child.hitTest(childX, childY, hits, originX + x - childX, originY + y - childY)) {
                break;
            }
        }
        return hits.size() > before;
    }

    /** Sends the event to the hit nodes: Initial and Final from the outside in, Main from the inside out. */
    static void dispatch(List<Object[]> hits, List<PointerInputChange> changes, int type, android.view.InputEvent motionEvent) {
        // Each hit gets its translated changes once, for all passes: a node sees the same change objects on every
        // pass (a tracked press is told by identity), and consumption goes both ways between them and the originals.
        List<List<PointerInputChange>> locals = new ArrayList<>();
        for (Object[] hit : hits) {
            List<PointerInputChange> local = new ArrayList<>();
            for (PointerInputChange change : changes) {
                local.add(change.translated((Float) hit[1], (Float) hit[2]));
            }
            locals.add(local);
        }
        PointerEventPass[] passes = PointerEventPass.values();
        for (PointerEventPass pass : passes) {
            for (int k = 0; k < hits.size(); k++) {
                int index = pass == PointerEventPass.Main ? hits.size() - 1 - k : k;
                Object[] hit = hits.get(index);
                Coordinator c = (Coordinator) hit[3];
                List<PointerInputChange> local = locals.get(index);
                for (int i = 0; i < changes.size(); i++) {
                    if (changes.get(i).isConsumed()) {
                        local.get(i).consume();
                    }
                }
                PointerEvent event = new PointerEvent(local, type, motionEvent);
                ((PointerInputConsumer) hit[0]).onPointerEvent(event, pass, ((long) c.width << 32) | (c.height & 0xffffffffL));
                if (hit[0] instanceof l92 && (pass != PointerEventPass.Initial || ((l92) hit[0]).shouldDispatchInitially())) {
                    ((l92) hit[0]).handlePointerEvent(event, pass);
                }
                for (int i = 0; i < changes.size(); i++) {
                    if (local.get(i).isConsumed()) {
                        changes.get(i).consume();
                    }
                }
            }
        }
    }

    /**
     * One layer of measuring: a layout modifier node with the layer inside it, or, innermost, the
     * measure policy with the children. nodes are the modifier nodes that act at this layer's size.
     */
    final class Coordinator extends PointOffset implements MeasurableChild, LayoutFactory {
        final LayoutModifierNode layoutNode;
        final Coordinator inner;
        final List<ModifierNode> nodes = new ArrayList<>();
        TextSource result;

        Coordinator(LayoutModifierNode layoutNode, Coordinator inner) {
            this.layoutNode = layoutNode;
            this.inner = inner;
        }

        @Override
        public PointOffset measure(long constraints) {
            result = layoutNode != null
                    ? layoutNode.measure(this, inner, constraints)
                    : measurePolicy.measure(this, children, constraints);
            width = SizeUtil.constrainWidth(result.getWidth(), constraints);
            height = SizeUtil.constrainHeight(result.getHeight(), constraints);
            return this;
        }

        @Override
        public Object parentData() {
            return ComposeConstants.this.parentData();
        }

        @Override
        public void placeAt(int x, int y) {
            super.placeAt(x, y);
            if (this == outer && parent != null) {
                placeOrder = parent.nextChildPlaceOrder++;
                placed = true;
            }
            if (layoutNode == null) {
                nextChildPlaceOrder = 0;
                for (ComposeConstants child : children) {
                    child.placed = false;
                }
            }
            result.placeChildren();
        }

        @Override
        public TextSource createLayout(int width, int height, Map map, Mapper2 rulers, Mapper2 placementBlock) {
            return new TextSource() {
                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public void placeChildren() {
                    placementBlock.invoke(PLACEMENT_SCOPE);
                }
            };
        }

        @Override
        public float getDensity() {
            return density != null ? density.getDensity() : 1.0f;
        }

        @Override
        public float getFontScale() {
            return density != null ? density.getFontScale() : 1.0f;
        }

        void draw(Canvas canvas) {
            int save = canvas.save();
            canvas.translate(x, y);
            drawFrom(canvas, 0);
            canvas.restoreToCount(save);
        }

        /** Draws the draw nodes of this layer from index on, each around the rest. */
        void drawFrom(Canvas canvas, int index) {
            for (int i = index; i < nodes.size(); i++) {
                if (nodes.get(i) instanceof DrawNode) {
                    int next = i + 1;
                    ((DrawNode) nodes.get(i)).draw(new NodeDrawScope(canvas, width, height, this, on -> {
                        drawFrom((Canvas) on, next);
                        return kotlin.Unit.INSTANCE;
                    }));
                    return;
                }
            }
            if (inner != null) {
                inner.draw(canvas);
            } else {
                for (ComposeConstants child : drawOrder()) {
                    if (child.placed) {
                        child.draw(canvas);
                    }
                }
            }
        }
    }
}
