package unnamed;

/** A link's interaction state under its short name (Continuation2 4): b its flags, 1 focused, 2 hovered, 4 pressed. */
public final class ph1 {
    public final h42 b = new h42(0);
}
