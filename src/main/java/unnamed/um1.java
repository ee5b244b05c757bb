package unnamed;

/** A type with no members of its own; DefaultConfig names it. */
public abstract class um1 {
}
