package unnamed;

/**
 * The connection orbit's drawing (LinkComposablesKt.orbit, a 20 box): a faint orbit ring and the planet in the state's
 * tint, lit while a link stands; a moon on the ring that turns once every 1.2 s on the live clock while connecting (and
 * rests where it stopped, at arcStart before it ever moved); offline darkens the planet (the eclipse), unpaired leaves
 * only its outline (hollow). Each fades with its animated alpha.
 */
public final class OrbitEffect implements Mapper2 {
    public final OrbitStyle style;
    public final boolean reduce;
    public final boolean spin;
    public final State rotation;
    public final Animator animation;
    public final State tint;
    public final State lit;
    public final ConnectionState state;
    public final State hollow;
    public final State eclipse;

    public OrbitEffect(OrbitStyle style, boolean reduce, boolean spin, State rotation, Animator animation, State tint, State lit,
            ConnectionState state, State hollow, State eclipse) {
        this.style = style;
        this.reduce = reduce;
        this.spin = spin;
        this.rotation = rotation;
        this.animation = animation;
        this.tint = tint;
        this.lit = lit;
        this.state = state;
        this.hollow = hollow;
        this.eclipse = eclipse;
    }

    @Override
    public final Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long color = ((Color) tint.getValue()).value;
        float litAlpha = (Float) lit.getValue();
        float hollowAlpha = (Float) hollow.getValue();
        float eclipseAlpha = (Float) eclipse.getValue();
        float opacity = style.opacity;
        float half = Math.min(scope.width, scope.height) / 2;
        long center = OffsetMath.pack(scope.width / 2, scope.height / 2);
        float ring = half - scope.toPx(2.0f);
        float planet = half * style.scale;
        float stroke = scope.toPx(1.0f);
        DrawScope.drawCircle(scope, color, ring, center, 0.3f * opacity, new Outline(stroke, 0.0f, 0, 0, 2), 0);
        DrawScope.drawCircle(scope, color, planet, center, Math.max(litAlpha, 0.35f) * (1 - hollowAlpha) * opacity, null, 16);
        DrawScope.drawCircle(scope, color, planet - stroke / 2, center, hollowAlpha * opacity, new Outline(stroke, 0.0f, 0, 0, 2), 0);
        DrawScope.drawCircle(scope, ColorPalette.background, planet * 0.8f, center, eclipseAlpha * opacity, null, 16);
        float angle;
        if (spin && !reduce && (Boolean) rotation.getValue()) {
            angle = LinkComposablesKt.arcStart + animation.getLevel(AnimationStyle.Live) / 1.2f * LinkComposablesKt.fullTurn;
            style.angle = angle % LinkComposablesKt.fullTurn;
        } else {
            angle = Float.isNaN(style.angle) ? LinkComposablesKt.arcStart : style.angle;
        }
        long moon = OffsetMath.pack(scope.width / 2 + ring * (float) Math.cos(angle), scope.height / 2 + ring * (float) Math.sin(angle));
        DrawScope.drawCircle(scope, color, scope.toPx(2.0f), moon, litAlpha * opacity, null, 16);
        return UnitSingleton.INSTANCE;
    }
}
