package unnamed;

import java.util.Arrays;
import java.util.List;

/** A set of sky colours (the sky panel's selected preset); the backdrop's blobs take theirs from DEFAULT (blobColors). */
public final class SkyPalette {
    public static final SkyPalette DEFAULT = new SkyPalette(Arrays.asList(new Color(ColorPalette.accentIndigo),
            new Color(ColorPalette.accentPurple), new Color(ColorPalette.accentTeal), new Color(ColorPalette.accentPink)));
    public static final List blobColors = DEFAULT.colors;

    public final List colors;

    public SkyPalette(List colors) {
        this.colors = colors;
    }
}
