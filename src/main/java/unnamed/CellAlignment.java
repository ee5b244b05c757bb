package unnamed;

/** A Markdown table column's alignment, from its delimiter cell (":--", ":-:", "--:"); the table draws them as start, centre, end. */
public enum CellAlignment {
    Left,
    Center,
    Right
}
