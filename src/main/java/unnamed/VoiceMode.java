package unnamed;

/** Whether a dictation listens or finishes (the wave is calmer while it listens). */
public enum VoiceMode {
    LISTENING,
    FINISHING
}
