package unnamed;

/** The voice input settings a VoiceSession is made with (the session itself reads none of them yet). */
public final class VoiceSettings {
}
