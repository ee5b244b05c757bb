package unnamed;

/** The microphone that feeds a VoiceSession; stop() ends the capture (the session stops it when it settles or ends). */
public interface AudioSource {
    void stop();
}
