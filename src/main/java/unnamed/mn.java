package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission rules editor's add (ComposeLambdaHolder 3): kind 0 is the keyboard's submit, 1 the Add button, and both
 * do the same: the typed rule, trimmed, goes to the end of the step's rules when it is a valid rule
 * (PermissionRules.validateRule) that is not there yet, the new list to onRulesChanged, and the field is cleared.
 */
public final class mn implements kt0 {
    public final int kind;
    public final PromptAction action;
    public final vs0 onRulesChanged;
    public final MutableState input;

    public mn(int kind, PromptAction action, vs0 onRulesChanged, MutableState input) {
        this.kind = kind;
        this.action = action;
        this.onRulesChanged = onRulesChanged;
        this.input = input;
    }

    @Override
    public Object invoke() {
        String rule = ((String) input.getValue()).trim();
        if (rule.isEmpty() || PermissionRules.validateRule(rule) != null) {
            return kotlin.Unit.INSTANCE;
        }
        if (!action.rules.contains(rule)) {
            List<String> rules = new ArrayList<>(action.rules);
            rules.add(rule);
            onRulesChanged.j(rules);
        }
        input.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
