package unnamed;

/** w3 under the name the automations list's suggestions build it by (kind 8: the children at the start). */
public final class AlignmentSpec extends w3 {
    public AlignmentSpec(int kind) {
        super(kind);
    }
}
