package unnamed;

/** PermissionRules.validateRule under the name the permission rules editor checks the typed rule by. */
public final class RulesHelper {
    private RulesHelper() {
    }

    /** Why the rule cannot be added ("bad_rule", "rule_too_broad"), or null when it can. */
    public static String a(String rule) {
        return PermissionRules.validateRule(rule);
    }
}
