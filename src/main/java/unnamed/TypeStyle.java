package unnamed;

/** A text style under the name a sub-agent's row holds its caption style by (LambdaWrapper 1): TextStyle2 is one. */
public interface TypeStyle extends TextStyle {
}
