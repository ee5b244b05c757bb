package unnamed;

/** A decay animation spec over a fling decay (pl2), which ScrollDefaults.rememberDensityState remembers per density. */
public final class y90 {
    public final pl2 decay;

    public y90(pl2 decay) {
        this.decay = decay;
    }
}
