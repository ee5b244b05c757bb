package unnamed;

import java.util.Set;
import java.util.regex.Pattern;

public abstract class PermissionRules {
    /**
     * A tool name starts with a letter and then has word characters or hyphens. It may be followed
     * by one argument in parentheses, captured as group 2.
     */
    public static final eg2 RULE_PATTERN = new eg2("^([A-Za-z][\\w-]*)(?:\\((.*)\\))?$", fg2.DOT_MATCHES_ALL);

    /**
     * Accepts exactly three case-sensitive names. A null mode throws NullPointerException.
     */
    public static boolean isPermissionMode(String mode) {
        mode.getClass();
        if (mode.equals("dontAsk") || mode.equals("default") || mode.equals("acceptEdits")) {
            return true;
        }
        return false;
    }
}
