package unnamed;

/** The state of one of a session's to-dos, as the computer reports it. */
public enum LoadPhase {
    Pending,
    Active,
    Done
}
