package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.input.pointer.PointerEventType;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Android view that owns a tree of layout nodes: it measures and places the root with the
 * view's size, draws it onto the view's Canvas and turns touch events into pointer events for the
 * pointer input nodes under the finger.
 */
public class OwnerView extends HostView implements Density, NodeOwner, v6, FontSize, InvalidationTracker, DragRoot, LayoutHost {
    private final DragManager dragAndDropManager = new DragManager();
    public final ComposeConstants root = new ComposeConstants();
    private final Map<Integer, long[]> lastPointers = new HashMap<>();
    private List<Object[]> hits = new ArrayList<>();
    private final Map<Integer, ComposeConstants> layoutNodes = new HashMap<>();
    private final RectRegistry rectManager = new RectRegistry();
    private AutofillTracker autofillManager;
    private FocusController focusOwner;
    /** The window the view is attached to (null while detached): a haze area compares its source's window with it. */
    public android.view.WindowId windowId;

    public OwnerView(Context context) {
        super(context);
        setWillNotDraw(false);
        root.attach(this);
    }

    @Override
    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    public float getFontScale() {
        return getResources().getConfiguration().fontScale;
    }

    public View getView() {
        return this;
    }

    /** The attached layout nodes by id. */
    public Map<Integer, ComposeConstants> getLayoutNodes() {
        return layoutNodes;
    }

    private EmbeddedViewsHandler viewsHandler;

    /** The semantics tree of this host's layout nodes (its root is the root node). */
    @Override
    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner(root);
    }

    /** The interop views shown in this host's layout nodes. */
    @Override
    public EmbeddedViewsHandler getAndroidViewsHandler$ui() {
        if (viewsHandler == null) {
            viewsHandler = new EmbeddedViewsHandler(this);
        }
        return viewsHandler;
    }

    public RectRegistry getRectManager() {
        return rectManager;
    }

    /** The tracker that tells Android's autofill service about this view's nodes; null where there is no such service. */
    public AutofillTracker getAutofillManager() {
        if (autofillManager == null) {
            AutofillManager manager = getContext().getSystemService(AutofillManager.class);
            if (manager != null) {
                autofillManager = new AutofillTracker(new KeyPair2(manager), this, this, rectManager, getContext().getPackageName());
            }
        }
        return autofillManager;
    }

    /** The focus owner of this view's tree; the autofill tracker is told each focus move. */
    public FocusController getFocusOwner() {
        if (focusOwner == null) {
            focusOwner = new FocusController(root);
            if (getAutofillManager() != null) {
                focusOwner.listeners.add(autofillManager);
            }
        }
        return focusOwner;
    }

    /** Moves focus among the views inside the focused target's interop view; returns whether one took it. */
    public boolean moveFocusInside(int direction) {
        FocusTarget target = getFocusOwner().activeTarget();
        ViewWrapper holder = target != null && target.layoutNode != null ? target.layoutNode.viewWrapper : null;
        Integer androidDirection = FocusUtils.toFocusDirection(direction);
        if (holder == null || androidDirection == null) {
            return false;
        }
        android.view.View next = android.view.FocusFinder.getInstance().findNextFocus(holder, holder.findFocus(), androidDirection);
        return next != null && next.requestFocus(androidDirection);
    }

    /** The focused view inside an embedded view, as a rectangle in this view; null when none has focus. */
    public RectF2 getEmbeddedViewFocusRect() {
        android.view.View focused = findFocus();
        return focused != null && focused != this ? FocusUtils.boundsBetween(focused, this) : null;
    }

    /** Plays the platform's navigation sound of a focus move (repeating while the key is held): SoundEffectPlayer. */
    public NavigationSound getPlayNavigationSoundEffect$ui() {
        SoundEffectPlayer player = new SoundEffectPlayer(this);
        return (move, repeating) -> player.invoke(move, repeating);
    }

    public interface NavigationSound {
        void play(FocusMove move, boolean repeating);
    }

    /** Ends a batch of node changes: the tree is measured, placed and drawn again. */
    public void clearNodes() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] width = range(widthMeasureSpec);
        int[] height = range(heightMeasureSpec);
        root.measure(SizeUtil.constraints(width[0], width[1], height[0], height[1]));
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    static int[] range(int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.EXACTLY:
                return new int[] {size, size};
            case MeasureSpec.AT_MOST:
                return new int[] {0, size};
            default:
                return new int[] {0, Integer.MAX_VALUE};
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.outer.placeAt(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
    }

    /**
     * A press finds the nodes hit; the moves and the release of the gesture go to the same nodes.
     * Returns whether a node consumed a change.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL) {
            for (Object[] hit : hits) {
                ((PointerInputConsumer) hit[0]).onCancelPointerInput();
                if (hit[0] instanceof l92) {
                    ((l92) hit[0]).cancelTracking();
                }
            }
            hits = new ArrayList<>();
            lastPointers.clear();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // A new gesture: no pointer is down before it (a press that no node took gets no release from the window).
            lastPointers.clear();
            hits = new ArrayList<>();
            root.hitTest(event.getX(), event.getY(), hits, 0.0f, 0.0f);
        }
        int type = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? PointerEventType.Press
                : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP ? PointerEventType.Release
                : PointerEventType.Move;
        List<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            boolean lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)
                    && i == event.getActionIndex();
            long position = ((long) Float.floatToRawIntBits(event.getX(i)) << 32)
                    | (Float.floatToRawIntBits(event.getY(i)) & 0xffffffffL);
            long[] last = lastPointers.get(id);
            changes.add(new PointerInputChange(id, event.getEventTime(), position, !lifted,
                    last != null ? last[0] : event.getEventTime(), last != null ? last[1] : position, last != null, 1));
            if (lifted) {
                lastPointers.remove(id);
            } else {
                lastPointers.put(id, new long[] {event.getEventTime(), position});
            }
        }
        ComposeConstants.dispatch(hits, changes, type, event);
        boolean consumed = false;
        for (PointerInputChange change : changes) {
            consumed |= change.isConsumed();
        }
        return consumed || !hits.isEmpty();
    }

    /** The node leaves the hit path; the path is copied, so a dispatch in progress still reaches the nodes it had. */
    @Override
    public void cancel(ModifierNode node) {
        List<Object[]> rest = new ArrayList<>(hits);
        rest.removeIf(hit -> hit[0] == node);
        hits = rest;
    }

    /** The window's size as LocalWindowInfo's containerSize gives it (this view's, packed: width high, height low). */
    @Override
    public long packedSize() {
        return ((long) getWidth() << 32) | (getHeight() & 0xFFFFFFFFL);
    }

    /** The drag and drop of this owner's nodes. */
    @Override
    public DragManager getDragAndDropManager_2() {
        return dragAndDropManager;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowId = getWindowId();
    }

    @Override
    protected void onDetachedFromWindow() {
        windowId = null;
        super.onDetachedFromWindow();
    }
}
