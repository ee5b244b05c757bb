package unnamed;

/**
 * GradientDrawAction's mode 0, moved out of GradientDrawAction.map unchanged (lead decisions, Dec 15 12:03, 16:00 and
 * 19:38): it draws a text selection handle (the handle bitmap that AppUiHelpers.renderToBitmap paints, tinted with
 * LocalSelectionColors' handle colour). Its only builder is ComposeLambda5 kind 0, which nothing builds; the text field
 * has no selection handles (16:00), and the names it stands on (BitmapHolder, ColorAction, BitmapDrawAction) exist
 * nowhere else in the build. In GradientDrawAction the number falls to the default (a circle in that colour).
 * It waits here for AppUiHelpers.renderToBitmap (in AppUiHelpers.2.java, the screens part's).
 */
final class GradientDrawAction2 {
    public final long startTime;

    GradientDrawAction2(long startTime) {
        this.startTime = startTime;
    }

    public final Object map(int mode, Object obj) {
        switch (mode) {
            case 0: {
                DrawCacheScope scope = (DrawCacheScope) obj;
                // Width is the high half of the packed size, so a 400-wide area gives a halfWidth
                // of 200.
                float halfWidth = Float.intBitsToFloat((int) (scope.drawScope.size() >> 32)) / 2.0f;
                BitmapHolder bitmap = AppUiHelpers.renderToBitmap(scope, halfWidth);
                ColorAction colorAction = new ColorAction(5, this.startTime);
                return scope.drawBehind(new BitmapDrawAction(halfWidth, 0, bitmap, colorAction));
            }
        }
        return null;
    }
}
