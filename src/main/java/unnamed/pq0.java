package unnamed;

/** A modifier node that can take focus (a focus target); its layout node is the one that is focused. */
public class pq0 extends TracerNode {
}
