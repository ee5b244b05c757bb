package unnamed;

import java.util.List;

/** A linear gradient brush (a Shader2), as HypernovaUiUtils.toLinearGradient makes it of a FadeGradient. */
public final class LinearGradient extends Shader2 {
    public LinearGradient(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
