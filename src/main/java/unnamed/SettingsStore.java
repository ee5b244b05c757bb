package unnamed;

/** Where an automation draft is kept once SkyScene's default kind has changed it (ApplySettingsTask saves it). */
public interface SettingsStore {
    void save(AppSettings settings);
}
