package unnamed;

/** Padding under the names the sessions header (MetricLabelLambda 1) and ColorUtils' screens pad by. */
public final class Paddings {
    private Paddings() {
    }

    /** Padding.padding of the two axes; bits of mask leave one at 0: 1 horizontal, 2 vertical. */
    public static Modifier axesWithMask(Modifier modifier, float horizontal, float vertical, int mask) {
        return Padding.padding(modifier, horizontal, vertical, mask);
    }

    /** Padding.padding of each side; bits of mask leave one at 0: 1 start, 2 top, 4 end, 8 bottom. */
    public static Modifier sidesWithMask(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Padding.padding(modifier, start, top, end, bottom, mask);
    }

    /** sidesWithMask under the name ColorUtils' screens call it by. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return sidesWithMask(modifier, start, top, end, bottom, mask);
    }

    /** axesWithMask under the name ColorUtils' screens call it by. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return axesWithMask(modifier, horizontal, vertical, mask);
    }

    /** Padding.padding of the two axes under the name the agent card pads by. */
    public static Modifier axes(Modifier modifier, float horizontal, float vertical) {
        return Padding.padding(modifier, horizontal, vertical);
    }
}
