/*
 * Runs AutomationLeaveAction twice against a counting dismiss callback and a MutableState flag.
 * With the first constructor argument true, the action sets the flag and does not dismiss. With it
 * false, the action dismisses once and leaves the flag false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Leaving the automation editor: unsaved changes ask before closing, anything else closes at once. */
public class AutomationLeaveActionTest {
    @Test
    public void unsavedChangesAskInsteadOfClosing() {
        // Array so the lambda can count its calls.
        int[] dismissed = {0};
        Provider2 onDismiss = () -> {
            dismissed[0]++;
            return null;
        };
        MutableState<Boolean> shouldLeave = new MutableState<>(false);

        new AutomationLeaveAction(true, true, onDismiss, shouldLeave).invoke();
        assertEquals(Boolean.TRUE, shouldLeave.getValue());
        assertEquals(0, dismissed[0]);

        MutableState<Boolean> untouched = new MutableState<>(false);
        new AutomationLeaveAction(false, true, onDismiss, untouched).invoke();
        assertEquals(1, dismissed[0]);
        assertFalse(untouched.getValue());
    }
}
