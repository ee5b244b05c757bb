/*
 * Checks that a freshly started MainActivity, with no session left from earlier work, draws the
 * pairing steps. The test first shuts down and clears any session held in ConnectionController,
 * then builds the activity with the choreographer paused and idles the main looper. It then
 * measures and lays out the content's first view at a fixed 360 by 800 pixels and searches its
 * layout tree from host.root for each expected string. The search reads a private text field by
 * reflection, so it depends on the layout elements keeping that field name.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AgentSessionRepository;
import unnamed.ComposeConstants;
import unnamed.ConnectionController;
import unnamed.OwnerView;

/** A fresh app, paired with no computer, opens on the pairing steps: pair, or try the demo. */
@RunWith(RobolectricTestRunner.class)
public class PairingStepsTest {
    /** Whether a layout node under node draws text (a text element's text). */
    private static boolean shows(ComposeConstants node, String text) {
        // The predicate answers false only for an element whose text field reads as the sought
        // string; shows counts a false from modifier.accepts as a match.
        kotlin.jvm.functions.Function1<Object, Object> notText = element -> {
            try {
                Field field = element.getClass().getDeclaredField("text");
                field.setAccessible(true);
                // String.valueOf turns a null field into the string "null" instead of throwing, so
                // a null text never matches a real label.
                return !text.equals(String.valueOf(field.get(element)));
            } catch (ReflectiveOperationException e) {
                // Elements without a text field, or whose field can't be read, are passed over and
                // never count as a match.
                return true;
            }
        };
        if (!node.modifier.accepts(notText)) return true;
        // Depth-first search that stops at the first match; a leaf with no children and no
        // matching element yields false.
        for (ComposeConstants child : node.children) {
            if (shows(child, text)) return true;
        }
        return false;
    }

    @Test
    public void aFreshAppShowsThePairingSteps() {
        // Fresh: no computer's session left over from an earlier test in this process (whose link would go on retrying).
        AgentSessionRepository left = ConnectionController.getSession();
        if (left != null) {
            left.shutdown();
            ConnectionController.sessionState.setValue(null);
        }
        // With the choreographer paused, frame callbacks run only as the looper's clock advances,
        // so the 500 ms idle below lets the first frames happen.
        ShadowChoreographer.setPaused(true);
        TestComputer.noteActivities();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The cast assumes the activity's content view is an OwnerView; any other view fails here
        // with ClassCastException.
        OwnerView host = (OwnerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Exact specs fix the tree's size at 360 by 800 pixels whatever the emulated screen;
        // layout has to follow measure.
        host.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 360, 800);
        for (int text : new int[] {R.string.app_name, R.string.unpaired_body, R.string.unpaired_pair, R.string.onb_demo}) {
            assertTrue(activity.getString(text), shows(host.root, activity.getString(text)));
        }
        // The step label is formatted with step 1 and upper-cased with Locale.ROOT, so the
        // expected text doesn't change with the default locale's casing rules.
        assertTrue(shows(host.root, activity.getString(R.string.onb_step, 1).toUpperCase(Locale.ROOT)));
        controller.pause().stop().destroy();
    }
}
