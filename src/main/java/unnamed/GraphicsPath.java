package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A PathWrapper with a rectangle of its own to add (TaggedFunction 16's border path and the path outlines' paths). */
public class GraphicsPath extends PathWrapper {
    public RectF rectF;

    public GraphicsPath(Path path) {
        super(path);
    }
}
