package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The text field in the view host: a tap focuses it, and what the keyboard types or deletes reaches onValueChange;
 * a focus requester tied to it focuses it on request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextInputFieldTest {
    @Test
    public void typingInTheTappedFieldReachesOnValueChange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        List<Object> values = new ArrayList<>();
        Mapper2 onValueChange = value -> values.add(value);
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            AgentComposables.textInputField("ab", onValueChange, null, "Name", false, 0, 0, true, false, false, null,
                    "Label", null, false, (Composer) composer, 0, 0, 0x3474);
            return Unit.INSTANCE;
        }));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertFalse(view.onCheckIsTextEditor());

        OwnerViewTest.tap(view, 20f, 20f);
        assertTrue(view.onCheckIsTextEditor());
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("c", 1);
        keyboard.deleteSurroundingText(2, 0);
        assertEquals(List.of("abc", "a"), values);
    }

    @Test
    public void aFocusRequestReachesTheFieldAfterItsRequester() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView view = new ComposeHostView(activity);
        activity.setContentView(view);
        FocusRequester requester = new FocusRequester();
        Mapper2 onValueChange = value -> value;
        view.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            AgentComposables.textInputField("", onValueChange, TextFields.focusRequester(ModifierCompanion.INSTANCE, requester),
                    null, false, 0, 0, true, false, false, null, "Name", null, false, (Composer) composer, 0, 0, 0x3478);
            return Unit.INSTANCE;
        }));
        assertFalse(view.onCheckIsTextEditor());

        FocusRequester.requestFocus(requester);
        assertTrue(view.onCheckIsTextEditor());
    }
}
