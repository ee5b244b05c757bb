package unnamed;

/** A colour space, as a colour-space connector (BinaryTransform) is made between two of them. */
public interface Operand {
}
