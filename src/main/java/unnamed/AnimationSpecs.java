package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * The enter and exit parts ChatSessionPanel builds, by the names it calls them (Transitions' specs; defaults are the
 * callers' default-argument bits): d fades in, c expands vertically, e fades out, h shrinks vertically.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static ScrollSpec d(AnimationSpec spec, int defaults) {
        return new ScrollSpec(Transitions.fadeIn(spec, defaults).data);
    }

    public static ScrollSpec c(AnimationSpec spec, int defaults) {
        return new ScrollSpec(Transitions.expandVertically(spec, defaults).data);
    }

    public static PkSpec e(AnimationSpec spec, int defaults) {
        return new PkSpec(Transitions.fadeOut(spec, defaults).data);
    }

    public static PkSpec h(AnimationSpec spec, int defaults) {
        return new PkSpec(Transitions.shrinkVertically(spec, defaults).data);
    }
}
