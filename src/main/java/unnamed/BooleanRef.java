package unnamed;

/** A flag that a walk's steps write and its caller reads after it (value). */
public final class BooleanRef {
    public boolean value;
}
