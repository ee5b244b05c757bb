package unnamed;

import java.util.Map;

/** The result of a layout made only to learn a size (an intrinsic query): it places nothing. */
public final class LayoutResult implements TextSource {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Mapper2 rulers;

    public LayoutResult(int width, int height, Map alignmentLines, Mapper2 rulers) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void placeChildren() {
    }
}
