package unnamed;

/** A regex match as MultiTransform's group-1 step reads it: a() its group values (RegexMatch is one). */
public interface RegexMatchResult {
    Object a();
}
