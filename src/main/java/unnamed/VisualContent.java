package unnamed;

/** What a visual shows (Image: a bitmap). */
public interface VisualContent {
}
