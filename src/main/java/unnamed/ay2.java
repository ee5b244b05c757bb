package unnamed;

/** A brush under its short name (a text field's cursor, a border): a its colour, 16 (unspecified) when it has none. */
public class ay2 {
    public final long a;

    public ay2(long a) {
        this.a = a;
    }
}
