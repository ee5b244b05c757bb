package unnamed;

/**
 * The sky panel's preset labels (SkyRenderers keeps one for MainViewModel). Its labels and items are set and read only
 * by the sky panel, which waits in SkyStatusUi.2.java.
 */
public final class StopsHolder {
}
