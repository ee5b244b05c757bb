package unnamed;

/** A layout node with a layer under a short name (Continuation2 kind 1): G, the layer block it places with. */
public abstract class bv2 {
    public Object G;
}
