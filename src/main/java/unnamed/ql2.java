package unnamed;

/** A value converted lazily: f converts i, the value once it is set. */
public class ql2 {
    public mm2 f;
    public Object i;
}
