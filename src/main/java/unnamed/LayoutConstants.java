package unnamed;

/** A Row's and a Column's default alignments under the names some screens read them by. */
public final class LayoutConstants {
    public static final VerticalAlignment centerVertically = Alignment.centerVertically;
    public static final HorizontalBias startAlignment = UiConstants.alignStart;

    private LayoutConstants() {
    }
}
