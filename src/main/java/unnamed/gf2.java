package unnamed;

/** A recomposer's state (jf2.u), in order: at or below ShuttingDown it runs nothing again. */
public enum gf2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    Idle
}
