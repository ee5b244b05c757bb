/*
 * Builds a ComposeHostView in a Robolectric activity and composes one text whose modifier is a
 * click handler that writes a MutableState. It lays the view out, taps the text and checks that
 * recomposition keeps the same layout node in both the root's children and the host's node table,
 * and that the node is wider afterwards. The static layout helper measures with a 400-pixel
 * AT_MOST bound in both directions, then lays the view out at its measured size. It has to run
 * again after every change before a width is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The view host: content composed into its layout nodes through LayoutNodeApplier, and recomposed after a click. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeHostViewTest {
    @Test
    public void aClickThatChangesStateRecomposesTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        MutableState<String> label = new MutableState<>("Pair");
        // The click lambda is the only writer of label, so the text can only change through the
        // tap below.
        Modifier button = FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null, () -> {
            label.setValue("Pairing");
            return Unit.INSTANCE;
        }, 0);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            TextComposables.text(label.getValue(), button, null, Color.BLACK, 1, 2, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        }));
        layout(view);
        ComposeConstants text = view.root.children.get(0);
        // The width is read from the same node object that is compared later, so a replaced node
        // fails the identity checks before the width check is reached.
        int before = text.getWidth();

        // The tap at (1, 1) lands inside the text as long as its measured size is at least one
        // pixel in each direction.
        OwnerViewTest.tap(view, 1f, 1f);
        // Runs what the state write queued on the main looper, so the second layout sees the
        // recomposed text.
        ShadowLooper.idleMainLooper();
        layout(view);
        assertEquals(text, view.root.children.get(0));
        assertEquals(text, view.getLayoutNodes().get(text.id));
        assertTrue(text.getWidth() > before);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
