package unnamed;

/** Static steps some UI files call under this holder's name: toArgb is a colour's ARGB int (DrawScope.toArgb). */
public abstract class UiSupport {
    public static int toArgb(long color) {
        return DrawScope.toArgb(color);
    }
}
