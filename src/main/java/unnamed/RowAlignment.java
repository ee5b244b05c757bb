package unnamed;

/** How a Row places a child across its height (every VerticalAlignment is one), as the home's notice card types it. */
public interface RowAlignment {
}
