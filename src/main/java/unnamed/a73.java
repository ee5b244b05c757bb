package unnamed;

/** How text is coloured (a span style's foreground): a() its colour, b() its brush (null for a plain colour), d() its alpha. */
public interface a73 {
    long a();

    cv b();

    float d();
}
