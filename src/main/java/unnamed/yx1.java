package unnamed;

/**
 * A layout node's coordinates, as the scroll-capture walk (ItemNode.getNode) and a graphics layer node's update
 * (TailscaleHelpers.requestScrollIntoView) name them: a LayerCoordinator is one. I1 gives its layer a new block.
 */
public abstract class yx1 {
    public ComposeConstants layoutNode;

    public abstract void I1(Mapper2 block, boolean force);
}
