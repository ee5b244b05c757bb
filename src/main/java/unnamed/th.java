package unnamed;

import java.util.List;

/** The fonts of a family still to load, with the typeface shown meanwhile (LambdaDispatcher kind 24): the fonts, the initial typeface, the request, the cache, the callback told when one loads, and the loader. */
public final class th {
    public final List fonts;
    public final Object initial;
    public final kd3 request;
    public final lf cache;
    public final vs0 onLoaded;
    public final o8 loader;

    public th(List fonts, Object initial, kd3 request, lf cache, vs0 onLoaded, o8 loader) {
        this.fonts = fonts;
        this.initial = initial;
        this.request = request;
        this.cache = cache;
        this.onLoaded = onLoaded;
        this.loader = loader;
    }
}
