package unnamed;

import java.util.List;

/**
 * A path of a vector image's render tree, filled in by UtilsKt.copyVectorGroup from a zf3: d its path data, s the
 * Android path it is drawn with (its fill type set there), b and c the fill and its alpha, g and e the stroke and its
 * alpha, f the stroke's width, h its cap, i its join, j its miter limit, k, l, m the trim's start, end and offset.
 * n, o and p mark the path, the stroke and the trim as changed since they were last drawn.
 */
public final class q42 extends VectorComponent {
    public ColoringStyle b;
    public float c = 1.0f;
    public List d;
    public float e = 1.0f;
    public float f;
    public ColoringStyle g;
    public int h;
    public int i;
    public float j = 4.0f;
    public float k;
    public float l = 1.0f;
    public float m;
    public boolean n = true;
    public boolean o = true;
    public boolean p = true;
    public final m9 s = new m9();
}
