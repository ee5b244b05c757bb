/*
 * Feeds values to FieldUpdateHandler and catches the PromptAction it passes to onUpdate in a
 * one-element array. With 0 as the first argument the handler takes typed text, and with 2 it
 * takes a SlashCommand. Each result keeps the other fields of start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/** The automation editor's prompt field: typed text is capped at 8000 characters, a picked slash command starts the prompt. */
public class FieldUpdateHandlerTest {
    private final PromptAction start = new PromptAction("/home/p", "old", "claude", "opus", "default", null, Collections.emptyList());
    private final PromptAction[] updated = new PromptAction[1];
    private final Mapper2 onUpdate = value -> {
        updated[0] = (PromptAction) value;
        return null;
    };

    @Test
    public void typedPromptIsCappedAndKeepsTheRest() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 8100; i++) {
            text.append('a');
        }
        // 8100 typed characters come back as 8000, while projectPath and model are copied from
        // start.
        new FieldUpdateHandler(0, start, onUpdate).map(text.toString());
        assertEquals(8000, updated[0].prompt.length());
        assertEquals("/home/p", updated[0].projectPath);
        assertEquals("opus", updated[0].model);
    }

    @Test
    public void pickedSlashCommandBecomesThePrompt() {
        // The command's name, with a slash in front and one space after it, replaces the old
        // prompt, and the provider stays as it was.
        new FieldUpdateHandler(2, start, onUpdate).map(new SlashCommand("review", "Review the changes", "", Collections.emptyList(), true));
        assertEquals("/review ", updated[0].prompt);
        assertEquals("claude", updated[0].providerId);
    }
}
