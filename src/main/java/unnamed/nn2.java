package unnamed;

/** A modifier node that reads a j8 from the composition local s22.a: E is the value read, F its copy. */
public abstract class nn2 extends ModifierNode {
    public j8 E;
    public i8 F;
}
