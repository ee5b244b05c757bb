package unnamed;

/** A map of counts (a content type to how many kept nodes have it), as the lazy layout's reuse policy keeps it. */
public class cu1 extends java.util.HashMap<Object, Integer> {
}
