/*
 * Thirteen reserved key names, from "steps" to "output.file", gathered by CollectionUtils.setOf
 * into one shared static set.
 */
package unnamed;

import java.util.Set;

public abstract class ReservedKeywords
{
    public static final Set reservedKeys = CollectionUtils.setOf(new String[]{"steps", "ask", "shell", "budget", "step.output", "trigger.webhook", "trigger.cron", "trigger.file", "trigger.github", "trigger.hook", "trigger.after", "output.webhook", "output.file"});
}
