package unnamed;

/**
 * The phase of a VoiceSession: Listening while the mic streams, Tail once the user let go, Settling
 * once the mic stopped and the last words are awaited, Done when the transcript was delivered or the
 * session was cancelled.
 */
public enum VoiceState {
    Listening,
    Tail,
    Settling,
    Done
}
