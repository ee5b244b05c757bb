package unnamed;

/**
 * The glasses settings screen's chip checks over its settings: kind 0 whether a project is among the selected ones,
 * kind 1 whether a language code is the chosen language.
 */
public final class LanguageCallback implements vs0 {
    public final GlassesSettings settings;
    public final int kind;

    public LanguageCallback(GlassesSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    /** map under vs0's name, for the callers that cast it to one. */
    @Override
    public final Object j(Object value) {
        return map(value);
    }

    @Override
    public final Object map(Object item) {
        if (kind == 0) {
            return settings.projects != null && settings.projects.contains(item);
        }
        return Equality.areEqual(settings.language, item);
    }
}
