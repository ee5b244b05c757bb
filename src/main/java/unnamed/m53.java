package unnamed;

/** A text node's result before its text is laid out: b is the empty one. */
public class m53 {
    public static final m53 b = new m53();
}
