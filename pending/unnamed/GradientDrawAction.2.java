package unnamed;

/**
 * Mode 0 of GradientDrawAction, moved out of that file unchanged (lead decision, Dec 15 19:50): the text selection
 * handle's draw (a round handle drawn from AppUiHelpers.renderToBitmap's cached bitmap, tinted by the handle colour).
 * Only ComposeLambda5 kind 0 builds this mode, and nothing builds that kind; the names it stands on (BitmapHolder,
 * ColorAction, BitmapDrawAction, and renderToBitmap's carried draw cache, which waits in AppUiHelpers.2.java) exist
 * nowhere else. It waits here; GradientDrawAction's switch sends mode 0 to its default.
 */
public final class GradientDrawAction2 implements Mapper2 {
    public final int mode;
    public final long startTime;

    public GradientDrawAction2(int mode, long startTime) {
        this.mode = mode;
        this.startTime = startTime;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        switch (this.mode) {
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
