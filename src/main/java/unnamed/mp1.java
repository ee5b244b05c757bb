package unnamed;

/** A layout's measure policy, as the screens type it: every MeasurePolicy is one. */
public interface mp1 {

    /**
     * The intrinsic sizes of the children as a policy tells them (MeasureUnsupported's a, c, g and i: min and max width
     * and height for the other axis' size); a policy that does not tell them answers 0.
     */
    default int a(g71 density, java.util.List children, int size) {
        return 0;
    }

    default int c(g71 density, java.util.List children, int size) {
        return 0;
    }

    default int g(g71 density, java.util.List children, int size) {
        return 0;
    }

    default int i(g71 density, java.util.List children, int size) {
        return 0;
    }
}
