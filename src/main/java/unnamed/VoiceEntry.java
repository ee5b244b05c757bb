package unnamed;

/** A voice of the read-aloud voice list (SettingsContentLambda kind 1): the id the settings save, the name shown. */
public final class VoiceEntry {
    public final String id;
    public final String name;

    public VoiceEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
