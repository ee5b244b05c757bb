package unnamed;

/**
 * A project's share as a bar in its square: a faint track of the colour over the whole height and
 * the share filled from the bottom (fraction 0 to 1 of the height).
 */
public final class ProjectBarDrawer implements Mapper2 {
    public final float fraction;
    public final long color;

    public ProjectBarDrawer(float fraction, long color) {
        this.fraction = fraction;
        this.color = color;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float radius = scope.E(6.0f);
        scope.drawRoundRect(Color.withAlpha(0.18f, color), 0.0f, 0.0f, scope.width, scope.height, radius);
        if (fraction > 0.0f) {
            scope.drawRoundRect(color, 0.0f, scope.height * (1.0f - fraction), scope.width, scope.height, radius);
        }
        return UnitSingleton.INSTANCE;
    }
}
