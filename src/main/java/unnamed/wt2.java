package unnamed;

/** A text shadow as a span style holds it (Paint2 is one); d is none. */
public interface wt2 {
    wt2 d = Paint2.NONE;
}
