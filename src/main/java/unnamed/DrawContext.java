package unnamed;

/**
 * A draw scope's draw context as the ring HUD and TaskNode read it: the size of the area drawn in
 * (packed, width in the high 32 bits), its canvas, and in transform the transform that moves it
 * (the same one that CanvasState keeps in store).
 */
public abstract class DrawContext {
    public Object transform;

    public abstract long getSize();

    public abstract void setSize(long size);

    public abstract DrawCanvas getCanvas();
}
