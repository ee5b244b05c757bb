/*
 * Drives OwnerView inside a Robolectric activity, with a Composer whose NodeTreeApplier writes
 * straight into the view's root node. The first three tests compose content, measure with AT_MOST
 * specs, lay out, and then feed MotionEvents through dispatchTouchEvent. Their clickables
 * increment the shared clicks counter. The focus test instead builds a node tree by hand and reads
 * the focus states of its targets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The view host: text composed into layout nodes, measured and placed through their layout
 * modifiers in an activity, a tap reaching a clickable node and its indication, and focus moving
 * between focus targets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OwnerViewTest {
    /**
     * JUnit creates a new test instance per method, so each test starts counting clicks from zero.
     */
    int clicks;

    /** Applies the composer's edits to layout nodes, as LayoutNodeApplier does. */
    static final class NodeTreeApplier implements NodeApplier {
        /**
         * Holds the parents of the current node: push saves current before descending and pop
         * restores it, so inserts and moves act on the node being edited.
         */
        final ArrayList<Object> stack = new ArrayList<>();
        Object current;

        NodeTreeApplier(ComposeConstants root) {
            current = root;
        }

        public Object getCurrent() { return current; }
        public void push(Object node) { stack.add(current); current = node; }
        public void pop() { current = stack.remove(stack.size() - 1); }
        public void insert(int index, Object node) { ((ComposeConstants) current).insertAt(index, (ComposeConstants) node); }
        public void remove(int index, Object node) { }
        /**
         * In this applier, moveChild removes count children starting at index, while remove itself
         * does nothing.
         */
        public void moveChild(int index, int count) { ((ComposeConstants) current).removeAt(index, count); }
        public void move(int from, int to, int count) { ((ComposeConstants) current).moveChildren(from, to, count); }
        public void clearLayout() { }
        public void reuse() { }
    }

    @Test
    public void composedTextIsMeasuredAndATapOnItClicks() {
        // setup takes the activity through resume, so the view is attached to a window before it
        // is measured or touched.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        Modifier button = Padding.padding(FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null,
                () -> ++clicks, 0), 10f);
        TextStyle2 style = new TextStyle2(0L, TextUnit.pack(TextUnit.SP, 16f), new FontWeight(600), null, null, 0L, null, 0, 0L, 0xFDDFD9);
        // The content is applied before setContent returns, because the test reads root's first
        // child after layout without idling the looper.
        new Composer(new NodeTreeApplier(view.root)).setContent((composer, changed) -> {
            TextComposables.text("Pair with your Mac", button, style, Color.WHITE, 1, 2, (Composer) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        // AT_MOST 400 lets the text take its own size; the later check only needs both sides to
        // exceed 20 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        ComposeConstants text = view.root.children.get(0);
        assertTrue(text.getWidth() > 20 && text.getHeight() > 20);
        // Drawing into a bitmap runs the draw pass once; no pixel is read in this test.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Padding sits inside the clickable, so the clickable covers the padded node. x = width +
        // 5 lies past the node and adds no click, while x = width - 2 lands in the right padding
        // and still clicks.
        tap(view, text.getWidth() + 5f, 5f);
        assertEquals(0, clicks);
        tap(view, text.getWidth() - 2f, 5f);
        assertEquals(1, clicks);
    }

    @Test
    public void dragScrollsTheTextWithinItsRangeAndIsNoClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        // The height modifier is outside verticalScroll, so the viewport is 40 pixels tall while
        // eight lines of text overflow it, giving maxValue above 30.
        ScrollState state = new ScrollState();
        Modifier scrolled = FocusTraversalUtils.clickable(Scroll.verticalScroll(SizeModifiers.height(ModifierCompanion.INSTANCE, 40f), state),
                null, true, null, null, () -> ++clicks, 0);
        new Composer(new NodeTreeApplier(view.root)).setContent((composer, changed) -> {
            // The view configuration a held press reads, as ComposeHostView provides it.
            ((Composer) composer).startProvider(DragDefaults.config, new DragConfig(android.view.ViewConfiguration.get(activity)));
            TextComposables.text("Session one\nSession two\nSession three\nSession four\nSession five\nSession six\nSession seven\nSession eight", scrolled, null, Color.BLACK, 0, 0, (Composer) composer, 0, 48);
            ((Composer) composer).endProvider();
            return kotlin.Unit.INSTANCE;
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The view wraps its only child, so its measured height is the 40 set by the height
        // modifier.
        assertEquals(40, view.getMeasuredHeight());
        assertTrue(state.maxValue > 30);

        long now = SystemClock.uptimeMillis();
        // The finger moves from y 35 to 5, a 30-pixel upward drag, so the scroll value becomes
        // exactly 30. Because the gesture is a drag, it fires no click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 35f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 5f, 20f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 5f, 5f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 5f, 5f, 0));
        assertEquals(30, state.value);
        assertEquals(0, clicks);
        // A scroll far past the end clamps at maxValue.
        state.scrollBy(10000f);
        assertEquals(state.maxValue, state.value);
        // Once the drag has ended, a plain tap on the scrolled node still clicks.
        tap(view, 5f, 20f);
        assertEquals(1, clicks);
    }

    @Test
    public void aTappedClickableAppliesTheIndicationThatIsProvided() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        ArrayList<CompositionHolder> sources = new ArrayList<>();
        // Records each source passed to create. One non-null entry after a single tap shows this
        // clickable used the provided factory.
        IndicationFactory indication = new IndicationFactory() {
            public IndicationHandle create(CompositionHolder source) {
                sources.add(source);
                return new IndicationHandle(source);
            }
        };
        Modifier button = FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null, () -> ++clicks, 0);
        new Composer(new NodeTreeApplier(view.root)).setContent((composer, changed) -> {
            ((Composer) composer).startProvider(Defaults3.defaults, indication);
            TextComposables.text("Pair with your Mac", button, null, Color.BLACK, 1, 2, (Composer) composer, 0, 0);
            ((Composer) composer).endProvider();
            return kotlin.Unit.INSTANCE;
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        tap(view, 5f, 5f);
        assertEquals(1, clicks);
        assertEquals(1, sources.size());
        assertTrue(sources.get(0) != null);
    }

    @Test
    public void focusMovingToASiblingKeepsTheirSharedParentsActiveParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        // Requesting focus while in touch mode only succeeds if the host view is focusable in
        // touch mode.
        view.setFocusableInTouchMode(true);
        ComposeConstants group = new ComposeConstants();
        ComposeConstants first = new ComposeConstants();
        ComposeConstants second = new ComposeConstants();
        // Giving every node DefaultElement makes the head of each node chain the FocusTarget that
        // the casts below expect.
        for (ComposeConstants node : new ComposeConstants[] {view.root, group, first, second}) {
            node.setModifier(DefaultElement.INSTANCE);
        }
        // This builds the tree root > group > (first, second) before anything receives focus.
        group.insertAt(0, first);
        group.insertAt(1, second);
        view.root.insertAt(0, group);
        FocusTarget outer = (FocusTarget) view.root.nodeChain.head;
        FocusTarget parent = (FocusTarget) group.nodeChain.head;
        FocusTarget firstTarget = (FocusTarget) first.nodeChain.head;
        FocusTarget secondTarget = (FocusTarget) second.nodeChain.head;

        // As the state checked afterwards shows, this call moves focus onto firstTarget, leaving
        // the group as ActiveParent.
        assertTrue(AppUiHelpers.clearFocus(firstTarget));
        assertEquals(FocusState.ActiveParent, parent.getFocusState());
        // Moving to the sibling makes first Inactive and second Active. Group and root stay
        // ActiveParent because focus remains beneath them.
        assertTrue(AppUiHelpers.clearFocus(secondTarget));
        assertEquals(FocusState.Inactive, firstTarget.getFocusState());
        assertEquals(FocusState.Active, secondTarget.getFocusState());
        assertEquals(FocusState.ActiveParent, parent.getFocusState());
        assertEquals(FocusState.ActiveParent, outer.getFocusState());
    }

    /**
     * A down and an up at the same point, 50 ms apart, which is well under the long-press timeout,
     * so the gesture counts as a click.
     */
    static void tap(OwnerView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
