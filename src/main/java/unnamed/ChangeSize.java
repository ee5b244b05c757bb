package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

/**
 * The expand or shrink of an enter or exit: size gives, for the content's full size (an IntSize), the size the
 * bounds grow from or shrink to, along spec; the content keeps its full size, placed in the bounds by alignment,
 * and is clipped to them when clip is set.
 */
public class ChangeSize {
    public final SizeAlignment alignment;
    public final Function1 size;
    public final AnimationSpec spec;
    public final boolean clip;

    public ChangeSize(SizeAlignment alignment, Function1 size, AnimationSpec spec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
        this.clip = clip;
    }
}
