package unnamed;

/** A graphics layer: what a layer draw scope records into. */
public class fh0 implements rv0 {
}
