package unnamed;

/** What draws a glass effect's extra on its draw scope (BorderDrawer, its border): the content's scope and the effect's. */
public interface DrawHandler {
    void draw(DrawBlock drawScope, DrawBlock effect);
}
