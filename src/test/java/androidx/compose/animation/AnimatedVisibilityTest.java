package androidx.compose.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnimSpecs;
import unnamed.Color;
import unnamed.ComposableBlock;
import unnamed.ComposeConstants;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.ModifierCompanion;
import unnamed.MutableState;
import unnamed.TextComposables;
import unnamed.Transitions;

/** The chat panel's AnimatedVisibility: hiding shrinks the content over its tween, then removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnimatedVisibilityTest {
    @Test
    public void hidingAnimatesThenRemovesTheContent() {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        MutableState<Boolean> visible = new MutableState<>(true);
        ComposableBlock text = new ComposableBlock(2, true, (Function3) (scope, composer, changed) -> {
            TextComposables.text("Working", ModifierCompanion.INSTANCE, null, Color.BLACK, 1, 2, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            AnimatedVisibilityKt.AnimatedVisibility(visible.getValue(), ModifierCompanion.INSTANCE,
                    Transitions.fadeIn(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.expandVertically(AnimSpecs.tween(400, 6, null), 14)),
                    Transitions.fadeOut(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.shrinkVertically(AnimSpecs.tween(400, 6, null), 14)),
                    null, text, (Composer) composer, 0, 16);
            return Unit.INSTANCE;
        }));
        frames(view, 100);
        ComposeConstants box = view.root.children.get(0);
        int full = box.getHeight();
        assertTrue(full > 0);

        visible.setValue(false);
        frames(view, 200);
        assertEquals(box, view.root.children.get(0));
        assertTrue(box.getHeight() > 0 && box.getHeight() < full);

        frames(view, 400);
        assertEquals(0, view.root.children.size());
    }

    /** Runs the frames of millis milliseconds, then lays the view out. */
    private static void frames(View view, long millis) {
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
