package unnamed;

/** A graphics-layer modifier node: its child is placed with the node's layer block (t; LambdaDispatcher kind 13). */
public class fr {
    public Object t;
}
