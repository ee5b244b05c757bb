package unnamed;

import java.util.List;

/**
 * A Markdown table as MarkdownTableRenderer.buildTable parses it: the header cells, each column's
 * alignment (a CellAlignment, or null when the delimiter gives none), which columns hold numbers,
 * the body rows, the table's source text (what "copy table" copies), and its selectable and
 * stacked flags.
 */
public final class TableData {
    public final List headers;
    public final List alignments;
    public final List numericColumns;
    public final List rows;
    public final String rawText;
    public final boolean selectable;
    public final boolean stacked;

    public TableData(List headers, List alignments, List numericColumns, List rows, String rawText, boolean selectable, boolean stacked) {
        this.headers = headers;
        this.alignments = alignments;
        this.numericColumns = numericColumns;
        this.rows = rows;
        this.rawText = rawText;
        this.selectable = selectable;
        this.stacked = stacked;
    }
}
