package unnamed;

/** The animation holder whose threshold DefaultLocalProvider2's motion defaults load: the smallest change an animation still shows. */
public final class AnimationKt {
    public static final float epsilon = 0.01f;

    private AnimationKt() {
    }
}
