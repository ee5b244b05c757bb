package unnamed;

/** An active content capture session of a host view (Coordinator): dirty asks for its semantics to be sent again. */
public final class ActiveSession {
    public boolean dirty;
}
