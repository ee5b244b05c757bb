package unnamed;

/** A VoiceSession's guard object (nothing in the session takes it yet). */
public final class Guard {
}
