package unnamed;

import android.graphics.Picture;

/** A graphics layer's drawing: the Picture its content is recorded into, dropped on discard. */
public final class LayerImpl {
    public Picture picture = new Picture();

    public void discard() {
        picture = null;
    }
}
