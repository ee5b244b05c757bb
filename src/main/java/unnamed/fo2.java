package unnamed;

/** The scope a scroll runs in: a the scroll logic it scrolls through. */
public class fo2 {
    public ho2 a;
}
