/*
 * Launches MainActivity with the OPEN_GLASSES action while paired with a TestComputer, then checks
 * that an opened-at time was recorded and that the lens title and the no-glasses text are drawn.
 * The texts helper finds those strings by walking the compose host's layout tree and reading each
 * TextNode's private element and its text field through reflection.
 */
package com.pelritra.hypernova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ActivityTracker;
import unnamed.ComposeConstants;
import unnamed.ComposeHostView;
import unnamed.ModifierNode;

/** The OPEN_GLASSES action opens the glasses screen (its lens card and device list) and records the time. */
@RunWith(RobolectricTestRunner.class)
public class GlassesScreenTest {
    /** The texts the layout nodes under node show, in tree order. */
    private static void texts(ComposeConstants node, List<String> out) throws Exception {
        // Follows the node's modifier chain from head through child links, so a node holding
        // several TextNodes adds each of them.
        for (ModifierNode m = node.nodeChain.head; m != null; m = m.child) {
            // Matching on the simple class name accepts a TextNode class from any package.
            if (m.getClass().getSimpleName().equals("TextNode")) {
                Field element = m.getClass().getDeclaredField("element");
                element.setAccessible(true);
                Object shown = element.get(m);
                Field text = shown.getClass().getDeclaredField("text");
                text.setAccessible(true);
                out.add(String.valueOf(text.get(shown)));
            }
        }
        // Children are visited after the node's own chain, depth first, which keeps the output in
        // tree order.
        for (ComposeConstants child : node.children) texts(child, out);
    }

    @Test
    public void openGlassesShowsTheGlassesScreen() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            Intent intent = new Intent("com.example.hypernova.OPEN_GLASSES");
            // With the choreographer paused, frames come only as the looper clock is moved on.
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            MainActivity activity = controller.get();
            // 500 ms of main-looper time lets composition and the first frames run before anything
            // is read.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // A stored time above 0 means the open was recorded.
            assertTrue(((Number) ActivityTracker.glassesOpened.openedAt.getValue()).longValue() > 0);
            ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            List<String> shown = new ArrayList<>();
            texts(host.root, shown);
            // The message lists every text found, so a failure shows what was drawn instead.
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.glasses_lens_title)));
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.glasses_none)));
            // Ended as the system ends it, so that the app is not left in the foreground for the next test.
            controller.pause().stop().destroy();
        }
    }
}
