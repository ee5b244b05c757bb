package unnamed;

import android.text.StaticLayout;

/**
 * A paragraph laid out from its intrinsics (l9) within the constraints' width, at most maxLines lines, cut as overflow
 * says: the text nodes' own StaticLayout step (TextComposables.TextNode), as TextLayouts measures text.
 */
public final class h9 {
    public final l9 intrinsics;
    public final StaticLayout layout;

    public h9(l9 intrinsics, int maxLines, int overflow, long constraints) {
        this.intrinsics = intrinsics;
        TextComposables.TextNode node = new TextComposables.TextNode();
        node.element = new TextComposables.TextElement(intrinsics.text, (TextStyle2) intrinsics.style, Color.UNSPECIFIED, maxLines, overflow);
        this.layout = node.layout((Density) intrinsics.density, intrinsics.softWrap ? DensityUtils.maxWidth(constraints) : Integer.MAX_VALUE);
    }
}
