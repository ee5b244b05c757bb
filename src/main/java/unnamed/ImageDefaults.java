package unnamed;

/** The content scale the share sheet's thumbnails are drawn with (ComposeLambda3 15): DEFAULT fills the box, cropping what is over (Crop). */
public final class ImageDefaults {
    public static final Marker DEFAULT = (src, dst) -> {
        float factor = Math.max(PainterElement.x(dst) / PainterElement.x(src), PainterElement.y(dst) / PainterElement.y(src));
        return Padding2.pack(factor, factor);
    };

    private ImageDefaults() {
    }
}
