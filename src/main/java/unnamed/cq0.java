package unnamed;

/** A focus owner as a focus search reads it: c the root focus target, where a search that climbs to it ends. */
public class cq0 {
    public pq0 c;
}
