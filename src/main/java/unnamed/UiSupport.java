package unnamed;

/**
 * Static steps some UI files call under this holder's name: toArgb is a colour's ARGB int (DrawScope.toArgb); a row's and a
 * column's first arrangements (Arrangements' start and top) and the lock icon (the key, at 18 dp) of a file-problem row.
 */
public abstract class UiSupport {
    public static final HorizontalArrangement arrangementStart = Arrangements.start;
    public static final VerticalArrangement arrangementTop = Arrangements.top;

    public static void lockIcon(Modifier modifier, float strokeWidth, long tint, Composer composer, int changed) {
        ChatPanelKt.renderPermissionIcon(IconType.Key, modifier, 18.0F, tint, strokeWidth, composer, changed, 18);
    }

    public static int toArgb(long color) {
        return DrawScope.toArgb(color);
    }
}
