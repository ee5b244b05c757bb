package unnamed;

/** The table of window insets kinds (InsetsRulers is it; PaddingUtils.lookup). */
public interface Lookup {
}
