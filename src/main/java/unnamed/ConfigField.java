package unnamed;

/** A setting that ContentComposable hands to ColorUtils.renderSession; no file reads a member of it. */
public final class ConfigField {
}
