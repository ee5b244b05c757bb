package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The terminal's armed Ctrl: the next character goes out as its control code, and the chip disarms. The soft keyboard's
 * backspace with nothing composed sends DEL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TerminalWebViewTest {
    @Test
    public void armedCtrlSendsAControlCodeOnce() {
        TerminalWebView view = new TerminalWebView(RuntimeEnvironment.getApplication());
        MutableState armed = new MutableState<>(Boolean.TRUE);
        view.ctrlArmed = true;
        view.ctrlListener = new CtrlListener(29, armed);
        view.sendText("c");
        assertEquals("hn.text(\"\\u0003\")", shadowOf(view).getLastEvaluatedJavascript());
        assertEquals(Boolean.FALSE, armed.getValue());
        view.sendText("c");
        assertEquals("hn.text(\"c\")", shadowOf(view).getLastEvaluatedJavascript());
    }

    @Test
    public void backspaceWithNothingComposedSendsDelete() {
        TerminalWebView view = new TerminalWebView(RuntimeEnvironment.getApplication());
        view.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
        assertEquals("hn.text(\"\u007f\")", shadowOf(view).getLastEvaluatedJavascript());
    }
}
