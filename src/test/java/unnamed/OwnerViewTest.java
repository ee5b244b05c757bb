package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The view host: measure and place of layout nodes through their layout modifiers in an activity, and a tap reaching a clickable node. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OwnerViewTest {
    int clicks;

    @Test
    public void tapOnClickableNodeClicksAndTapBesideItDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        ComposeConstants button = new ComposeConstants();
        button.setMeasurePolicy((scope, measurables, constraints) ->
                scope.createLayoutWithoutOverride(100, 50, Collections.emptyMap(), block -> kotlin.Unit.INSTANCE));
        button.setModifier(Padding.padding(FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null,
                () -> ++clicks, 0), 10f));
        view.root.insertAt(0, button);
        activity.setContentView(view);
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.AT_MOST),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 400, 400);
        assertEquals(120, view.getMeasuredWidth());
        assertEquals(70, button.getHeight());

        tap(view, 150f, 20f);
        assertEquals(0, clicks);
        tap(view, 115f, 5f);
        assertEquals(1, clicks);
    }

    static void tap(OwnerView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
