package unnamed;

/**
 * A span style as the carried text paint reads it (SwitchContinuation 12): a its foreground, m its decoration, n its
 * shadow, o its draw style (null: the defaults). TextStyleSpec is one.
 */
public abstract class ey2 {
    public a73 a;
    public c63 m;
    public wt2 n;
    public j7 o;
}
