package unnamed;

/** A value that a lambda writes and reads again (Kotlin's Ref.ObjectRef): ConnectionEventHandler's started value. */
public final class HolderBox {
    public Object value;
}
