package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import java.util.List;

/**
 * StatePatcher's kind 0 (an animated content's enter and exit: fades with scales), moved out of StatePatcher unchanged
 * (lead rule of Dec 15): only kind 13 (SecretRedactor) and kind 3 (the ConstructorTag form) are built, and the tween it
 * stands on, ColorUtils.tween, exists nowhere. In StatePatcher the number falls to the switch's default. It waits here.
 */
final class StatePatcherPart2 implements Mapper2 {
    public final int kind;
    public final boolean flag;

    StatePatcherPart2(int i, boolean z) {
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object map(Object arg) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((BoundaryProvider) arg).getClass();
                EasingCurve easing = Easings.STANDARD;
                // Enter is a 500 ms fade plus a scale-in from 0.97 when flag is set, or from 1.02
                // when it is not. Exit is a 180 ms fade plus a scale to 1.02 or 0.98, mirroring
                // the enter direction.
                EnterSpec enter = AnimationSpecs.fadeIn(ColorUtils.tween(500, 2, easing), 2).plus(AnimationSpecs.scaleIn(ColorUtils.tween(500, 2, easing), this.flag ? 0.97f : 1.02f));
                ExitSpec fadeOut = AnimationSpecs.fadeOut(ColorUtils.tween(180, 6, null), 2);
                TimedSpec tween = ColorUtils.tween(180, 6, null);
                float targetScale = this.flag ? 1.02f : 0.98f;
                long center = Timestamp.CENTER;
                ExitSpec exit = fadeOut.plus(new ExitSpec(new TransitionData(null, null, null, new ScaleParams(targetScale, center, tween), null, 119)));
                return new ConfigHolder3(enter, exit);
            default:
                return done;
        }
    }
}
