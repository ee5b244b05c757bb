package unnamed;

/**
 * A modifier node that tells the parent's measure policy about its layout node (a weight, an
 * alignment): update returns the data with its part set, from the inside out.
 */
public interface ParentDataNode {
    Object update(Density density, Object data);
}
