package unnamed;

/** The localized context (LocaleComposables.rememberLocalizedContext) as the workflow editor reads it. */
public final class LocalResources {
    private LocalResources() {
    }

    public static LocalizedContext current(Composer composer) {
        return LocaleComposables.rememberLocalizedContext(composer);
    }
}
