package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    /** The least offset, in pixels, that counts as a scroll (SharedLambda variant 27 reads it; no file gives a value). */
    public static final float threshold = 0.5f;

    /**
     * A new y90 is built only when d.b() changed or the slot holds c40.a. Otherwise the remembered
     * one is returned.
     */
    public static final y90 rememberDensityState(Composer2 composer) {
        Density d = (Density) composer.j(q40.h);
        boolean c = composer.c(d.b());
        Object v = composer.O();
        if (c || v == c40.a) {
            pl2 spec = new pl2(d);
            v = new y90(spec);

            composer.i0(v);
        }

        return (y90) v;
    }
}
