package unnamed;

/** A pooled graphics layer as a haze source records into it: released once its pool takes it back (LayerPool.release). */
public class RecordedLayer extends PaintHolder {
    public boolean isReleased;
}
