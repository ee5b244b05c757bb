package unnamed;

import android.content.Context;

/**
 * What LocalStateProvider's local gives (Compose's Android overscroll factory): the context and density an area's
 * overscroll effect (CallOptions) is made with, its glow colour (packed) and its draw padding, under the names
 * LocalStateProvider reads them by.
 */
public final class OverscrollFactory {
    public final Context density;
    public final Density velocity;
    public final long edgeEffects;
    public final ChangeTracker invalidateState;

    public OverscrollFactory(Context context, Density density, long glowColor, ChangeTracker drawPadding) {
        this.density = context;
        this.velocity = density;
        this.edgeEffects = glowColor;
        this.invalidateState = drawPadding;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OverscrollFactory)) {
            return false;
        }
        OverscrollFactory factory = (OverscrollFactory) other;
        return density.equals(factory.density) && velocity.equals(factory.velocity) && edgeEffects == factory.edgeEffects
                && invalidateState.equals(factory.invalidateState);
    }

    @Override
    public int hashCode() {
        return ((density.hashCode() * 31 + velocity.hashCode()) * 31 + Long.hashCode(edgeEffects)) * 31 + invalidateState.hashCode();
    }
}
