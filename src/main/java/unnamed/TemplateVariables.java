/*
 * Works out which brace placeholders an automation may use, and finds placeholders in prompt text.
 * collectTemplateVariables builds an ordered list of placeholders from the trigger type, the
 * actions of earlier steps and an optional step-output feature. It then filters that list for the
 * output mode. The two static sets drive that filtering. hasUnboundVariable and
 * extractTemplateVariables both scan text with a regex, map each match and run the result through
 * a selector, collecting the names with the same small-list shortcut.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.sequences.Sequence;

public final class TemplateVariables {

    /**
     * Removed from the list only in Prompt mode when isClaudeCode is true.
     */
    public final static Set<String> excludedPromptVariables = FloatMath.setOf(new String[]{"{session}", "{result}", "{ask}", "{prev}", "{output}", "{payload}"});
    /**
     * In Shell mode, only placeholders in this set survive, in their original order.
     */
    public final static Set<String> shellVariables = FloatMath.setOf(new String[]{"{project}", "{time}", "{battery}", "{exit}", "{answer}"});

    public final static List<String> shellEnvVars = ListUtils.listOf(new String[]{"\"$HYPERNOVA_PREV\"", "\"$HYPERNOVA_PAYLOAD\"", "\"$HYPERNOVA_OUTPUT\"", "\"$HYPERNOVA_ANSWER\""});

    /**
     * Returns true as soon as one extracted name equals no step id. It returns false when no names
     * are found or when every name matches some id. Names are compared to Step.id exactly as the
     * mapping produces them, and each check scans all steps.
     */
    public static boolean hasUnboundVariable(String prompt, ArrayList<Step> steps) {
        final Sequence matches = RegexPattern.findAll(ApprovalSteps.variablePattern, prompt);
        final LazySequence names = new DerivedSequence(matches, new MatchFunctions(2), 6);
        final Iterator iterator = new SelectorIterator(names.iterator(), new SelectorFunctions(23));
        // Collect the remaining names, avoiding a new list for zero or one element
        final List templateVars;
        if (!iterator.hasNext()) {
            templateVars = EmptyList.INSTANCE;
        } else {
            final Object first = iterator.next();
            if (!iterator.hasNext()) {
                templateVars = ListUtils.singletonListOf(first);
            } else {
                final ArrayList collected = new ArrayList();
                collected.add(first);
                while (iterator.hasNext()) {
                    collected.add(iterator.next());
                }
                templateVars = collected;
            }
        }
        for (String tv : (List<String>) templateVars) {
            boolean bound = false;
            for (Step s : steps) {
                if (s.id.equals(tv)) {
                    bound = true;
                    break;
                }
            }
            if(!bound) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<String> collectTemplateVariables(Trigger trigger, List steps, int upToIndex, OutputMode outputMode, boolean isClaudeCode, Set features) {
        // Clamps to 0..size: with 3 steps, upToIndex 7 gives 3 and -1 gives 0. Only the first n
        // steps count toward {prev}, {exit}, {output} and {answer}.
        final int n = FloatMath.coerceIn(upToIndex, 0, steps.size());
        final List<Step> stepsBefore = CollectionUtils.take(steps, n);
        final ArrayList<String> vars = ListUtils.arrayListOf(new String[]{"{project}"});
        // The first matching branch wins. Hook also matches the payload check below, so a Hook
        // trigger gets {session}, {result} and {payload}. ResetState adds {week} only when its
        // window is "seven_day".
        if (trigger instanceof SessionEvent) {
            vars.add("{session}");
            vars.add("{result}");
            vars.add("{ask}");
        } else if (trigger instanceof Hook) {
            vars.add("{session}");
            vars.add("{result}");
        } else if (trigger instanceof BatteryItem || trigger.equals(PluggedInTrigger.INSTANCE)) {
            vars.add("{battery}");
        } else if (trigger instanceof ResetState) {
            ResetState tmp = (ResetState) trigger;
            if (Equality.areEqual(tmp.window, "seven_day")) {
                vars.add("{week}");
            }
        }
        if (trigger instanceof WebhookTrigger || trigger instanceof FileWatch || trigger instanceof GithubSource || trigger instanceof Hook) {
            vars.add("{payload}");
        }
        boolean prevCheck = false;
        if (!stepsBefore.isEmpty()) {
            for (Step s : stepsBefore) {
                Action action = s.action;
                // A step with a null action throws NullPointerException here.
                action.getClass();
                // {prev} is offered when any earlier step's action is neither Notify nor
                // SayMessage. Steps [Notify, Shell] add it; [Notify, SayMessage] do not.
                boolean matchResult1 = action instanceof Notify || action instanceof SayMessage;
                if(!matchResult1) {
                    prevCheck = true;
                    break;
                }
            }
        }
        if(prevCheck) {
            vars.add("{prev}");
        }
        boolean shellCheck = false;
        if (!stepsBefore.isEmpty()) {
            for (Step s : stepsBefore) {
                if (s.action instanceof Shell) {
                    shellCheck = true;
                    break;
                }
            }
        }
        if(shellCheck) {
            vars.add("{exit}");
            vars.add("{output}");

        }
        boolean askCheck = false;
        if (!stepsBefore.isEmpty()) {
            for (Step s : stepsBefore) {
                if (s.action instanceof AskAction) {
                    askCheck = true;
                    break;
                }
            }
        }
        if(askCheck) {
            vars.add("{answer}");
        }
        // A null feature set, or one without "step.output", adds no step placeholders.
        final boolean stepOutputs = features != null && features.contains("step.output");
        if (stepOutputs) {
            // Receives the unclamped upToIndex, unlike the step checks above. Each returned step
            // becomes "{step:<id>}".
            final List<Step> upTo = ApprovalSteps.INSTANCE.filterExecutableSteps(upToIndex, steps);
            final ArrayList cusVar = new ArrayList(CollectionUtils.collectionSizeOrDefault(upTo, 10));

            for (Step step : upTo) {
                final Step s = step;
                cusVar.add("{step:" + s.id + "}");
            }
            vars.addAll(cusVar);
        }
        vars.add("{time}");
        // Example: a SessionEvent trigger with an earlier Shell step in Shell mode yields
        // [{project}, {exit}, {time}].
        if (outputMode == OutputMode.Shell) {
            final java.util.ArrayList shellVars = new java.util.ArrayList();

            for (String o : vars) {
                String varName = (String) o;
                if (shellVariables.contains(varName)) {
                    shellVars.add(o);
                }
            }
            return shellVars;
        }
        // Example: a SessionEvent trigger with no steps yields [{project}, {session}, {result},
        // {ask}, {time}]. Prompt mode with isClaudeCode cuts that to [{project}, {time}]. Prompt
        // mode without isClaudeCode, and any other mode, returns the full list.
        if (outputMode == OutputMode.Prompt && isClaudeCode) {
            final java.util.ArrayList promptVars = new java.util.ArrayList();
            for (String o : vars) {
                String s1 = (String) o;
                if (!excludedPromptVariables.contains(s1) && !PrefixOps.startsWith(s1, "{step:", false)) {
                    promptVars.add(o);
                }
            }
            return promptVars;
        } else {
            return vars;
        }
    }

    /**
     * Always passes isClaudeCode as false. When bit 0x20 of maskBits is set (e.g. maskBits 0x20),
     * features is replaced by null, which turns off step placeholders.
     */
    public static ArrayList<String> collectTemplateVariablesDefault(Trigger trigger, List steps, int upToIndex, OutputMode outputMode, Set features, int maskBits) {
        return collectTemplateVariables(trigger, steps, upToIndex, outputMode, false, (maskBits & 0x20) != 0 ? null : features);
    }

    public static List<String> extractTemplateVariables(String prompt) {
        // Matches a brace holding one or more lowercase letters, or a {step:...} holding 1 to 24
        // letters, digits, underscores or hyphens. In "{project} and {step:build_1}" both match;
        // "{Project}" does not.
        final Sequence matches = RegexPattern.findAll(new RegexPattern("\\{[a-z]+\\}|\\{step:[A-Za-z0-9_-]{1,24}\\}"), prompt);
        final LazySequence names = new DerivedSequence(matches, new ModelMailbox(21), 6);
        final Iterator iterator = new SelectorIterator(names.iterator(), new SelectorFunctions(23));
        // Collect the remaining names, avoiding a new list for zero or one element
        final List result;
        if (!iterator.hasNext()) {
            result = EmptyList.INSTANCE;
        } else {
            final Object first = iterator.next();
            if (!iterator.hasNext()) {
                result = ListUtils.singletonListOf(first);
            } else {
                final ArrayList collected = new ArrayList();
                collected.add(first);
                while (iterator.hasNext()) {
                    collected.add(iterator.next());
                }
                result = collected;
            }
        }
        return result;
    }

}
