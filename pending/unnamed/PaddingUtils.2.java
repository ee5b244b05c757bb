package unnamed;

/**
 * PaddingUtils' ruler setter, moved out of that file unchanged: nothing calls it, and the scope it provides the
 * rulers in (RulerScope) and its long comparison (StateUtils) are in no other file of the first commit, so it
 * waits here and the rest of PaddingUtils can compile.
 */
public abstract class PaddingUtils2 {

    /** Provides the four insets packed as 16-bit values into {@code j}, unless it is -1. */
    public static final void applyRulers(RulerScope scope, Rulers rulers, long j, int i, int i2) {
        if (StateUtils.isSameLongValue(j, -1L)) {
            return;
        }
        int i3 = (int) ((j >>> 48) & 65535);
        int i4 = (int) ((j >>> 32) & 65535);
        scope.provide(rulers.getLeadingRuler(), i3);
        scope.provide(rulers.getCenterRuler(), i4);
        scope.provide(rulers.getTrailingRuler(), i - ((int) ((j >>> 16) & 65535)));
        scope.provide(rulers.getOuterRuler(), i2 - ((int) (j & 65535)));
    }
}
