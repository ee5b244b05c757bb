/*
 * Resets ChatQuickPrompts' static loaded flag so the phrases are read afresh, checks the four
 * default phrases, edits them through updatePrompt and reads the stored JSON back from the "chat"
 * preferences. Clearing loaded once more makes the next load read the stored list, as a new
 * process would.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat's quick phrases: the four defaults until one is edited, then the edited list, kept in the "chat" preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatQuickPromptsTest {
    @Test
    public void editingAPhraseStoresTheTrimmedListAndABlankOneIsRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // loaded is static, so a value left by an earlier test would otherwise skip the load.
        ChatQuickPrompts.loaded = false;
        assertEquals(Arrays.asList(context.getString(com.pelritra.hypernova.R.string.chat_qp_continue),
                context.getString(com.pelritra.hypernova.R.string.chat_qp_tests),
                context.getString(com.pelritra.hypernova.R.string.chat_qp_explain),
                context.getString(com.pelritra.hypernova.R.string.chat_qp_commit)), ChatQuickPrompts.loadPrompts(context));

        // Index 1 gets padded text, which is stored trimmed; index 0 set to blanks is removed;
        // index 9 is out of range and changes nothing.
        ChatQuickPrompts.updatePrompt(1, context, "  Run the linter  ");
        ChatQuickPrompts.updatePrompt(0, context, "   ");
        ChatQuickPrompts.updatePrompt(9, context, "ignored");
        String stored = context.getSharedPreferences("chat", 0).getString("quick_prompts", null);
        // Once the first default is removed, the edited phrase moves to index 0, and four phrases
        // less one leaves three.
        assertEquals("Run the linter", new JSONArray(stored).getString(0));
        assertEquals(3, new JSONArray(stored).length());

        // A new process reads the stored list back.
        ChatQuickPrompts.loaded = false;
        assertEquals("Run the linter", ChatQuickPrompts.loadPrompts(context).get(0));
    }
}
