package unnamed;

/** The haze's locals under the holder name ComposeLambda3's blur child reads them by. */
public final class HazeKt {
    /** The haze state local: IndicatorCore's state local, whose value (an AppComponents) is the haze state. */
    public static final NullableStateFactory localHazeState = IndicatorSupport.animationSpec;

    private HazeKt() {
    }
}
