package unnamed;

/** A callback of three arguments that ActionDispatcher3 (kind 17) runs by dispatch; every TriFunction is one. */
public interface ComposeCallbackHolder {
    Object dispatch(Object first, Object second, Object third);
}
