package unnamed;

/** A draw node as FocusEffectNode names it: it draws through drawContent(handle), proceed() drawing what is under it. */
public interface ContentDrawer extends DrawNode {
    void drawContent(DrawHandle drawHandle);

    @Override
    default void draw(DrawScope scope) {
        drawContent(scope);
    }
}
