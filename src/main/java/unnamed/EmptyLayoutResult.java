package unnamed;

import java.util.Map;

/**
 * Layout result of zero width and height with no alignment lines, whose placeChildren places
 * nothing.
 */
public final class EmptyLayoutResult implements TextSource {
    @Override
    public final Map getAlignmentLines() {
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final void placeChildren() {
    }
}
