package unnamed;

/**
 * A path under the short name GaugeRenderer builds its outlines by (o9.a() makes one): a PathWrapper, with h moveTo,
 * j quadTo, d close and l reset. ih0.R draws it.
 */
public final class m9 {
    public final PathWrapper path = PathFactory.a();

    public final void h(float x, float y) {
        path.moveTo(x, y);
    }

    public final void j(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    public final void d() {
        path.close();
    }

    public final void l() {
        path.reset();
    }
}
