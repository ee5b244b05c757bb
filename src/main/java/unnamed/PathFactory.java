package unnamed;

import android.graphics.Path;

/** Android path helpers for PathWrapper. */
public abstract class PathFactory {
    public static Path.Direction toDirection(RotationDirection direction) {
        return direction == RotationDirection.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }

    /** A new empty path (a and newPath are its callers' names). */
    public static PathWrapper newPath() {
        return new PathWrapper(new Path());
    }

    public static PathWrapper a() {
        return newPath();
    }

    /** newPath under the name the ring HUD calls. */
    public static PathWrapper create() {
        return newPath();
    }
}
