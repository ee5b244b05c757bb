package unnamed;

/**
 * The home screen's last layers, as PairingScreen calls them after its notice card: the dimming while a notice is there,
 * an overlay over the whole size, and the footer. No first-commit line says what they draw beyond that, so they draw nothing.
 */
public final class ScreenEffects {
    private ScreenEffects() {
    }

    public static void dimBackground(boolean dim, Modifier modifier, Composer composer, int changed) {
    }
}
