package unnamed;

import java.util.List;

/**
 * The fonts of a request still to load (LambdaDispatcher kind 24; fg kind 8 loads them): the fonts, the typeface
 * used until one loads, the request, the cache, what is told of the loaded typeface, and the loader.
 */
public final class th {
    public final List fonts;
    public final Object initial;
    public final kd3 request;
    public final lf cache;
    public final vs0 onAsyncLoaded;
    public final o8 loader;

    public th(List fonts, Object initial, kd3 request, lf cache, vs0 onAsyncLoaded, o8 loader) {
        this.fonts = fonts;
        this.initial = initial;
        this.request = request;
        this.cache = cache;
        this.onAsyncLoaded = onAsyncLoaded;
        this.loader = loader;
    }
}
