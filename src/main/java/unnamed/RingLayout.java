package unnamed;

/**
 * The HUD layout's row that the session orbit sits on (a ChartLayout's last event row): the hub point, the label's
 * bounds and the y the layout is centred on, in layout units.
 */
public abstract class RingLayout {
    public float[] hub;
    public RectF2 labelBounds;
    public float originY;
}
