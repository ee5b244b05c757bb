package unnamed;

/** What a dictation session publishes: Interim while listening, Transcript while it finishes, then Finished or Idle. */
public interface VoiceMessage {
}
