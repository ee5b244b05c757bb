package unnamed;

/** Draws onto a RenderTarget (BlankRenderer: one that draws nothing, layer 8 left empty). */
public abstract class BaseRenderer {
    public abstract void draw(RenderTarget target);
}
