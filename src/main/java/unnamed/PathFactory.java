package unnamed;

import android.graphics.Path;

/** Android path helpers for PathWrapper. */
public abstract class PathFactory {
    public static Path.Direction toDirection(RotationDirection direction) {
        return direction == RotationDirection.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
