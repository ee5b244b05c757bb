package unnamed;

/** A mutable reference to one object (Kotlin's Ref.ObjectRef) under its short name: f holds the object. */
public final class ag2 {
    public Object f;
}
