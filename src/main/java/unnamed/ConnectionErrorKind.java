package unnamed;

/**
 * The kinds of problem a connection check can stop on.
 */
public enum ConnectionErrorKind {
    /**
     * Constant order fixes ordinal(), so reordering changes anything keyed on ordinals.
     */
    NoNetwork, NoTailscale, Unreachable, NotRunning, Tls, Cleartext, Unauthorized, CodeExpired, Server
}
