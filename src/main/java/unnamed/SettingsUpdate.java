package unnamed;

/**
 * A GlassesSettings update for GlassesManager.pushSettings. Kind 1 sets the device profile (the value)
 * and keeps every other field.
 */
public final class SettingsUpdate implements Mapper2 {
    public final Object value;
    public final int kind;

    public SettingsUpdate(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        GlassesSettings s = (GlassesSettings) obj;
        return new GlassesSettings(s.readAloud, s.blip, s.textArrives, s.pace, s.popups, s.moving, s.eclipse, s.projects,
                s.language, s.look, s.guideAsk, s.newSession, (DeviceProfile) this.value);
    }
}
