package unnamed;

/** What an item that draws itself is drawn with (LambdaWrapper 11 hands it on); no file reads anything from it. */
public interface ColorTheme {
}
