package unnamed;

/** A whole message read from the glasses' WebSocket: its bytes, and whether it came as text (not sealed). */
public final class Plaintext {
    public final boolean unsealed;
    public final Object data;

    public Plaintext(boolean unsealed, Object data) {
        this.unsealed = unsealed;
        this.data = data;
    }
}
