package unnamed;

/**
 * A drawWithCache scope as AnimatedColorLambda's glass shadow reads it: getSize() is its unit, the pixels of one dp
 * (the shadow's stroke is one unit wide, its corner radius a number of them), and build hands the drawing to run behind
 * the content to the DrawCacheScope.
 */
public final class ShadowBuilder {
    public final DrawCacheScope scope;

    public ShadowBuilder(DrawCacheScope scope) {
        this.scope = scope;
    }

    public float getSize() {
        return scope.getDensity();
    }

    public DrawResult build(Mapper2 block) {
        return scope.drawBehind(block);
    }
}
