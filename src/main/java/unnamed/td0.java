package unnamed;

/** The axes a wrap-content modifier (wn3) frees its content along. */
public enum td0 {
    Vertical,
    Horizontal,
    Both
}
