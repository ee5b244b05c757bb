package unnamed;

/** Text-unit types (TextUnit.SP, TextUnit.EM, 0 unspecified) under their short name: a compares two. */
public abstract class f83 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
