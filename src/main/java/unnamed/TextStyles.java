package unnamed;

/** Typography under the name the usage panel reads its styles by (as ColorUtils.kt imports it). */
public abstract class TextStyles extends Typography {
}
