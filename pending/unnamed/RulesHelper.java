package unnamed;

/** The permission rule check (PermissionRules.validateRule) under the holder name the rules editor (ComposeLambdaHolder body 3) calls. */
public final class RulesHelper {
    private RulesHelper() {
    }

    /** null for an accepted rule, else "bad_rule" or "rule_too_broad". */
    public static String a(String rule) {
        return PermissionRules.validateRule(rule);
    }
}
