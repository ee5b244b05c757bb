package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The permission mode an automation asks for: the one of its prompt steps that asks least. */
public class AutomationTest {
    private static PromptAction prompt(String mode) {
        return new PromptAction("~/p", "Check the build", "claude", null, mode, null, null);
    }

    private static Automation automation(Action action, List steps) {
        return new Automation("au_1", "Nightly", true, false, null, action, null, 0L, 0L, null, null, 0, null, false, steps, Arrays.asList(), null);
    }

    @Test
    public void latestLabelRanksModesAndWrapsASingleAction() {
        List steps = Arrays.asList(
                new Step("s1", null, prompt("default")),
                new Step("s2", null, new RawAction("say", null)),
                new Step("s3", null, prompt("auto")),
                new Step("s4", null, prompt("acceptEdits")),
                new Step("s5", null, prompt(null)));
        assertEquals("auto", automation(prompt("plan"), steps).latestLabel());
        // A mode the order does not list loses to a listed one.
        assertEquals("dontAsk", automation(null, Arrays.asList(new Step("a", null, prompt("custom")), new Step("b", null, prompt("dontAsk")))).latestLabel());
        // Without steps the automation's own action is its one step.
        assertEquals("bypassPermissions", automation(prompt("bypassPermissions"), null).latestLabel());
        assertNull(automation(new RawAction("say", null), null).latestLabel());
    }
}
