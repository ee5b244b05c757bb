package unnamed;

import android.graphics.PathMeasure;

/** A path measure of its own, one per holder, so that measuring state is never shared. */
public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }
}
