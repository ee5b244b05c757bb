package unnamed;

import java.util.List;

/** SpriteFactory's linear gradient brushes under the holder and names the voice input calls. */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static Shader2 vertical(List colors) {
        return SpriteFactory.verticalBrush(colors);
    }

    public static Shader2 horizontal(List colors, float startX, float endX, int mask) {
        return SpriteFactory.horizontalBrush(colors, startX, endX, mask);
    }
}
