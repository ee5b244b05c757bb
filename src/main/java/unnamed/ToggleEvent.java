package unnamed;

/**
 * A switch of the glasses settings screen (GlassesSettingsContent through ForwardingSink) as the settings update that
 * GlassesManager.pushSettings applies: kind 5 reading aloud, 7 the blip, 6 only the selected sessions' projects (on
 * starts an empty selection, off shows all), 8 moving, 4 eclipse (the road section's switches). Other kinds leave the
 * settings as they are.
 */
public final class ToggleEvent implements Mapper2 {
    public final int kind;
    public final boolean value;

    public ToggleEvent(int kind, Boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object map(Object obj) {
        GlassesSettings s = (GlassesSettings) obj;
        switch (kind) {
            case 5:
                return GlassesSettings.copyWith(s, value, false, null, 0, null, false, false, null, null, null, 0L, null, 4094);
            case 7:
                return GlassesSettings.copyWith(s, false, value, null, 0, null, false, false, null, null, null, 0L, null, 4093);
            case 6:
                return value == (s.projects != null) ? s
                        : GlassesSettings.copyWith(s, false, false, null, 0, null, false, false, value ? new java.util.ArrayList() : null, null, null, 0L, null, 3967);
            case 8:
                return GlassesSettings.copyWith(s, false, false, null, 0, null, value, false, null, null, null, 0L, null, 4063);
            case 4:
                return GlassesSettings.copyWith(s, false, false, null, 0, null, false, value, null, null, null, 0L, null, 4031);
            default:
                return s;
        }
    }
}
