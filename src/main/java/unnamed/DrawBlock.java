package unnamed;

/** A draw scope of a glass effect (DrawHandler's): the scope it draws on, with the host whose graphics layers it draws through. */
public class DrawBlock extends DrawScope {
    public final Object layerConfig;

    public DrawBlock(DrawScope scope, Object layerConfig) {
        super(scope);
        this.layerConfig = layerConfig;
    }

    /** record under the name BorderDrawer calls. */
    public void drawWith(long intSize, Mapper2 block, PaintHolder layer) {
        record(intSize, block, layer);
    }
}
