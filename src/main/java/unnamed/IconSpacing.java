package unnamed;

/**
 * The Tailscale panel's small target glyph (TailscaleHelpers.TargetIcon, kind 4), drawn on a
 * DrawScope in the colour given. The first commit has no art for it: each target is a plain solid
 * shape of its own, so the four tell apart: Person a circle, Phone a tall rounded rectangle, Home
 * a square, Tailnet a wide rounded bar.
 */
public final class IconSpacing implements Mapper2 {
    public final ShareTarget target;
    public final long color;
    public final int kind;

    public IconSpacing(ShareTarget target, long color, int kind) {
        this.target = target;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float w = scope.width;
        float h = scope.height;
        switch (target) {
            case Person:
                DrawScope.drawCircle(scope, color, 0.0f, 0L, 1.0f, null, 2 | 4 | 8 | 16);
                break;
            case Phone:
                scope.drawRoundRect(color, w * 0.25f, 0.0f, w * 0.75f, h, w * 0.12f);
                break;
            case Home:
                scope.drawRect(color, w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
                break;
            default:
                scope.drawRoundRect(color, 0.0f, h * 0.3f, w, h * 0.7f, h * 0.2f);
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
