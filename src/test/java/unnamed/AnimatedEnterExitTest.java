/*
 * Checks enter and exit animations by counting the children of the host view's root after stepping
 * frames by hand. Each test builds a ComposeHostView through host, flips a flag held in a
 * MutableState, and advances time with frames. frames idles the main looper in 16 ms steps and
 * measures and lays out after each step, so animation and layout move together. Shown content
 * appears as a child. Hidden content stays a child until its exit has run, then it is removed.
 */
package unnamed;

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

/**
 * HypernovaUiUtils' AnimatedVisibility: the glasses settings fold's AnimatedVisibilityInColumn (its fade and slide) and
 * the chat panel's banner (EffectsUi.animatedVisibility, its expand and shrink). Shown, the content comes; hidden, it
 * stays while the exit runs on the frame clock, then goes. And the attach button's Crossfade (j7.c over the first
 * commit's AnimatedComposable): the old state's content stays while it fades out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnimatedEnterExitTest {
    @Test
    public void hidingRunsTheExitThenRemovesTheContent() {
        MutableState<Boolean> visible = new MutableState<>(false);
        ComposableBlock text = text("Settings");
        ComposeHostView view = host((composer, changed) -> {
            EasingCurve standard = EasingDefaults.standard;
            HypernovaUiUtils.AnimatedVisibilityInColumn(visible.getValue(), null,
                    EnterExit.fadeIn(Specs.tween(150, 6, null), 2).plus(EnterExit.slideIn(Specs.tween(180, 2, standard), 14)),
                    EnterExit.fadeOut(Specs.tween(150, 6, null), 2).plus(EnterExit.slideOut(Specs.tween(180, 2, standard), 14)), null,
                    text, (Composer) composer, 1572870);
            return Unit.INSTANCE;
        });
        // Starting hidden, 112 ms of frames compose nothing under the root.
        frames(view, 100);
        assertEquals(0, view.root.children.size());

        visible.setValue(true);
        frames(view, 300);
        assertEquals(1, view.root.children.size());

        visible.setValue(false);
        // 64 ms is four frames, short of both the 150 ms fade and the 180 ms slide, so the exit is
        // still running and the content stays.
        frames(view, 64);
        assertEquals(1, view.root.children.size());
        // 400 ms more is well past the longer 180 ms exit, so the content is gone.
        frames(view, 400);
        assertEquals(0, view.root.children.size());
    }

    @Test
    public void bannerShrinksOverItsTweenThenGoes() {
        MutableState<Boolean> visible = new MutableState<>(true);
        ComposableBlock text = text("Working");
        ComposeHostView view = host((composer, changed) -> {
            EffectsUi.animatedVisibility(visible.getValue(), ModifierCompanion.INSTANCE,
                    Transitions.fadeIn(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.expandIn(AnimSpecs.tween(400, 6, null), 12)),
                    Transitions.fadeOut(AnimSpecs.tween(180, 6, null), 2).plus(Transitions.shrinkOut(AnimSpecs.tween(400, 6, null), 12)),
                    null, text, (Composer) composer, 196656, 16);
            return Unit.INSTANCE;
        });
        frames(view, 100);
        // The node is kept so the checks after hiding can see that the same box is shrinking
        // rather than a new one.
        ComposeConstants box = view.root.children.get(0);
        int full = box.getHeight();
        assertTrue(full > 0);

        visible.setValue(false);
        // frames(200) runs 13 steps, 208 ms, about half of the 400 ms shrink, so the height must
        // lie strictly between zero and full.
        frames(view, 200);
        assertEquals(box, view.root.children.get(0));
        assertTrue(box.getHeight() > 0 && box.getHeight() < full);
        // A further 400 ms passes the end of the shrink, after which the node is removed.
        frames(view, 400);
        assertEquals(0, view.root.children.size());
    }

    @Test
    public void crossfadeKeepsTheOldStateWhileItFadesOut() {
        MutableState<Boolean> open = new MutableState<>(false);
        ComposeHostView view = host((composer, changed) -> {
            // The content lambda draws the state it is given as text, so while both states are
            // composed the box holds two children.
            j7.c(open.getValue(), null, null, "attach", (Function3) (state, c, bits) -> {
                TextComposables.text(String.valueOf(state), ModifierCompanion.INSTANCE, null, Color.BLACK, 1, 2, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, (Composer) composer, 0, 6);
            return Unit.INSTANCE;
        });
        frames(view, 100);
        ComposeConstants box = view.root.children.get(0);
        assertEquals(1, box.children.size());

        open.setValue(true);
        frames(view, 100);
        // Right after the flip, the new state's content is added beside the old one.
        assertEquals(2, box.children.size());
        frames(view, 400);
        // Once the fade has had 400 ms, only one child is left.
        assertEquals(1, box.children.size());
    }

    /** A host view in an activity, its choreographer paused so that frames run only as the test runs them. */
    private static ComposeHostView host(Function2<Object, Object, Object> root) {
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        view.setContent(new ComposableBlock(1, true, root));
        return view;
    }

    private static ComposableBlock text(String text) {
        return new ComposableBlock(2, true, (Function3) (scope, composer, changed) -> {
            TextComposables.text(text, ModifierCompanion.INSTANCE, null, Color.BLACK, 1, 2, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** Runs the frames of millis milliseconds, laying the view out after each, as a device's frame does. */
    private static void frames(View view, long millis) {
        // Time is rounded up to whole 16 ms steps: 100 gives 7 steps (112 ms), 64 gives 4 (64 ms),
        // and 400 gives 25 (400 ms).
        for (long t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // AT_MOST 400 px each way lets content take its own size, up to a 400 px cap.
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }
}
