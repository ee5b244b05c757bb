package unnamed;

/**
 * A colour-space connector: it converts a packed colour of its source space to its destination space with a render
 * intent (IdentityTransform: the connector of a space to itself, which returns the colour unchanged).
 */
public abstract class BinaryTransform {
    public final Operand source;
    public final Operand destination;
    public final int renderIntent;

    public BinaryTransform(Operand source, Operand destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long transform(long color);
}
