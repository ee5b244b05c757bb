package unnamed;

/** The emoji configuration that ColorUtils.findEmojiFontProvider finds: the loader of the system's emoji font. */
public final class EmojiConfig {
    public final FontRequestEmojiConfig loader;

    public EmojiConfig(FontRequestEmojiConfig loader) {
        this.loader = loader;
    }
}
