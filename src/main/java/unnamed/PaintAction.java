/*
 * Composable lambda that re-renders a permission icon with the brush, modifier, multiplier, time
 * and speed captured at construction, passing the stored defaults unchanged.
 */
package unnamed;

public final class PaintAction implements ContentLambda9 {

    public final IconType brush;
    public final Modifier state;
    public final float multiplier;
    public final long time;
    public final float speed;
    public final int changed;
    public final int defaults;

    public PaintAction(IconType brush,
                Modifier state, float multiplier,
                long time, float speed, int changed, int defaults) {
        super();
        this.brush = brush;
        this.state = state;
        this.multiplier = multiplier;
        this.time = time;
        this.speed = speed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj1) {
        Composer composer = (Composer) composerObj;
        ((Integer) intObj1).getClass();

        // The stored changed flags get their lowest bit set before spreading; the int passed to
        // invoke is only checked for null.
        int spreadBits = AppHelpers.spreadBits(changed | 1);
        ChatPanelKt.renderPermissionIcon(
                brush, state, multiplier, time, speed, composer, spreadBits, defaults);

        return UnitSingleton.INSTANCE;
    }

}
