package unnamed;

/**
 * The scopes that read each value: b maps a value to one scope (an er2) or several (an ou1); c lists the reads recorded
 * one by one (ActionHandler4 kind 12: an lt1 of the value and its scope).
 */
public class ot1 {
    public final nu1 b = new nu1();
    public final java.util.List<lt1> c = new java.util.ArrayList<>();
}
