/*
 * Maps error code strings to the ErrorCategory they fall under, and keeps a separate set of known
 * codes.
 */
package unnamed;

import java.util.Set;

public abstract class ErrorCodes {
    /**
     * Seven codes. Only bad_cron and bad_placeholder also have a case in toCategory, so the other
     * five map to Other there; for example, bad_url gives Other.
     */
    public static final Set KNOWN_ERRORS = CollectionUtils.setOf(new String[]{"bad_cron", "bad_url", "bad_path", "bad_placeholder", "bad_guard", "bad_step", "bad_answers"});

    public static ErrorCategory toCategory(String str) {
        // A switch on a null String would throw NullPointerException, so a null code skips
        // straight to Other.
        if (str != null) {
            switch (str) {
                // Each listed code maps to one of Do, When, Permissions or Name. For example,
                // too_often gives When and bad_mode gives Permissions.
                case "bad_action":
                    return ErrorCategory.Do;
                case "not_github":
                    return ErrorCategory.When;
                case "no_provider":
                    return ErrorCategory.Do;
                case "bad_target":
                    return ErrorCategory.Do;
                case "no_battery":
                    return ErrorCategory.When;
                case "no_project":
                    return ErrorCategory.Do;
                case "bad_trigger":
                    return ErrorCategory.When;
                case "past_time":
                    return ErrorCategory.When;
                case "too_often":
                    return ErrorCategory.When;
                case "no_glasses":
                    return ErrorCategory.Do;
                case "outside_projects":
                    return ErrorCategory.Do;
                case "no_gh":
                    return ErrorCategory.When;
                case "rule_too_broad":
                    return ErrorCategory.Permissions;
                case "bad_placeholder":
                    return ErrorCategory.Do;
                case "no_prompt":
                    return ErrorCategory.Do;
                case "confirm_bypass":
                    return ErrorCategory.Permissions;
                case "no_model":
                    return ErrorCategory.Do;
                case "no_session":
                    return ErrorCategory.Do;
                case "confirm_paid":
                    return ErrorCategory.Do;
                case "bad_cron":
                    return ErrorCategory.When;
                case "bad_days":
                    return ErrorCategory.When;
                case "bad_mode":
                    return ErrorCategory.Permissions;
                case "bad_name":
                    return ErrorCategory.Name;
                case "bad_rule":
                    return ErrorCategory.Permissions;
                case "bad_time":
                    return ErrorCategory.When;
                // Matching is exact and case-sensitive, so an unlisted code or a code in different
                // letter case falls through to Other.
                default:
                    break;
            }
        }
        return ErrorCategory.Other;
    }
}
