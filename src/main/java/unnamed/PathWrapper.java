/*
 * A wrapper around an android.graphics.Path. It lazily creates a reusable RectF and an eight-float
 * radii array the first time they are needed and keeps them for later calls. The static addOval
 * and addRoundRect copy their values into these scratch fields, then add the shape to the path
 * counter-clockwise. getBounds also overwrites the shared RectF, so a wrapper's scratch state must
 * not be used from two threads at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class PathWrapper {
    public RectF bounds;
    public final Path path;
    public float[] radii;
    public Matrix matrix;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addOval(PathWrapper target, RectF2 rect) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }

        RectF scopedRect = target.bounds;
        scopedRect.getClass();

        float f = rect.left;
        float f2 = rect.top;
        float f3 = rect.right;
        float f4 = rect.bottom;
        scopedRect.set(f, f2, f3, f4);

        Path other = target.path;
        RectF rectF = target.bounds;
        rectF.getClass();

        other.addOval(rectF, PathFactory.toDirection(RotationDirection.CounterClockwise));
    }

    public static void addPath(PathWrapper target, PathWrapper source) {
        // Both offsets are 0f, so the source path is appended at its own coordinates.
        target.path.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void addRoundRect(PathWrapper target, RoundRectData rect) {
        if (target.bounds == null) {
            target.bounds = new RectF();
        }

        RectF rectF = target.bounds;
        rectF.getClass();

        float left = rect.left;
        long bottomLeft = rect.bottomLeftRadius;
        long bottomRight = rect.bottomRightRadius;
        long topRight = rect.topRightRadius;
        long topLeft = rect.topLeftRadius;

        // The radii fill Path.addRoundRect's order of x,y pairs: top-left, top-right,
        // bottom-right, bottom-left.
        rectF.set(left, rect.top, rect.right, rect.bottom);

        if (target.radii == null) {
            target.radii = new float[8];
        }

        float[] radii = target.radii;
        radii.getClass();

        // Each corner radius packs x in the high 32 bits and y in the low 32 bits.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 0xFFFFFFFFL));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 0xFFFFFFFFL));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 0xFFFFFFFFL));

        Path other = target.path;
        RectF rectF2 = target.bounds;
        rectF2.getClass();

        float[] radii2 = target.radii;
        radii2.getClass();

        other.addRoundRect(rectF2, radii2, PathFactory.toDirection(RotationDirection.CounterClockwise));
    }

    public final RectF2 getBounds() {
        if (this.bounds == null) {
            this.bounds = new RectF();
        }

        RectF rectF = this.bounds;
        rectF.getClass();

        // Exact bounds are computed into the shared RectF, then copied into a new RectF2. Later
        // calls that reuse the scratch rect therefore cannot change a returned value.
        this.path.computeBounds(rectF, true);

        return new RectF2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void close() {
        this.path.close();
    }

    public final void reset() {
        this.path.reset();
    }

    public final void rewind() {
        this.path.rewind();
    }

    public final void moveTo(float f, float f2) {
        this.path.moveTo(f, f2);
    }

    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
    }

    public final void quadTo(float f, float f2, float f3, float f4) {
        this.path.quadTo(f, f2, f3, f4);
    }

    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.path.cubicTo(f, f2, f3, f4, f5, f6);
    }

    /** moveTo, lineTo and close under the names some callers give them. */
    public final void h(float x, float y) {
        moveTo(x, y);
    }

    public final void g(float x, float y) {
        lineTo(x, y);
    }

    public final void d() {
        close();
    }

    public final boolean combine(PathWrapper first, PathWrapper second, int i) {
        Path path;
        Path otherPath;
        Path.Op op;
        // Both arguments are typed PathWrapper, so these checks fail only on null, which ends in
        // UnsupportedOperationException rather than a NullPointerException.
        if (first instanceof PathWrapper) {
            path = first.path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        if (second instanceof PathWrapper) {
            otherPath = second.path;
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }

        // Op codes map as 0 difference, 1 intersect, 2 union and 4 reverse difference; 3 or any
        // other value gives XOR.
        if (i == 0) {
            op = Path.Op.DIFFERENCE;
        } else if (i == 1) {
            op = Path.Op.INTERSECT;
        } else if (i == 4) {
            op = Path.Op.REVERSE_DIFFERENCE;
        } else if (i == 2) {
            op = Path.Op.UNION;
        } else {
            op = Path.Op.XOR;
        }

        // The result replaces this wrapper's path, and either input may be this wrapper. The
        // boolean is Path.op's report of whether the operation succeeded.
        return this.path.op(path, otherPath, op);
    }
}
