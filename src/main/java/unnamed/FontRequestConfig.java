package unnamed;

/**
 * The emoji configuration that ColorUtils.findEmojiFontProvider finds (its EmojiConfig): the loader of the system's
 * emoji font.
 */
public final class FontRequestConfig {
    public final FontRequestLoader loader;

    public FontRequestConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
