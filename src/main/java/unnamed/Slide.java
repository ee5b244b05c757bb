package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * The slide of an enter or exit: slideOffset gives, for the content's full size (an IntSize), the packed offset
 * (x in the high 32 bits, y in the low) the content comes in from or goes out to, along spec.
 */
public class Slide {
    public final Function1 slideOffset;
    public final AnimationSpec spec;

    public Slide(Function1 slideOffset, AnimationSpec spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
