package com.pelritra.hypernova;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.Automation;

/**
 * Job 20: paired with the stand-in computer, the Automations tab's New automation opens the editor, whose Save sends the
 * draft: without a name the computer refuses it and the refusal shows under the name; named, the computer holds it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutomationSaveTest {
    @Test
    public void aNewAutomationSavesOnTheComputer() throws Exception {
        try (StandInComputer computer = new StandInComputer()) {
            ShadowChoreographer.setPaused(true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            View window = activity.getWindow().getDecorView();
            DrawnText.tap(window, activity.getString(R.string.au_tab));
            DrawnText.tap(window, activity.getString(R.string.au_new));
            DrawnText.tap(window, activity.getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> DrawnText.shown(window).containsKey(activity.getString(R.string.au_err_name))));

            DrawnText.tap(window, activity.getString(R.string.au_name_hint));
            window.findFocus().onCreateInputConnection(new EditorInfo()).commitText("Nightly check", 1);
            DrawnText.tap(window, activity.getString(R.string.au_save));
            assertTrue(TestComputer.runUntil(() -> computer.model.getService().automationsState().automations.stream()
                    .anyMatch(automation -> ((Automation) automation).automationName.equals("Nightly check"))));
            controller.pause().stop().destroy();
        }
    }
}
