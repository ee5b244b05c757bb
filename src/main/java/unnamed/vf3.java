package unnamed;

import java.util.List;

/**
 * A group of a vector image (UtilsKt.copyVectorGroup reads it): f its name, g its rotation about the pivot (h, i),
 * j and k its scale, l and m its translation, n the path data that clips it and o its children (xf3 nodes).
 */
public final class vf3 extends xf3 {
    public final String f;
    public final float g;
    public final float h;
    public final float i;
    public final float j;
    public final float k;
    public final float l;
    public final float m;
    public final List n;
    public final List o;

    public vf3(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translateX, float translateY,
            List clipPathData, List children) {
        this.f = name;
        this.g = rotation;
        this.h = pivotX;
        this.i = pivotY;
        this.j = scaleX;
        this.k = scaleY;
        this.l = translateX;
        this.m = translateY;
        this.n = clipPathData;
        this.o = children;
    }
}
