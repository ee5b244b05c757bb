/*
 * Checks permission rule strings and permission mode names. validateRule returns bad_rule for a
 * malformed rule, rule_too_broad for an editing tool whose scope covers everything, and null
 * otherwise. isPermissionMode accepts exactly three case-sensitive mode names.
 */
package unnamed;

import java.util.Set;
import java.util.regex.Pattern;

public abstract class PermissionRules {
    /**
     * Group 1 is a tool name that starts with a letter and continues with word characters or
     * hyphens; optional group 2 is everything inside one outer pair of parentheses at the end.
     * DOT_MATCHES_ALL lets that argument span line breaks.
     */
    public static final eg2 RULE_PATTERN = new eg2("^([A-Za-z][\\w-]*)(?:\\((.*)\\))?$", fg2.DOT_MATCHES_ALL);
    public static final Set EDIT_TOOLS = FloatMath.setOf(new String[]{"Bash", "Edit", "Write", "MultiEdit", "NotebookEdit"});
    public static final Set BROAD_PATHS = FloatMath.setOf(new String[]{"*", "**", ":*", "/**", "./**", "~/**", "//**", "**/*", "/**/*", "./**/*", "~/**/*", "//**/*"});
    /**
     * Matches a shell or interpreter launcher, optionally followed by dash flags, then an optional
     * colon and a final star, e.g. "sudo -E *" or "python3:*".
     */
    public static final eg2 SHELL_WRAPPER_PATTERN = new eg2("^(?:sudo|env|xargs|eval|exec|command|nohup|bash|sh|zsh|fish|dash|ksh|csh|tcsh|python[\\d.]*|node|deno|bun|ruby|perl|php|osascript)(?:\\s+-\\w+)*\\s*:?\\s*\\*$");

    /**
     * Example results: "Edit" is rule_too_broad because it has no argument, "Read(**)" is null
     * because Read is not in EDIT_TOOLS, and "Bash(sudo -E *)" is rule_too_broad.
     */
    public static String validateRule(String rule) {
        Object b;
        boolean s;
        boolean s2 = true;
        rule.getClass();
        String str = f13.O0(rule).toString();
        RegexMatchResult c = RULE_PATTERN.c(str);
        // Rejected unless the result of f13.O0 is 1 to 200 characters long, fits RULE_PATTERN, and
        // f13.b0 fails for both '\n' and '\r'.
        if (str.length() != 0 && str.length() <= 200 && c != null && !f13.b0(str, '\n') && !f13.b0(str, '\r')) {
            MatchResultItem matchResultItem = c.c.b(2);
            if (matchResultItem != null) {
                b = matchResultItem.a;
            } else {
                b = null;
            }
            String str2 = (String) b;
            // When an argument exists and f13.m0 holds for it, the method falls through to
            // bad_rule.
            if (str2 == null || !f13.m0(str2)) {
                String str3 = (String) ((MatchGroups) c.a()).get(1);
                if (str2 != null) {
                    Pattern pattern = Pattern.compile("\\s+");
                    pattern.getClass();
                    String replaceAll = pattern.matcher(str2).replaceAll("");
                    replaceAll.getClass();
                    if (BROAD_PATHS.contains(replaceAll)) {
                        s = true;
                    } else if (Equality.q(str3, "Bash")) {
                        String trimmed = f13.O0(str2).toString();
                        // The wrapper test applies only to Bash, so "Edit(sudo *)" is not treated
                        // as broad.
                        if (SHELL_WRAPPER_PATTERN.d(trimmed)) {
                            s = true;
                        } else {
                            s = false;
                        }
                    } else {
                        s = false;
                    }
                } else {
                    // A rule without an argument covers every use of the tool
                    s = true;
                }
                // A rule is too broad only when both hold: the tool is in EDIT_TOOLS and its scope
                // was judged broad.
                if (!EDIT_TOOLS.contains(str3) || !s) {
                    s2 = false;
                }
                if (s2) {
                    return "rule_too_broad";
                }
                return null;
            }
        }
        return "bad_rule";
    }

    public static boolean isPermissionMode(String mode) {
        mode.getClass();
        // Any other string, including a different letter case, returns false.
        if (mode.equals("dontAsk") || mode.equals("default") || mode.equals("acceptEdits")) {
            return true;
        }
        return false;
    }
}
