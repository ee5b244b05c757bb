package unnamed;

/** A font weight as a text style's font part holds it (SpanSpec): a FontWeight is one. */
public interface FontWeightValue {
    FontWeightValue NORMAL = FontWeight.NORMAL;
}
