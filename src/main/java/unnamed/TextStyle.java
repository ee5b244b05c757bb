package unnamed;

/** A text style under the name the back bar's title and the Kotlin screens take it by: TextStyle2 is the one. */
public interface TextStyle {
}
