package unnamed;

import android.graphics.Path;
import android.util.Log;

/** Paths made and their directions (PathFactory's), as TaggedFunction 16's border builds its path. */
public final class PathUtil {
    private PathUtil() {
    }

    public static GraphicsPath create() {
        return new GraphicsPath(new Path());
    }

    /** A wrong argument told: the caller goes on. */
    public static void reportError(String message) {
        Log.w("PathUtil", message);
    }

    public static Path.Direction toDirection(PathDirection direction) {
        return direction == PathDirection.CounterClockwise ? Path.Direction.CCW : Path.Direction.CW;
    }
}
