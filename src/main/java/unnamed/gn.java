package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The permission rules editor's rules (ComposeLambdaHolder 3, kind 0), in its flow row: each rule a chip with a cross,
 * a tap handing onRulesChanged the rules without it.
 */
public final class gn implements at0 {
    public final int kind;
    public final PromptAction action;
    public final vs0 onRulesChanged;

    public gn(int kind, PromptAction action, vs0 onRulesChanged) {
        this.kind = kind;
        this.action = action;
        this.onRulesChanged = onRulesChanged;
    }

    @Override
    public Object d(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            for (String rule : action.rules) {
                Provider2 remove = () -> {
                    List<String> rules = new ArrayList<>(action.rules);
                    rules.remove(rule);
                    return onRulesChanged.j(rules);
                };
                LinkComposablesKt.chip(rule, remove, null, ButtonStyle.Outline, 32.0F, IconType.Cross, false, composer, 0, 4);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
