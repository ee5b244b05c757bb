package unnamed;

/** Whether a selection's handles are crossed (the end before the start), or on one offset (COLLAPSED). */
public enum j90 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
