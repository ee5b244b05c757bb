package unnamed;

/** The permission modes' properties the workflow editor reads. */
public final class PermissionModes {
    private PermissionModes() {
    }

    /**
     * Whether a mode asks by the allowed-tools rules: default, acceptEdits and dontAsk do; bypassPermissions and auto
     * skip them, as the automation editor's permissions section shows (ComposeLambdaHolder).
     */
    public static boolean usesRules(String mode) {
        return "default".equals(mode) || "acceptEdits".equals(mode) || "dontAsk".equals(mode);
    }
}
