/*
 * Lays out row, column, box and paired-row measure policies inside an OwnerView hosted by a
 * Robolectric activity, then checks sizes and positions in pixels. Each test builds its tree with
 * child, which appends nodes, and host, which puts one layout of a given width under the view's
 * root; layOut then measures and places the whole view. Sizes are given in dp, so each expected
 * value is the dp figure times the display density, rounded. One test renders to a bitmap to check
 * draw order, and one asks the policies for intrinsic sizes directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rows, Columns and Boxes measured and placed in the view host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RowColumnLayoutTest {
    /**
     * Appends the new node as the parent's last child, since the index passed is the current child
     * count.
     */
    static ComposeConstants child(ComposeConstants parent, Modifier modifier) {
        ComposeConstants node = new ComposeConstants();
        node.setModifier(modifier);
        parent.insertAt(parent.children.size(), node);
        return node;
    }

    /**
     * The tests fetch the layout built here as the root's first child, view.root.children.get(0);
     * its width is given in dp.
     */
    static OwnerView host(MeasurePolicy policy, int width) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        ComposeConstants layout = child(view.root, SizeModifiers.width(ModifierCompanion.INSTANCE, width));
        layout.setMeasurePolicy(policy);
        return view;
    }

    /**
     * Measures with at most 1000 pixels each way, then lays the view out at exactly the size it
     * measured.
     */
    static void layOut(OwnerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void rowSpacesItsChildrenAndCentresThemAcross() {
        OwnerView view = host(new RowMeasurePolicy(new SpacedAlignedArrangement(10f, (Object free, Object direction) -> 0),
                Alignment.centerVertically), 300);
        ComposeConstants row = view.root.children.get(0);
        ComposeConstants small = child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 20f));
        ComposeConstants tall = child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 60f, 40f));
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // The row is as tall as its tallest child, 40; the 20-tall child is centred at (40 - 20) /
        // 2 = 10, and the second child starts at 40 + 10 spacing = 50.
        assertEquals(Math.round(40 * d), row.getHeight());
        assertEquals(0, small.outer.x);
        assertEquals(Math.round(50 * d), tall.outer.x);
        assertEquals(Math.round(10 * d), small.outer.y);
        assertEquals(0, tall.outer.y);
    }

    @Test
    public void weightedChildrenShareWhatTheOthersLeave() {
        // The column's 100 dp width and its bias of 1 matter below: the 30-wide child lands at the
        // end, x = 100 - 30 = 70.
        OwnerView view = host(new ColumnMeasurePolicy(Arrangements.top, new HorizontalBias(1f)), 100);
        ComposeConstants row = child(view.root.children.get(0), SizeModifiers.height(ModifierCompanion.INSTANCE, 10f));
        row.setMeasurePolicy(new RowMeasurePolicy(Arrangements.start, Alignment.top));
        ComposeConstants fixed = child(row, SizeModifiers.width(ModifierCompanion.INSTANCE, 40f));
        ComposeConstants one = child(row, WeightModifier.weight(1f));
        ComposeConstants two = child(row, WeightModifier.weight(2f));
        ComposeConstants below = child(view.root.children.get(0), SizeModifiers.size(ModifierCompanion.INSTANCE, 30f, 5f));
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // The weighted children split what the 40-wide child leaves of the 100: 60 shared 1 to 2
        // gives 20 and 40, so the second starts at 40 + 20 = 60.
        assertEquals(Math.round(20 * d), one.getWidth());
        assertEquals(Math.round(40 * d), two.getWidth());
        assertEquals(Math.round(60 * d), two.outer.x);
        // The next column child starts under the 10-tall row.
        assertEquals(Math.round(10 * d), below.outer.y);
        assertEquals(Math.round(70 * d), below.outer.x);
    }

    /** A child raised by its z index (the home's notice card over its dimming) is drawn over the children placed after it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRaisedChildIsDrawnOverTheChildrenAfterIt() {
        OwnerView view = host(BoxLayouts.resolveStyle(Alignment.TOP_START, false), 100);
        ComposeConstants box = view.root.children.get(0);
        Modifier square = SizeModifiers.size(ModifierCompanion.INSTANCE, 20f, 20f);
        // The red square comes first but has z index 1; the blue one is placed after it at the
        // same top-start corner and has none.
        child(box, ColorUtilsKt.ZIndexModifier(1f).then(ModifierUtils.background(square, ComposeSessionUi.packIntToLong(Color.RED), EdgeShape.RECTANGLE)));
        child(box, ModifierUtils.background(square, ComposeSessionUi.packIntToLong(Color.BLUE), EdgeShape.RECTANGLE));
        layOut(view);
        // NATIVE graphics mode makes Robolectric draw real pixels, so the colour at (5, 5) shows
        // which square was painted last.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
    }

    @Test
    public void boxPlacesItsChildByItsAlignmentAndAnEmptyBoxTakesItsSize() {
        OwnerView view = host(BoxLayouts.resolveStyle(Alignment.BOTTOM_END, false), 100);
        ComposeConstants box = view.root.children.get(0);
        ComposeConstants inner = child(box, SizeModifiers.size(ModifierCompanion.INSTANCE, 20f, 10f));
        // A composed StyledContainer is added to the box through the composer; after layout it is
        // the box's first child, ahead of inner.
        new Composer(new OwnerViewTest.NodeTreeApplier(box)).setContent((composer, changed) -> {
            BoxLayouts.StyledContainer(SizeModifiers.size(ModifierCompanion.INSTANCE, 30f, 50f), (Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // The box takes the tallest child's height, 50, and bottom-end alignment puts the 20 by 10
        // child at x = 100 - 20 = 80 and y = 50 - 10 = 40.
        assertEquals(Math.round(50 * d), box.getHeight());
        assertEquals(Math.round(80 * d), inner.outer.x);
        assertEquals(Math.round(40 * d), inner.outer.y);
        assertEquals(Math.round(30 * d), box.children.get(0).getWidth());
    }

    @Test
    public void pairedRowTakesTheFirstStartAndEndPairThatFitsBesideTheLeadingChild() {
        OwnerView view = host(new PairedRowMeasurePolicy(java.util.Arrays.asList(0, 1), java.util.Arrays.asList(0, 1), 8f), 300);
        ComposeConstants row = view.root.children.get(0);
        ComposeConstants leading = child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 200f, 10f));
        child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 80f, 20f));
        ComposeConstants narrowStart = child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 20f));
        ComposeConstants wideEnd = child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 60f, 30f));
        child(row, SizeModifiers.size(ModifierCompanion.INSTANCE, 30f, 30f));
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // The leading child may take 60% of 300 at most, which leaves 104 for a pair: 80 + 60 is too
        // wide, 40 + 60 fits, and the leading child gets the rest of the row.
        assertEquals(Math.round(184 * d), leading.getWidth());
        // The pair follows the leading child after an 8 spacing, 184 + 8 = 192, and the end child
        // after another one, 192 + 40 + 8 = 240, filling the 300 exactly.
        assertEquals(Math.round(192 * d), narrowStart.outer.x);
        assertEquals(Math.round(240 * d), wideEnd.outer.x);
        // The row is 30 tall, and the 10-tall leading child sits at (30 - 10) / 2 = 10 within it.
        assertEquals(Math.round(30 * d), row.getHeight());
        assertEquals(Math.round(10 * d), leading.outer.y);
    }

    /** Intrinsics along the main axis add the children up; across it the largest child counts. */
    @Test
    public void intrinsicsSumTheMainAxisAndTakeTheLargestChildAcross() {
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(Arrangements.top, new HorizontalBias(-1f));
        OwnerView view = host(column, 100);
        ComposeConstants layout = view.root.children.get(0);
        child(layout, SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 20f));
        child(layout, SizeModifiers.size(ModifierCompanion.INSTANCE, 30f, 50f));
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // Each child's dp size is rounded to pixels on its own, so the expected sums are built
        // from rounded parts, here 20 and 50.
        assertEquals(Math.round(20 * d) + Math.round(50 * d), column.maxIntrinsicHeight(view, layout.children, SizeUtil.INFINITY));
        assertEquals(Math.round(40 * d), column.minIntrinsicWidth(view, layout.children, SizeUtil.INFINITY));
        // A row over the same two children swaps the axes: the widths 40 + 30 are summed, and the
        // taller child's 50 is the height.
        RowMeasurePolicy row = new RowMeasurePolicy(Arrangements.start, Alignment.top);
        assertEquals(Math.round(40 * d) + Math.round(30 * d), row.minIntrinsicWidth(view, layout.children, SizeUtil.INFINITY));
        assertEquals(Math.round(50 * d), row.maxIntrinsicHeight(view, layout.children, SizeUtil.INFINITY));
    }

    @Test
    public void defaultMinSizeRaisesOnlyAnOpenMinimum() {
        OwnerView view = host(new ColumnMeasurePolicy(Arrangements.top, new HorizontalBias(1f)), 100);
        ComposeConstants column = view.root.children.get(0);
        ComposeConstants open = child(column, SizeModifiers.defaultMinSize(ModifierCompanion.INSTANCE, 0f, 40f, 1));
        ComposeConstants given = child(column, SizeModifiers.defaultMinSize(
                SizeModifiers.heightIn(ModifierCompanion.INSTANCE, 5f, 100f, 0), 0f, 40f, 1));
        layOut(view);
        float d = view.getResources().getDisplayMetrics().density;
        // The first child has no minimum height, so the default 40 applies; the second already has
        // a minimum of 5 from heightIn, which the default leaves in place, so it is 5 tall.
        assertEquals(Math.round(40 * d), open.getHeight());
        assertEquals(Math.round(5 * d), given.getHeight());
    }
}
