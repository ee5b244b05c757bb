package unnamed;

import androidx.compose.animation.core.TweenKt;
import androidx.compose.animation.core.TweenSpec;

/** A spec that moves to the target at once (the stats screen's figures under reduced motion): a tween of no length. */
public final class SnapSpec extends TweenSpec<Object> {
    public SnapSpec() {
        super(0, 0, TweenKt.getFastOutSlowInEasing());
    }
}
