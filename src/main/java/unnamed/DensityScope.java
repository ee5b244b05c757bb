package unnamed;

/** A Density under the name IndicatorSupport, PairingScreen, PaddingRect and CompositionLambda give it (every Density is one). */
public interface DensityScope extends ScreenDensity {
    /** A size in dp in pixels (toPx under IndicatorSupport's name). */
    default float toPixels(float dp) {
        return toPx(dp);
    }

    /** A size in pixels in dp. */
    default float toDp(int px) {
        return px / getDensity();
    }
}
