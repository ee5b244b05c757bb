package unnamed;

/** A toolbar requester's state (TypedRecord's default kind): Uninitialized until its node is set. */
public enum RequesterState {
    Uninitialized
}
