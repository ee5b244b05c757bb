package unnamed;

/** A value set once it is ready (TaggedFunction 16 hands its mask bitmap on in one). */
public final class ValueRef {
    public Object value;
}
