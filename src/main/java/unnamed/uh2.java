package unnamed;

/** A listed font under its short name (dr0.g's items): b its weight. */
public abstract class uh2 {
    public as0 b;
}
