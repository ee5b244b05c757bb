package unnamed;

/** A graphics layer drawn on a draw scope, under the name BorderDrawer calls. */
public final class LayerCanvas {
    private LayerCanvas() {
    }

    public static void drawLayer(DrawTarget scope, PaintHolder layer) {
        scope.drawLayer(layer);
    }
}
