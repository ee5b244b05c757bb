package unnamed;

/**
 * The pairing failure's notice when the link names another control server than the one expected
 * (TailnetPairingContent): the computer's name, its control server and the chip that uses it, which is
 * the settings' control server prompt (ConnectionUi.controlPrompt).
 */
public final class TailnetMismatchNotice {
    private TailnetMismatchNotice() {
    }

    public static void Content(String controlUrl, String macName, Provider2 onUse, Composer composer, int changed) {
        ConnectionUi.controlPrompt(controlUrl, macName, onUse, composer, changed);
    }
}
