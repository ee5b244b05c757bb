package unnamed;

/** The content scale the share sheet's thumbnails are drawn with (ComposeLambda3 15): DEFAULT fills the box, cropping what is over (Crop). */
public final class ImageDefaults {
    public static final Marker DEFAULT = (src, dst) -> {
        float factor = Math.max(PaintElement.x(dst) / PaintElement.x(src), PaintElement.y(dst) / PaintElement.y(src));
        return Padding2.pack(factor, factor);
    };

    private ImageDefaults() {
    }
}
