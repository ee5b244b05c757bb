package unnamed;

/**
 * A sprite atlas as BlurTileRenderer reads it: in context its tiles' offsets (a float[]), in store its
 * image (a PixelBuffer), in prefs each tile's left, top and edge length (an int[]).
 */
public final class BlurAtlas {
    public final Object context;
    public final Object store;
    public final Object prefs;

    public BlurAtlas(Object context, Object store, Object prefs) {
        this.context = context;
        this.store = store;
        this.prefs = prefs;
    }
}
