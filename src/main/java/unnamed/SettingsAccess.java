package unnamed;

/** The automation draft a ChatController holds (SkyScene's default kind). */
public final class SettingsAccess {
    private SettingsAccess() {
    }

    public static AppSettings settingsOf(ChatController controller) {
        return (AppSettings) controller.getValue();
    }
}
