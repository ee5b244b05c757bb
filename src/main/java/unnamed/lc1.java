package unnamed;

/** One subcomposition slot; d asks for its content to be composed again. */
public class lc1 {
    public boolean d;
}
