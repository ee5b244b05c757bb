package unnamed;

/** A fillMaxSize element: the node takes this fraction of the incoming maximum width and height. */
public final class FillModifier extends SizeModifiers.SizeElement implements SizeFill {
    public FillModifier(float fraction) {
        super(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true, fraction, fraction);
    }
}
