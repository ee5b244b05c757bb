package unnamed;

/** A font loader under its short name (ar0.a): b loads a font's typeface. */
public interface o8 {
    Object b(uh2 font);
}
