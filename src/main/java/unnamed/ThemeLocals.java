package unnamed;

/** Helpers that the notification code calls under this holder's name. */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    /** The composition's window insets (InsetsAccess.current), as PairingScreen reads the system bars' top. */
    public static InsetsHolder current(Composer composer) {
        return InsetsAccess.current(composer);
    }

    /**
     * What a tool request runs, for its notification: its input's command and true when it has
     * one (a shell tool), else its summary and false.
     */
    public static k32 buildApprovalRequest(ApprovalRequest request) {
        Object command = request.input != null ? request.input.get("command") : null;
        if (command instanceof String) {
            return new k32(command, Boolean.TRUE);
        }
        return new k32(request.summary, Boolean.FALSE);
    }
}
