package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** TemplateVariables: the variables the automation editor offers a step, and the ones a prompt names. */
public class TemplateVariablesTest {
    private static List<Step> steps() {
        return Arrays.asList(
                new Step("p1", null, new PromptAction("/p", "go", null, null, null, null, null)),
                new Step("n1", null, new Notify("hi", false)),
                new Step("s1", null, new Shell(60, "/p", "make")),
                new Step("last", null, new Notify("done", false)));
    }

    @Test
    public void aStepIsOfferedTheTriggersAndEarlierStepsVariablesByMode() {
        Hook hook = new Hook("Stop", null, "/p", "mine");
        assertEquals(Arrays.asList("{project}", "{session}", "{result}", "{payload}", "{prev}", "{exit}", "{output}",
                        "{step:p1}", "{step:s1}", "{time}"),
                TemplateVariables.collectTemplateVariables(hook, steps(), 3, OutputMode.Prompt, false,
                        Collections.singleton("step.output")));
        // A shell command keeps only the shell's names; Claude Code prompts drop the session's and the steps'.
        assertEquals(Arrays.asList("{project}", "{exit}", "{time}"),
                TemplateVariables.collectTemplateVariables(hook, steps(), 3, OutputMode.Shell, false, null));
        assertEquals(Arrays.asList("{project}", "{time}"),
                TemplateVariables.collectTemplateVariables(hook, steps(), 0, OutputMode.Prompt, true,
                        Collections.singleton("step.output")));
    }

    @Test
    public void aPromptNamesEachVariableOnceAndAnUnknownStepIsUnbound() {
        String prompt = "{time}: {step:p1} then {step:p1} and {Time}";
        assertEquals(Arrays.asList("{time}", "{step:p1}"), TemplateVariables.extractTemplateVariables(prompt));
        assertFalse(TemplateVariables.hasUnboundVariable(prompt, new ArrayList<>(steps())));
        assertTrue(TemplateVariables.hasUnboundVariable("{step:gone}", new ArrayList<>(steps())));
    }
}
