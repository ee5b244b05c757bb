package unnamed;

import java.util.List;

/** A linear gradient brush (a Shader2) as SpriteFactory.linearBrush and brushFromStops make it for the glass shadow. */
public final class PaintBrush extends Shader2 {
    public PaintBrush(List colors, List stops, long start, long end) {
        super(colors, stops, start, end);
    }
}
