package unnamed;

/** A lazy list item's scope under its short name (ListItemContent, ComposeLambdaHolder 10): ItemScope is one. */
public interface zc1 {
}
