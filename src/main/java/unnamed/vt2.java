package unnamed;

/** A node sized by a state: h holds its Size2, f turns a packed size into what the node shows. */
public class vt2 {
    public State h;
    public SizeFunction f;

    public interface SizeFunction {
        Object b(long size);
    }
}
