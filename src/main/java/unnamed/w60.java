package unnamed;

/** The scope a text context menu's item is drawn in (ComposeLambdaHolder 5 hands it to the item). */
public interface w60 {
}
