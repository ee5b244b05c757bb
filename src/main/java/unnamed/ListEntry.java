package unnamed;

/** An entry of the list ItemListContent draws in a card (CloseUtil.SlideInTransition shows it); no file reads a member of it. */
public final class ListEntry {
}
