package unnamed;

/** A source of a float's current value (boxed), as TaskNode kind 4 appends it to a list. */
public interface FloatSource {
    Object current();
}
