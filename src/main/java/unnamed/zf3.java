package unnamed;

import java.util.List;

/**
 * A path of a vector image (UtilsKt.copyVectorGroup reads it): g its path data, h its fill type (1 even-odd), i and j
 * its fill and the fill's alpha, k and l its stroke and the stroke's alpha, m the stroke's width, n its cap, o its
 * join, p its miter limit, and q, r, s the trim's start, end and offset.
 */
public final class zf3 extends xf3 {
    public final List g;
    public final int h;
    public final ColoringStyle i;
    public final float j;
    public final ColoringStyle k;
    public final float l;
    public final float m;
    public final int n;
    public final int o;
    public final float p;
    public final float q;
    public final float r;
    public final float s;

    public zf3(List pathData, int fillType, ColoringStyle fill, float fillAlpha, ColoringStyle stroke, float strokeAlpha,
            float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd, float trimOffset) {
        this.g = pathData;
        this.h = fillType;
        this.i = fill;
        this.j = fillAlpha;
        this.k = stroke;
        this.l = strokeAlpha;
        this.m = strokeWidth;
        this.n = strokeCap;
        this.o = strokeJoin;
        this.p = strokeMiter;
        this.q = trimStart;
        this.r = trimEnd;
        this.s = trimOffset;
    }
}
