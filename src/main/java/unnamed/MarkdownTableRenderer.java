/*
 * Parses markdown tables out of text lines and renders them as a Compose grid inside a rounded
 * surface that scrolls sideways. parseTable finds a header, a delimiter row and a body, splitRow
 * cuts each line into cells, and buildTable turns them into a TableData with per-column numeric
 * flags and alignments. summarize reuses the same parsing to pick a one-line summary of a text.
 * MarkdownTable wraps TableGrid, which derives cell texts, row dividers, accessibility
 * descriptions and numeric flags from the TableData and hands the row and cell children to the ap1
 * measure policy. A table that reaches the end of the text counts as still being written, which
 * changes how its last row and header are treated. Column widths and numeric columns are
 * remembered across passes so the grid does not jump as rows arrive.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members and nested classes, and being abstract it is never instantiated
 * directly.
 */
public abstract class MarkdownTableRenderer {


    // ── Regex patterns used by table parsing and rendering ──────────────

    /** Matches a dash-only cell: `---`, `:---`, `---:`, `:---:`. */
    public static final eg2 ALIGN_CELL_PATTERN = new eg2("^:?-{3,}:?$");

    /** Matches a markdown table delimiter row. */
    public static final eg2 DELIMITER_ROW_PATTERN = new eg2("^\\|?\\s*:?-+:?\\s*(\\|\\s*:?-+:?\\s*)*\\|?$");

    /** Like the delimiter row, but also accepts a row that is still being written. */
    public static final eg2 LOOSE_DELIMITER_ROW_PATTERN = new eg2("^\\|?(\\s*:?-*:?\\s*\\|)*\\s*:?-*:?\\s*$");

    /**
     * Matches a thematic break of three or more '-', '*' or '_' with optional spaces or tabs
     * between them, such as '- - -' or '***'. summarize skips such lines instead of returning them
     * as text.
     */
    public static final eg2 HORIZONTAL_RULE_PATTERN = new eg2("^(?:(?:-[ \\t]*){3,}|(?:\\*[ \\t]*){3,}|(?:_[ \\t]*){3,})$");

    /**
     * Matches a cell that reads as a number, amount, ratio or range, optionally with a sign,
     * currency, unit or a short parenthesised delta.
     */
    public static final eg2 NUMERIC_CELL_PATTERN = new eg2("^[~\u2248<>\u2264\u2265\u00b1+\\-\u2212]?\\s?[$\u20ac\u00a3\u00a5\u20bd]?\\d(?:[\\d,.:]|[ \\u00A0\\u202F](?=\\d{3}(?!\\d)))*(?:\\s?(?:%|[\\p{L}\u00d7]{1,3}(?!\\p{L})))?(?:\\s?[$\u20ac\u00a3\u00a5\u20bd])?(?:\\s(?!ago\\b)\\p{L}{1,12})?(?:\\s?/\\s?[~\u2248<>\u2264\u2265\u00b1+\\-\u2212]?\\s?[$\u20ac\u00a3\u00a5\u20bd]?\\d(?:[\\d,.:]|[ \\u00A0\\u202F](?=\\d{3}(?!\\d)))*(?:\\s?(?:%|[\\p{L}\u00d7]{1,3}(?!\\p{L})))?(?:\\s?[$\u20ac\u00a3\u00a5\u20bd])?)?(?:\\s?\\(\\s?[~\u2248\u00b1+\\-\u2212]?\\d[^()]{0,16}\\))?$");

    /** Matches a common missing-value placeholder (`-`, `—`, `?`, `N/A`). */
    public static final eg2 EMPTY_CELL_PATTERN = new eg2("^(?:[-\u2013\u2014?\u2026\u00b7]+|n/?a)$", fg2.IGNORE_CASE);

    /** Matches an HTML `<br>` tag that should be rendered as a line break. */
    public static final eg2 BR_TAG_PATTERN = new eg2("<br\\s*/?>", fg2.IGNORE_CASE);

    /** Matches bold markdown markers `**`. */
    public static final eg2 BOLD_MARKER_PATTERN = new eg2("\\*\\*");

    /** Matches inline image/link syntax `![alt](url)` or `[text](url)`. */
    public static final eg2 INLINE_LINK_PATTERN = new eg2("!?\\[([^\\]]*)]\\([^)]*\\)");

    /** Collapses runs of whitespace to a single space. */
    public static final eg2 WHITESPACE_PATTERN = new eg2("\\s+");

    /** Matches heading, quote and list-item prefixes that are stripped from summary lines. */
    public static final eg2 BLOCK_PREFIX_PATTERN = new eg2("^(?:#{1,6}\\s+|>\\s?|[-*+]\\s+(?:\\[[ xX]]\\s+)?|\\d+[.)]\\s+)");

    // ── Layout constants for the rendered table ──────────────────────────

    /** Horizontal cell padding between columns (dp). */
    public static final float CELL_PADDING_INNER = 12.0F;

    /** Horizontal cell padding at the outer table edges (dp). */
    public static final float CELL_PADDING_OUTER = 14.0F;

    /** Vertical padding of body cells (dp). */
    public static final float ROW_PADDING_SMALL = 8.0F;

    /** Vertical padding of header cells (dp). */
    public static final float ROW_PADDING_LARGE = 9.0F;

    public static final float TABLE_MAX_WIDTH = 96.0F;

    /**
     * Width in dp at which ap1 caps a column that is not all numbers, and only once the table's
     * natural width exceeds the space it is given.
     */
    public static final float TABLE_WIDE_WIDTH = 208.0F;

    /**
     * Least row height in dp that ap1 gives a row, even when every cell in it is shorter.
     */
    public static final float CELL_MIN_HEIGHT = 28.0F;

    /** Shape of the table surface. */
    public static final bj2 CELL_TEXT_STYLE = cj2.a(14.0F);

    /** Background of the table surface. */
    public static final long STRONG_BORDER_COLOR = Color.withAlpha(0.78F, ColorPalette.accentTeal);

    /** Outline of the table surface. */
    public static final long FAINT_BORDER_COLOR = Color.withAlpha(0.08F, ColorPalette.surfaceWhite);

    /** Background of the header row. */
    public static final long MUTED_BORDER_COLOR = Color.withAlpha(0.45F, ColorPalette.accentOrange);

    // ── Rendering ─────────────────────────────────────────────────────────

    /** Lays out the header and body rows of a table as a grid of text cells. */
    public static final void TableGrid(TableData table, long contentColor, Modifier modifier, Composer composer, int changed) {
        // Starts as the caller's table and is replaced by a copy only when the remembered numeric
        // columns change the flags.
        TableData shownTable = table;
        composer.startRestartGroup(-835087348);
        int dirty;
        // Each argument has a two-bit slot in changed: 0x6 for table, 0x30 for contentColor and
        // 0x180 for modifier. When the caller left a slot at zero, the composer is asked, and the
        // slot gets 4, 32 or 256 for a changed value or 2, 16 or 128 for an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(table) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // (dirty & 0x93) == 146 holds only when bit 0 is clear and all three arguments carry their
        // low bit of the pair (2, 16 and 128). Only in that case does the else branch run
        // composer.skipToGroupEnd().
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startReplaceGroup(-372949794);
            // The remembered slots below are read in a fixed order on every pass, and the composer
            // matches them by position. Adding, removing or reordering a rememberedValue call, or
            // making one conditional outside its own replace group, would hand stored values to
            // the wrong slot.
            Object seenValue = composer.rememberedValue();
            f empty = EmptyMarker.EMPTY;
            // EMPTY marks a slot that was never written, so the set is created once and then lives
            // as long as this call site stays composed.
            if (seenValue == empty) {
                seenValue = new HashSet<>();
                composer.updateRememberedValue(seenValue);
            }
            // Columns that were numeric once stay numeric while the table is still open.
            HashSet seenNumericColumns = (HashSet) seenValue;
            boolean selectable = table.selectable;
            List headers = table.headers;
            List numericColumns = table.numericColumns;
            // A finished table clears the remembered numeric columns, so a later open table at the
            // same position starts fresh.
            if (!selectable) {
                seenNumericColumns.clear();
                composer.end(false);
            } else {
                // Adds every column currently flagged numeric to the remembered set. Example:
                // flags [false, true, false] add column 1. If a later pass, while the table is
                // still open, sees [false, false, false], the merged list below still reads
                // [false, true, false].
                Iterator iterator = numericColumns.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object flag = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, and that case ends in j7.W()
                    // and a throw.
                    if (index < 0) {
                        j7.W();
                        throw null;
                    }
                    if ((Boolean) flag) {
                        seenNumericColumns.add(index);
                    }
                    index = nextIndex;
                }
                // merged holds one entry per header and reads numericColumns by the same index, so
                // numericColumns needs at least as many entries as there are headers. buildTable
                // builds exactly one flag per header.
                int count = headers.size();
                ArrayList merged = new ArrayList<>(count);
                for (int column = 0; column < count; column++) {
                    merged.add(Boolean.valueOf(((Boolean) numericColumns.get(column)).booleanValue() || seenNumericColumns.contains(Integer.valueOf(column))));
                }
                // A new TableData is built only when the merge changed something, so shownTable
                // stays the same object on passes where nothing did.
                if (!merged.equals(numericColumns)) {
                    List tableAlignments = table.alignments;
                    List tableRows = table.rows;
                    String tableRawText = table.rawText;
                    boolean tableSelectable = table.selectable;
                    boolean tableStacked = table.stacked;
                    shownTable = new TableData(headers, tableAlignments, merged, tableRows, tableRawText, tableSelectable, tableStacked);
                }
                composer.end(false);
            }
            List shownHeaders = shownTable.headers;
            List rows = shownTable.rows;
            List shownNumeric = shownTable.numericColumns;
            boolean stacked = shownTable.stacked;
            int columnCount = shownHeaders.size();
            // The Context from the composition is used for the table_cell strings in row
            // descriptions and for the copy action.
            Context context = (Context) composer.consume(k7.b);
            Object layoutValue = composer.rememberedValue();
            if (layoutValue == empty) {
                layoutValue = new dv0();
                composer.updateRememberedValue(layoutValue);
            }
            // One dv0 per call site holds the column widths that ap1 does not let narrow.
            dv0 layoutState = (dv0) layoutValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope comes from uu2.P, is remembered for the life of the call
                // site, and is passed on to ap1 only.
                scopeValue = uu2.P(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // interactive is the negation of the consumed value's flag and is only handed to ap1.
            boolean interactive = !((vs1) composer.consume(k83.a)).a;
            // The compact-header decision is recomputed only when the headers or stacked change,
            // or on first use.
            boolean headerChanged = composer.changed(shownHeaders) | composer.changed(stacked);
            Object compactValue = composer.rememberedValue();
            if (headerChanged || compactValue == empty) {
                // Short plain headers are shown as an uppercase label row.
                boolean compact = true;
                for (Object header : shownHeaders) {
                    if (StringsKt.contains((String) header, '`', false)) {
                        compact = false;
                        break;
                    }
                }
                // A header containing a backtick always rules out the compact style. When stacked
                // is true, header length is not checked at all. Otherwise any cleaned header
                // longer than 24 characters turns the compact style off. Example: ['Name', 'Age']
                // stays compact and shows 'NAME' and 'AGE'.
                if (compact && !stacked) {
                    for (Object header : shownHeaders) {
                        if (cleanText((String) header).length() > 24) {
                            compact = false;
                            break;
                        }
                    }
                }
                compactValue = compact;
                composer.updateRememberedValue(compactValue);
            }
            boolean compactHeader = (Boolean) compactValue;
            boolean cellsChanged = composer.changed(shownTable) | composer.changed(compactHeader);
            Object cellsValue = composer.rememberedValue();
            // Builds one list of texts per grid row: index 0 holds the headers and index r holds
            // body row r - 1, so there are rows.size() + 1 lists.
            if (cellsChanged || cellsValue == empty) {
                int rowCount = rows.size() + 1;
                ArrayList cells = new ArrayList<>(rowCount);
                cellsValue = cells;
                for (int row = 0; row < rowCount; row++) {
                    Iterable source;
                    if (row == 0) {
                        source = shownHeaders;
                    } else {
                        source = (List) rows.get(row - 1);
                    }
                    // The row that is still being written gets its unbalanced markers closed.
                    boolean trailing = shownTable.selectable && (row == 0 ? stacked : row == rows.size());
                    ArrayList rowCells = new ArrayList<>(z00.b0(source, 10));
                    for (String cell : (Iterable<String>) source) {
                        ee text;
                        // Compact header cells are cleaned of markdown and uppercased with
                        // Locale.ROOT, so they show no inline formatting. All other cells keep
                        // their markdown and are passed to pa3.Z.
                        if (row == 0 && compactHeader) {
                            text = new ee(cleanText(cell).toUpperCase(Locale.ROOT));
                        } else {
                            // Replace <br> tags with line breaks outside of code spans.
                            StringBuilder builder = new StringBuilder();
                            int pos = 0;
                            while (pos < cell.length()) {
                                // A backtick opens a code span. Its run length is counted, and the
                                // scan looks for the next run of exactly that length, stepping
                                // over runs of other lengths. The whole span is copied unchanged,
                                // so a <br> inside code stays literal. Example: in 'a `x<br>y` b'
                                // the span '`x<br>y`' is copied as is.
                                if (cell.charAt(pos) == '`') {
                                    int ticks = countBackticks(pos, cell);
                                    int close;
                                    int end = close = pos + ticks;
                                    while (true) {
                                        if (close >= cell.length()) {
                                            close = -1;
                                            break;
                                        }
                                        if (cell.charAt(close) != '`') {
                                            close++;
                                        } else {
                                            int run = countBackticks(close, cell);
                                            if (run == ticks) {
                                                break;
                                            }
                                            close += run;
                                        }
                                    }
                                    // close stays -1 when no matching run exists. Then end remains
                                    // pos + ticks and only the opening backticks are copied, so a
                                    // later <br> in the cell can still become a line break.
                                    if (close >= 0) {
                                        end = close + ticks;
                                    }
                                    builder.append(cell, pos, end);
                                    pos = end;
                                    continue;
                                }
                                // The tag pattern is tried at pos only. lookingAt, with
                                // non-anchoring and transparent bounds, matches a tag that starts
                                // exactly at pos while the pattern can still see text outside the
                                // region.
                                Matcher matcher = BR_TAG_PATTERN.f.matcher(cell).useAnchoringBounds(false).useTransparentBounds(true)
                                        .region(pos, cell.length());
                                fp1 match;
                                if (matcher.lookingAt()) {
                                    match = new fp1(matcher, cell);
                                } else {
                                    match = null;
                                }
                                // Example: 'a<br/>b' becomes 'a', a newline, then 'b'. pos jumps
                                // past the tag, so none of its characters are copied.
                                if (match != null) {
                                    builder.append('\n');
                                    pos = match.b().g + 1;
                                } else {
                                    builder.append(cell.charAt(pos));
                                    pos++;
                                }
                            }
                            String cellText = builder.toString();
                            if (trailing) {
                                // Counts the '**' markers in the cell. An odd count means one
                                // marker has no partner, so one occurrence is cut out. Example:
                                // '**Tot' has one marker and becomes 'Tot'.
                                nb0 boldMatches = eg2.b(BOLD_MARKER_PATTERN, cellText);
                                du0 boldIterator = new du0(boldMatches);
                                int boldCount = 0;
                                while (boldIterator.hasNext()) {
                                    boldIterator.next();
                                    if (++boldCount < 0) {
                                        j7.V();
                                        throw null;
                                    }
                                }
                                if (boldCount % 2 == 1) {
                                    int boldIndex = f13.o0(6, cellText, "**");
                                    cellText = f13.x0(boldIndex, boldIndex + 2, cellText).toString();
                                }
                                // The same rule applies to backticks, counted one by one. Example:
                                // 'x `co' has one backtick and loses it, giving 'x co'.
                                int tickCount = 0;
                                for (int k = 0; k < cellText.length(); k++) {
                                    if (cellText.charAt(k) == '`') {
                                        tickCount++;
                                    }
                                }
                                if (tickCount % 2 == 1) {
                                    int tickIndex = f13.p0(cellText, '`', 0, 6);
                                    cellText = f13.x0(tickIndex, tickIndex + 1, cellText).toString();
                                }
                            }
                            text = pa3.Z(cellText);
                        }
                        rowCells.add(text);
                    }
                    cells.add(rowCells);
                }
                composer.updateRememberedValue(cellsValue);
            }
            List cellTexts = (List) cellsValue;
            // One more than the number of body rows, because grid row 0 is the header. Every
            // per-row array below uses this size and this indexing.
            int rowCount = rows.size() + 1;
            boolean separatorsChanged = composer.changed(shownTable);
            Object separatorValue = composer.rememberedValue();
            if (separatorsChanged || separatorValue == empty) {
                // separators[0] is always false because the header row is never checked. Body row
                // r - 1 of rows sits at grid index r.
                boolean[] separators = new boolean[rowCount];
                separatorValue = separators;
                for (int row = 0; row < rowCount; row++) {
                    separators[row] = row > 0 && isSeparatorRow((List) rows.get(row - 1));
                }
                composer.updateRememberedValue(separatorValue);
            }
            boolean[] separatorRows = (boolean[]) separatorValue;
            boolean dividersChanged = composer.changed(separatorRows);
            Object dividerValue = composer.rememberedValue();
            if (dividersChanged || dividerValue == empty) {
                // Divider color drawn above each row; rows after separator rows get a stronger one.
                Color[] rowDividers = new Color[rowCount];
                dividerValue = rowDividers;
                for (int row = 0; row < rowCount; row++) {
                    int previous;
                    int before = previous = row - 1;
                    // previous walks up past any separator rows directly above this row. Example:
                    // header, A, '---', B give separatorRows [false, false, true, false]. Row 1
                    // (A) gets no divider because it sits right under the header, which draws its
                    // own underline. Row 2 is a separator and gets none. Row 3 (B) steps from 2
                    // back to 1, so previous != before and previous != 0, which gives
                    // dividerStrong.
                    while (previous > 0 && separatorRows[previous]) {
                        previous--;
                    }
                    Color divider;
                    if (row != 0 && !separatorRows[row]) {
                        // No separator was skipped. Each body row after the first one gets
                        // dividerSubtle.
                        if (previous == before) {
                            if (row > 1) {
                                divider = new Color(ColorPalette.dividerSubtle);
                            } else {
                                divider = null;
                            }
                        } else if (previous != 0) {
                            divider = new Color(ColorPalette.dividerStrong);
                        } else {
                            divider = null;
                        }
                    } else {
                        divider = null;
                    }
                    rowDividers[row] = divider;
                }
                composer.updateRememberedValue(dividerValue);
            }
            Color[] dividers = (Color[]) dividerValue;
            // Looks for any body row that is not a separator, and only then does the header draw
            // its bottom underline (n81 kind 21). A table whose body is empty or holds only
            // separators shows its header without the underline.
            r61 bodyRange = gt2.f0(1, rowCount);
            boolean hasContentRow = false;
            if (!(bodyRange instanceof Collection) || !((Collection) bodyRange).isEmpty()) {
                s61 rowIterator = (s61) bodyRange.iterator();
                while (rowIterator.h) {
                    if (!separatorRows[rowIterator.nextInt()]) {
                        hasContentRow = true;
                        break;
                    }
                }
            }
            boolean descriptionsChanged = composer.changed(shownTable) | composer.changed(context);
            Object descriptionsValue = composer.rememberedValue();
            if (descriptionsChanged || descriptionsValue == empty) {
                // Accessibility text: header summary first, then one line per body row.
                ArrayList cleanHeaders = new ArrayList<>(z00.b0(shownHeaders, 10));
                Iterator headerIterator = shownHeaders.iterator();
                while (headerIterator.hasNext()) {
                    cleanHeaders.add(cleanText((String) headerIterator.next()));
                }
                ArrayList nonEmptyHeaders = new ArrayList<>();
                int headerTotal = cleanHeaders.size();
                int headerIndex = 0;
                while (headerIndex < headerTotal) {
                    Object header = cleanHeaders.get(headerIndex);
                    headerIndex++;
                    if (((String) header).length() > 0) {
                        nonEmptyHeaders.add(header);
                    }
                }
                List headerDescription = j7.I(y00.t0(nonEmptyHeaders, ", ", null, null, null, 62));
                ArrayList rowDescriptions = new ArrayList<>(z00.b0(rows, 10));
                for (List row : (List<List>) rows) {
                    String description;
                    // Separator rows get an empty description, which later maps them to index -1
                    // and leaves them without row semantics.
                    if (isSeparatorRow(row)) {
                        description = "";
                    } else {
                        ArrayList parts = new ArrayList<>();
                        Iterator cellIterator = row.iterator();
                        int column = 0;
                        while (cellIterator.hasNext()) {
                            Object cellValue = cellIterator.next();
                            int nextColumn = column + 1;
                            if (column < 0) {
                                j7.W();
                                throw null;
                            }
                            String part = cleanText((String) cellValue);
                            // Empty cells are left out. Column 0 is read on its own. Other columns
                            // are read through the table_cell string together with their header,
                            // when that header is not empty. Example: headers ['Name', 'Age'] and
                            // row ['Ann', '31'] give 'Ann' and the table_cell text for 'Age' and
                            // '31', joined with '. '.
                            if (part.length() == 0) {
                                part = null;
                            } else if (column != 0 && ((CharSequence) cleanHeaders.get(column)).length() != 0) {
                                part = context.getString(R.string.table_cell, (String) cleanHeaders.get(column), part);
                            }
                            if (part != null) {
                                parts.add(part);
                            }
                            column = nextColumn;
                        }
                        description = y00.t0(parts, ". ", null, null, null, 62);
                    }
                    rowDescriptions.add(description);
                }
                // descriptions puts the header summary first, so descriptions.get(r) lines up with
                // grid row r.
                descriptionsValue = y00.A0(headerDescription, rowDescriptions);
                composer.updateRememberedValue(descriptionsValue);
            }
            List descriptions = (List) descriptionsValue;
            boolean indicesChanged = composer.changed(descriptions);
            Object indicesValue = composer.rememberedValue();
            if (indicesChanged || indicesValue == empty) {
                // Position of each described row, or -1 for rows without a description.
                int count = descriptions.size();
                int[] indices = new int[count];
                indicesValue = indices;
                int described = 0;
                // Example: descriptions ['Name, Age', 'Ann', '', 'Bob'] give [0, 1, -1, 2]. A
                // header whose cleaned cells are all empty also gets -1.
                for (int row = 0; row < count; row++) {
                    if (((CharSequence) descriptions.get(row)).length() == 0) {
                        indices[row] = -1;
                    } else {
                        indices[row] = described;
                        described++;
                    }
                }
                composer.updateRememberedValue(indicesValue);
            }
            int[] rowIndices = (int[]) indicesValue;
            // describedCount is the row count that xo1 publishes, and it leaves out rows with
            // index -1.
            int describedCount = 0;
            for (int index : rowIndices) {
                if (index >= 0) {
                    describedCount++;
                }
            }
            // Looked up on every pass, so a change of language changes both the action label and
            // the remembered action list.
            String copyLabel = StringResources.getString(R.string.copy_table, composer);
            boolean actionsChanged = composer.changed(shownTable.rawText) | composer.changed(copyLabel) | composer.changed(context);
            Object actionsValue = composer.rememberedValue();
            if (actionsChanged || actionsValue == empty) {
                // Builds one custom action, labelled with the copy string, whose work is given to
                // a SwitchTask built from the context, the label and shownTable with kind 17. It
                // is rebuilt when the raw text, the label or the context changes.
                actionsValue = j7.I(new q90(copyLabel, new SwitchTask(context, copyLabel, shownTable, 17)));
                composer.updateRememberedValue(actionsValue);
            }
            List actions = (List) actionsValue;
            boolean flagsChanged = composer.changed(shownTable);
            Object flagsValue = composer.rememberedValue();
            if (flagsChanged || flagsValue == empty) {
                // Per body row: which cells of numeric columns read as numbers.
                ArrayList rowFlags = new ArrayList<>(z00.b0(rows, 10));
                flagsValue = rowFlags;
                Iterator rowIterator = rows.iterator();
                int rowIndex = 0;
                while (rowIterator.hasNext()) {
                    Object rowValue = rowIterator.next();
                    int nextRowIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        j7.W();
                        throw null;
                    }
                    List row = (List) rowValue;
                    boolean[] flags = new boolean[columnCount];
                    for (int column = 0; column < columnCount; column++) {
                        boolean numeric;
                        // Only columns flagged numeric are examined. In them, separator rows and
                        // empty or placeholder cells count as numeric, so they never stop a column
                        // from being all numbers. Any other cell must have no backtick and must
                        // pass the numeric pattern after cleaning. separatorRows is read at
                        // nextRowIndex because grid index 0 is the header.
                        if ((Boolean) shownNumeric.get(column)) {
                            if (!separatorRows[nextRowIndex] && !isEmptyCell((String) row.get(column))) {
                                String cell = (String) row.get(column);
                                numeric = !StringsKt.contains(cell, '`', false) && NUMERIC_CELL_PATTERN.d(cleanText(cell));
                            } else {
                                numeric = true;
                            }
                        } else {
                            numeric = false;
                        }
                        flags[column] = numeric;
                    }
                    rowFlags.add(flags);
                    rowIndex = nextRowIndex;
                }
                composer.updateRememberedValue(flagsValue);
            }
            List cellNumeric = (List) flagsValue;
            boolean columnsChanged = composer.changed(shownTable);
            Object columnsValue = composer.rememberedValue();
            if (columnsChanged || columnsValue == empty) {
                boolean[] columns = new boolean[columnCount];
                columnsValue = columns;
                for (int column = 0; column < columnCount; column++) {
                    boolean allNumeric = false;
                    // A column is all numeric only when it is flagged numeric and every body row's
                    // flag for it is true, so a flagged column with no body rows stays all
                    // numeric. ap1 uses these flags to decide which columns may wrap and which
                    // take spare width.
                    if ((Boolean) shownNumeric.get(column)) {
                        allNumeric = true;
                        for (Object flags : cellNumeric) {
                            if (!((boolean[]) flags)[column]) {
                                allNumeric = false;
                                break;
                            }
                        }
                    }
                    columns[column] = allNumeric;
                }
                composer.updateRememberedValue(columnsValue);
            }
            boolean[] numericColumnFlags = (boolean[]) columnsValue;
            int headerCount = shownHeaders.size();
            ArrayList columnAlignments = new ArrayList<>(headerCount);
            for (int column = 0; column < headerCount; column++) {
                // An alignment from the delimiter row wins. When it is null, numeric columns align
                // right and all others align left.
                CellAlignment alignment = (CellAlignment) y00.q0(column, shownTable.alignments);
                if (alignment == null) {
                    if ((Boolean) shownNumeric.get(column)) {
                        alignment = CellAlignment.Right;
                    } else {
                        alignment = CellAlignment.Left;
                    }
                }
                columnAlignments.add(alignment);
            }
            b83 baseStyle;
            long headerColor;
            int styleMask;
            as0 headerWeight;
            // Compact headers use the label style in textMuted with no weight override. Full
            // headers use the body style in surfaceWhite at weight 600.
            if (compactHeader) {
                baseStyle = Typography.label;
                headerColor = ColorPalette.textMuted;
                styleMask = 16777214;
                headerWeight = null;
            } else {
                baseStyle = Typography.body;
                headerColor = ColorPalette.surfaceWhite;
                headerWeight = new as0(600);
                styleMask = 16777210;
            }
            b83 headerStyle = b83.a(baseStyle, headerColor, 0L, headerWeight, 0L, null, 0, 0L, styleMask);
            // The collection semantics are rebuilt only when the counts change.
            boolean semanticsChanged = composer.changed(describedCount) | composer.changed(columnCount);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged || semanticsValue == empty) {
                semanticsValue = new xo1(describedCount, columnCount);
                composer.updateRememberedValue(semanticsValue);
            }
            // The grid modifier carries xo1's collection semantics: describedCount rows by
            // columnCount columns.
            Modifier gridModifier = lq2.b(modifier, false, (vs0) semanticsValue);
            // The measure policy is rebuilt when any value it captured changes. It reads
            // cellNumeric and numericColumnFlags again on every measure.
            boolean policyChanged = composer.changed(columnCount) | composer.changedInstance(cellNumeric) | composer.changedInstance(numericColumnFlags)
                    | composer.changedInstance(layoutState) | composer.changed(interactive) | composer.changedInstance(scope);
            Object policyValue = composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new ap1(columnCount, cellNumeric, numericColumnFlags, layoutState, interactive, scope);
                composer.updateRememberedValue(policyValue);
            }
            mp1 measurePolicy = (mp1) policyValue;
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, gridModifier);
            composer.startReusableNode();
            // A fresh node is created on first composition. Later passes reuse the existing node,
            // and the setters below update its policy, locals, key and modifier.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            Applier.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Applier.set(o2.G, composer, Integer.valueOf(compositeKey));
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(1022352286);
            // Each grid row emits its row child first and then exactly columnCount cell children.
            // ap1 relies on this order when it splits the children into strides of columnCount +
            // 1.
            for (int row = 0; row < rowCount; row++) {
                boolean header = row == 0;
                Color divider = dividers[row];
                Modifier base = ModifierCompanion.INSTANCE;
                Modifier rowModifier;
                if (header) {
                    composer.startReplaceGroup(1022358681);
                    // The header row gets MUTED_BORDER_COLOR as its background and, when some body
                    // row has content, its underline.
                    Modifier background = n71.g(base, MUTED_BORDER_COLOR, l02.d);
                    Modifier headerDivider;
                    if (hasContentRow) {
                        composer.startReplaceGroup(1022359410);
                        Object drawValue = composer.rememberedValue();
                        if (drawValue == empty) {
                            drawValue = new n81(21);
                            composer.updateRememberedValue(drawValue);
                        }
                        headerDivider = l02.J(base, (vs0) drawValue);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1022361067);
                        composer.end(false);
                        headerDivider = base;
                    }
                    rowModifier = background.d(headerDivider);
                    composer.end(false);
                } else if (divider != null) {
                    composer.startReplaceGroup(1022363248);
                    boolean dividerChanged = composer.changed(divider);
                    Object drawValue = composer.rememberedValue();
                    if (dividerChanged || drawValue == empty) {
                        drawValue = new hp0(17, divider);
                        composer.updateRememberedValue(drawValue);
                    }
                    rowModifier = l02.J(base, (vs0) drawValue);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1022365963);
                    composer.end(false);
                    rowModifier = base;
                }
                Modifier rowSemantics;
                // Rows with index -1 get no semantics. Every other row gets yo1, with its
                // description, the heading role when it is the header, and the copy action.
                if (rowIndices[row] < 0) {
                    composer.startReplaceGroup(1022370507);
                    composer.end(false);
                    rowSemantics = base;
                } else {
                    composer.startReplaceGroup(1022372492);
                    boolean rowSemanticsChanged = composer.changedInstance(descriptions) | composer.changed(row) | composer.changedInstance(rowIndices)
                            | composer.changed(columnCount) | composer.changed(header) | composer.changedInstance(actions);
                    Object rowSemanticsValue = composer.rememberedValue();
                    if (rowSemanticsChanged || rowSemanticsValue == empty) {
                        rowSemanticsValue = new yo1(descriptions, row, rowIndices, columnCount, header, actions);
                        composer.updateRememberedValue(rowSemanticsValue);
                    }
                    rowSemantics = lq2.a(base, (vs0) rowSemanticsValue);
                    composer.end(false);
                }
                es.a(rowModifier.d(rowSemantics), composer, 0);
                // Separator rows still emit columnCount empty children so the stride stays
                // aligned, and their cells show nothing.
                if (separatorRows[row]) {
                    composer.startReplaceGroup(1629336569);
                    for (int column = 0; column < columnCount; column++) {
                        es.a(base, composer, 6);
                    }
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1602511712);
                    for (int column = 0; column < columnCount; column++) {
                        // The three alignment ordinals map to the text-align codes 5, 3 and 6.
                        int ordinal = ((CellAlignment) columnAlignments.get(column)).ordinal();
                        int textAlign;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    xh2.b();
                                    return;
                                }
                                textAlign = 6;
                            } else {
                                textAlign = 3;
                            }
                        } else {
                            textAlign = 5;
                        }
                        // Header cells take headerStyle. In body rows, a numeric cell takes the
                        // numeric style in contentColor, a text cell in column 0 takes the body
                        // style in surfaceWhite, and other text cells take the body style in
                        // contentColor. cellNumeric is read at row - 1 because it has no header
                        // entry.
                        b83 cellStyle = header ? headerStyle
                                : ((boolean[]) cellNumeric.get(row - 1))[column]
                                ? b83.a(Typography.numeric, contentColor, 0L, null, 0L, null, 0, 0L, 16777214)
                                : column == 0 ? b83.a(Typography.body, ColorPalette.surfaceWhite, 0L, null, 0L, null, 0, 0L, 16777214)
                                : b83.a(Typography.body, contentColor, 0L, null, 0L, null, 0, 0L, 16777214);
                        ee cellText = (ee) ((List) cellTexts.get(row)).get(column);
                        // Outer columns get 14 dp on their outer side, and 12 dp sits between
                        // columns, so a single column gets 14 dp on both sides. Header cells use 9
                        // dp above and below, body cells 8 dp.
                        float startPadding = column == 0 ? CELL_PADDING_OUTER : CELL_PADDING_INNER;
                        float endPadding = column == columnCount - 1 ? CELL_PADDING_OUTER : CELL_PADDING_INNER;
                        float verticalPadding = header ? ROW_PADDING_LARGE : ROW_PADDING_SMALL;
                        Modifier padded = uu2.c0(base, startPadding, verticalPadding, endPadding, verticalPadding);
                        // Each cell is hidden from accessibility (n81 kind 22) because its row's
                        // semantics already read out the whole row.
                        Object cellSemanticsValue = composer.rememberedValue();
                        if (cellSemanticsValue == empty) {
                            cellSemanticsValue = new n81(22);
                            composer.updateRememberedValue(cellSemanticsValue);
                        }
                        n2.b(cellText, lq2.a(padded, (vs0) cellSemanticsValue), b83.a(cellStyle, 0L, 0L, null, 0L, null, textAlign, 0L, 16744447), null, 0,
                                false, 0, 0, null, composer, 0, 2040);
                    }
                    composer.end(false);
                }
            }
            // Closes the group around the row loop, then the layout node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, wo1 kind 1 reruns TableGrid with the same
        // table, colour, modifier and changed bits.
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new wo1(table, contentColor, modifier, changed, 1);
        }
    }

    /** Thin full-width divider line. */
    public static final void TableDivider(int changed, Composer composer) {
        composer.startRestartGroup(-2028512206);
        // changed != 0 is the second argument here, in the slot where TableGrid passes its own
        // dirty-bit test.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Draws a full-width strip 1 dp high, filled with dividerStrong, padded through
            // Padding.padding with 0 and 6 dp.
            es.a(n71.g(SizeModifiers.height(Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 6.0F, 1), 1.0F), ColorPalette.dividerStrong, l02.d), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart reruns TableDivider through v30 with the same changed value.
            scopeUpdate.block = new v30(changed, 10);
        }
    }

    /** Rounded, outlined, horizontally scrollable container around the table grid. */
    public static final void MarkdownTable(TableData table, long contentColor, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-193959721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(table) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot bits (0x180) are always set in dirty2, and only the table and colour
        // slots (dirty2 & 0x7e) are passed on to TableGrid.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(contentColor) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            // scrollState from ur.U is shared by the grid's modifier chain and both vo1 lambdas,
            // so the fades follow the scroll position.
            ln2 scrollState = ur.U(composer);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 2.0F, 1);
            bj2 shape = CELL_TEXT_STYLE;
            // The surface fills the width, is padded through Padding.padding, takes
            // CELL_TEXT_STYLE as its shape and STRONG_BORDER_COLOR as its fill, and is outlined in
            // FAINT_BORDER_COLOR. n81 kind 18 then draws a faint line along its top edge.
            Modifier background = n71.g(q91.q(padded, shape), STRONG_BORDER_COLOR, l02.d);
            Object drawValue = composer.rememberedValue();
            if (drawValue == EmptyMarker.EMPTY) {
                drawValue = new n81(18);
                composer.updateRememberedValue(drawValue);
            }
            Modifier bordered = n2.o(l02.N(background, (vs0) drawValue), FAINT_BORDER_COLOR, shape);
            // A single-child layout that places the grid at the top start of the surface.
            mp1 measurePolicy = es.d(Alignment.TOP_START, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            t52 locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKey, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // The grid fills the width, takes vo1 kind 0 for clipping and kind 1 for the edge
            // fades, and goes through ur.X with scrollState.
            TableGrid(table, contentColor, ur.X(l02.N(o71.I(SizeModifiers.fillMaxWidth(companion, 1.0F), new vo1(scrollState, 0)), new vo1(scrollState, 1)), scrollState, false), composer, dirty2 & 0x7e);
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new wo1(table, contentColor, usedModifier, changed, 0);
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────

    /** Returns true if every line from `start` to the end is blank. */
    public static final boolean isBlankFrom(int start, List lines) {
        // An empty range (start at or past the end) gives true, so a table that ends on the last
        // line counts as reaching the end of the text. Example: lines ['| a |', '', ' '] from
        // index 1 give true.
        r61 range = gt2.f0(start, lines.size());
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            s61 iterator = (s61) range.iterator();
            while (iterator.h) {
                if (!StringsKt.isBlank((CharSequence) lines.get(iterator.nextInt()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Split a markdown table row into individual cell strings.
     * Handles `\|` (escaped pipes) and code spans inside cells and strips outer pipes.
     */
    public static final ArrayList splitRow(final String row) {
        // Outer whitespace and one leading pipe are removed. A trailing pipe is removed only when
        // it is not escaped, so 'a | b\|' keeps its final escaped pipe as text.
        String trimmed = StringsKt.trim(row).toString();
        if (StringsKt.startsWith(trimmed, '|', false)) {
            trimmed = trimmed.substring(1);
        }
        if (StringsKt.endsWith(trimmed, '|', false) && !StringsKt.endsWith(trimmed, "\\|", false)) {
            trimmed = f13.d0(1, trimmed);
        }
        final ArrayList cells = new ArrayList<>();
        final StringBuilder buf = new StringBuilder();
        int i = 0;
        while (i < trimmed.length()) {
            final char c = trimmed.charAt(i);
            // A backslash before a pipe puts a literal pipe into the cell and skips both
            // characters. A backslash before anything else is copied as is.
            if (c == '\\') {
                final int index = i + 1;
                Character next;
                if (index >= 0 && index < trimmed.length()) {
                    next = trimmed.charAt(index);
                } else {
                    next = null;
                }
                if (next != null && next.charValue() == '|') {
                    buf.append('|');
                    i += 2;
                    continue;
                }
            }
            // Code spans are matched as in TableGrid: an opening run of n backticks closes at the
            // next run of exactly n. Inside a closed span, pipes do not split cells and '\|' is
            // unescaped to '|'.
            if (c == '`') {
                final int tickCount = countBackticks(i, trimmed);
                final int afterTicks = i + tickCount;
                int closeIndex = afterTicks;
                while (true) {
                    if (closeIndex >= trimmed.length()) {
                        closeIndex = -1;
                        break;
                    }
                    if (trimmed.charAt(closeIndex) != '`') {
                        closeIndex++;
                        continue;
                    }
                    final int run = countBackticks(closeIndex, trimmed);
                    if (run == tickCount) {
                        break;
                    }
                    closeIndex += run;
                }
                // With no closing run, the backticks are copied as plain text and scanning resumes
                // after them, so later pipes split the row as usual.
                if (closeIndex < 0) {
                    buf.append(trimmed, i, afterTicks);
                    i = afterTicks;
                    continue;
                }
                final int end = tickCount + closeIndex;
                buf.append(m13.V(trimmed.substring(i, end), "\\|", "|", false));
                i = end;
                continue;
            }
            // An unescaped pipe outside code ends the current cell, and each cell is trimmed.
            if (c == '|') {
                cells.add(StringsKt.trim(buf.toString()).toString());
                buf.setLength(0);
            } else {
                buf.append(c);
            }
            ++i;
        }
        // The last cell is always added, so k splitting pipes give k + 1 cells. Example: '| a |
        // `x|y` | b\|c |' gives ['a', '`x|y`', 'b|c'], and an empty string gives [''].
        cells.add(StringsKt.trim(buf.toString()).toString());
        return cells;
    }

    /** Draw a thin horizontal rule at the top or bottom edge. */
    public static final void drawHorizontalEdge(final ih0 scope, final long color, final boolean bottom) {
        final float stroke = scope.E(1.0F);
        float y;
        // scope.d() is read as a packed pair: its low 32 bits give the bottom y and its high 32
        // bits the right-hand x. The line sits half a stroke inside the edge, so with a 2 px
        // stroke on a 100 px tall area the bottom line is at y 99.
        if (bottom) {
            y = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - stroke / 2.0F;
        } else {
            y = stroke / 2.0F;
        }
        // The offsets are packed the same way, with x in the high 32 bits and y in the low 32, so
        // the line runs from x 0 to the full width.
        final long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        final long end = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.d() >> 32))) << 32
                | Float.floatToRawIntBits(y) & 0xffffffffL;
        ih0.f0(scope, color, start, end, stroke, 0, 0.0F, 496);
    }

    /** Returns true for a cell that is empty or only holds a missing-value placeholder. */
    public static final boolean isEmptyCell(final String cell) {
        final String cleaned = cleanText(cell);
        // A cell containing a backtick is only empty when it cleans to nothing. Example: 'N/A' and
        // '—' are empty, '`-`' is not, and '**  **' cleans to '' and is empty.
        return cleaned.length() == 0 || !StringsKt.contains(cell, '`', false) && EMPTY_CELL_PATTERN.d(cleaned);
    }

    /** Returns true for a non-empty row whose filled cells are all dashes. */
    public static final boolean isSeparatorRow(final List cells) {
        // The outer loop only checks whether any cell is non-empty. At the first such cell, the
        // inner loop tests every non-empty cell against the dash pattern. Example: ['---', '',
        // ':---:'] is a separator. ['', ''] is not, and [':--:'] is not because the pattern needs
        // three dashes.
        for (final Object cell : cells) {
            if (((String) cell).length() > 0) {
                for (final Object other : cells) {
                    final CharSequence text = (String) other;
                    if (text.length() != 0 && !ALIGN_CELL_PATTERN.d(text)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /** Strip inline markdown formatting for plain-text summaries. */
    public static final String cleanText(final String text) {
        // Example: '**[Docs](u)**<br>`x`' turns its <br> into a space, its link into 'Docs', then
        // loses '**' and the backticks, giving 'Docs x'. Escaped pipes become plain pipes and
        // whitespace runs become single spaces.
        final String spaced = BR_TAG_PATTERN.f(text, " ");
        final n81 linkText = new n81(20);
        final String stripped = m13.V(m13.V(m13.V(m13.V(INLINE_LINK_PATTERN.e(spaced, linkText), "**", "", false),
                "~~", "", false), "`", "", false), "\\|", "|", false);
        return StringsKt.trim(WHITESPACE_PATTERN.f(stripped, " ")).toString();
    }

    /**
     * Returns the first plain text line of `text`, or else the header summary of the first table.
     */
    public static final String summarize(final String text) {
        // Walks the lines once while tracking fenced code. A table only sets a fallback summary,
        // while the first line of ordinary text is returned at once.
        final List lines = f13.s0(text);
        String summary = null;
        int i = 0;
        boolean inFence = false;
        while (i < lines.size()) {
            String line = StringsKt.trim((String) lines.get(i)).toString();
            final int next = i + 1;
            // A line starting with ``` opens or closes a fence. Fence lines and every line inside
            // a fence are ignored.
            if (StringsKt.startsWith(line, "```", false)) {
                inFence = !inFence;
            } else if (!inFence && line.length() != 0) {
                final String trimmed = StringsKt.trim(line).toString();
                // Horizontal rules and strict delimiter rows are never taken as text.
                if (!HORIZONTAL_RULE_PATTERN.d(trimmed)) {
                    final eg2 delimRe = DELIMITER_ROW_PATTERN;
                    if (!delimRe.d(line)) {
                        final String following = (String) y00.q0(next, lines);
                        String followingTrimmed;
                        if (following != null) {
                            followingTrimmed = StringsKt.trim(following).toString();
                        } else {
                            followingTrimmed = null;
                        }
                        if (followingTrimmed == null) {
                            followingTrimmed = "";
                        }
                        // A line is tried as a table header only when the next line is a non-empty
                        // strict or loose delimiter row. parseTable then runs with allowOpen true,
                        // so a table still being written at the end of the text also counts.
                        if (followingTrimmed.length() > 0 && (delimRe.d(followingTrimmed) || LOOSE_DELIMITER_ROW_PATTERN.d(followingTrimmed))) {
                            final iu parsed = parseTable(i, lines, true);
                            if (parsed != null) {
                                // Only the first table whose cleaned, non-empty headers give a
                                // non-empty text sets summary. A table with all-empty headers
                                // leaves it null for a later table. Example: headers ['**Name**',
                                // '', 'Age'] give 'Name, Age'.
                                if (summary == null) {
                                    final TableData table = (TableData) parsed.b;
                                    if (table != null) {
                                        final Iterable headers = table.headers;
                                        final ArrayList cleanHeaders = new ArrayList<>(z00.b0(headers, 10));
                                        for (final String header : (Iterable<String>) headers) {
                                            cleanHeaders.add(cleanText(header));
                                        }
                                        final ArrayList nonEmptyHeaders = new ArrayList<>();
                                        final int size = cleanHeaders.size();
                                        int index = 0;
                                        while (index < size) {
                                            final Object header = cleanHeaders.get(index);
                                            index++;
                                            if (((String) header).length() > 0) {
                                                nonEmptyHeaders.add(header);
                                            }
                                        }
                                        summary = y00.t0(nonEmptyHeaders, ", ", null, null, null, 62);
                                        if (summary.length() == 0) {
                                            summary = null;
                                        }
                                    } else {
                                        summary = null;
                                    }
                                }
                                // Continues at the end index parseTable reports, but always at
                                // least one line further, so the loop keeps moving.
                                i = Math.max(parsed.a, next);
                                continue;
                            }
                        }
                        // A line starting with a pipe that did not parse as a table is skipped
                        // rather than returned as text.
                        if (!StringsKt.startsWith(line, '|', false)) {
                            while (true) {
                                // Block prefixes are stripped one at a time until none is left.
                                // Example: '> - [x] Done' loses '> ', then '- [x] ', and 'Done' is
                                // returned. A line that cleans to nothing moves the scan on to the
                                // next line.
                                final fp1 match = eg2.a(BLOCK_PREFIX_PATTERN, line);
                                if (match == null) {
                                    final String cleaned = cleanText(line);
                                    if (cleaned.length() > 0) {
                                        return cleaned;
                                    }
                                    break;
                                }
                                line = line.substring(match.b().g + 1);
                            }
                        }
                    }
                }
            }
            i = next;
        }
        // Null when the text has no plain line and no table with header text.
        return summary;
    }

    /**
     * Builds the table model, detecting numeric columns from the body cells and column alignment
     * from the `:--`/`--:` markers in the delimiter row.
     */
    public static TableData buildTable(final ArrayList headers, final List delimiterCells, final List rows, final List sourceLines,
                                       final boolean selectable, final boolean stacked, final int partialColumn, final int defaults) {
        // defaults is a bit set: 0x20 forces stacked to false and 0x40 forces partialColumn to -1,
        // whatever was passed. parseTable passes 32 for a table with a delimiter row and 64 for a
        // header-only one.
        final boolean effectiveStacked = (defaults & 0x20) != 0 ? false : stacked;
        final int effectivePartialColumn = (defaults & 0x40) != 0 ? -1 : partialColumn;
        // Iterated for column indexes, giving exactly one numeric flag per header.
        final r61 columns = j7.A(headers);
        final ArrayList numericColumns = new ArrayList<>(z00.b0(columns, 10));
        final Iterator columnIterator = columns.iterator();
        while (true) {
            final s61 columnCursor = (s61) columnIterator;
            if (!columnCursor.h) {
                break;
            }
            final int column = columnCursor.nextInt();
            final r61 rowRange = j7.A(rows);
            final ArrayList columnCells = new ArrayList<>(z00.b0(rowRange, 10));
            final Iterator rowIterator = rowRange.iterator();
            while (true) {
                final s61 rowCursor = (s61) rowIterator;
                if (!rowCursor.h) {
                    break;
                }
                // rows.get(row).get(column) needs every row to be at least as long as headers.
                // parseTable pads or cuts each row to the header count.
                final int row = rowCursor.nextInt();
                // The cell still being written and separator rows don't count.
                columnCells.add(row == rows.size() - 1 && column == effectivePartialColumn || isSeparatorRow((List) rows.get(row)) ? ""
                        : (String) ((List) rows.get(row)).get(column));
            }
            // A column is numeric when it has at least one non-empty cell and every such cell has
            // no backtick and passes the numeric pattern after cleaning. Empty cells and
            // placeholders are skipped. Example: ['12', 'n/a', '3.5 kg'] is numeric, ['12', 'abc']
            // is not, and ['', '-'] is not because no cell ever set the flag.
            final int size = columnCells.size();
            boolean numeric = false;
            int index = 0;
            while (index < size) {
                final String cell = (String) columnCells.get(index);
                index++;
                if (isEmptyCell(cell)) {
                    continue;
                }
                if (StringsKt.contains(cell, '`', false) || !NUMERIC_CELL_PATTERN.d(cleanText(cell))) {
                    numeric = false;
                    break;
                }
                numeric = true;
            }
            numericColumns.add(Boolean.valueOf(numeric));
        }
        final r61 alignmentRange = j7.A(headers);
        final ArrayList alignments = new ArrayList<>(z00.b0(alignmentRange, 10));
        final Iterator alignmentIterator = alignmentRange.iterator();
        while (true) {
            final s61 alignmentCursor = (s61) alignmentIterator;
            if (!alignmentCursor.h) {
                // When the column indexes run out, the table is returned. Its raw text is the
                // source lines, each trimmed by n81 kind 19, joined with newlines.
                return new TableData(headers, alignments, numericColumns, rows,
                        y00.t0(sourceLines, "\n", null, null, new n81(19), 30), selectable, effectiveStacked);
            }
            final int column = alignmentCursor.nextInt();
            // A column with no delimiter cell reads as '' and gets no alignment. Example: ':---:'
            // is Center, '---:' is Right, ':---' is Left and '---' is null. A lone ':' is Right,
            // because the Center test needs more than one character.
            final String marker = (String) (column >= 0 && column < delimiterCells.size() ? delimiterCells.get(column) : "");
            alignments.add(StringsKt.startsWith(marker, ':', false) && StringsKt.endsWith(marker, ':', false) && marker.length() > 1 ? CellAlignment.Center
                    : StringsKt.endsWith(marker, ':', false) ? CellAlignment.Right : StringsKt.startsWith(marker, ':', false) ? CellAlignment.Left : null);
        }
    }

    /**
     * Parse a markdown table from `lines` starting at `start`.
     *
     * With `allowOpen`, a table that runs to the end of the text is treated as still being written:
     * a header line without a delimiter row yet is accepted, and an unfinished last row is tolerated.
     *
     * @return the index after the table and the parsed table, or null if no table starts there.
     */
    public static final iu parseTable(final int start, final List lines, final boolean allowOpen) {
        // Only a line containing a pipe can start a table.
        final String line = StringsKt.trim((String) lines.get(start)).toString();
        final boolean hasPipe = StringsKt.contains(line, '|', false);
        TableData table = null;
        if (hasPipe) {
            final ArrayList headers = splitRow(line);
            final int nextIndex = start + 1;
            final String next = (String) y00.q0(nextIndex, lines);
            String nextTrimmed;
            if (next != null) {
                nextTrimmed = StringsKt.trim(next).toString();
            } else {
                nextTrimmed = null;
            }
            final eg2 looseDelimRe = LOOSE_DELIMITER_ROW_PATTERN;
            if (nextTrimmed != null) {
                final int columnCount = headers.size();
                // The next line must match the strict delimiter pattern, must contain a pipe or
                // follow a header of more than one cell, and must split into as many cells as the
                // header. Example: 'a | b' over '--- | ---' qualifies, but '| Title' over '---'
                // fails here, since it has one cell and no pipe below.
                if (DELIMITER_ROW_PATTERN.d(nextTrimmed) && (StringsKt.contains(nextTrimmed, '|', false) || columnCount > 1) && splitRow(nextTrimmed).size() == columnCount) {
                    final int dataStart = start + 2;
                    int end = dataStart;
                    // The body runs until a blank line, a line without a pipe or a fence line, and
                    // end is the first line outside the table.
                    for (; end < lines.size(); end++) {
                        final String rowLine = StringsKt.trim((String) lines.get(end)).toString();
                        if (rowLine.length() <= 0 || !StringsKt.contains(rowLine, '|', false) || StringsKt.startsWith(rowLine, "```", false)) {
                            break;
                        }
                    }
                    // A table is selectable, meaning still being written, only with allowOpen and
                    // only when nothing but blank lines follows it.
                    final boolean selectable = allowOpen && isBlankFrom(end, lines);
                    final List rawRows = lines.subList(dataStart, end);
                    final ArrayList parsedRows = new ArrayList<>(z00.b0(rawRows, 10));
                    List rows = parsedRows;
                    // Each body row is cut or padded with '' to the header's cell count, so later
                    // code can read any column of any row.
                    for (final String rowLine : (Iterable<String>) rawRows) {
                        final ArrayList cells = splitRow(rowLine);
                        final int size = headers.size();
                        final ArrayList normalized = new ArrayList<>(size);
                        for (int column = 0; column < size; column++) {
                            normalized.add((String) (column >= 0 && column < cells.size() ? cells.get(column) : ""));
                        }
                        parsedRows.add(normalized);
                    }
                    int partialColumn = -1;
                    // Applies only to a selectable table that has at least one body row.
                    if (selectable && !parsedRows.isEmpty()) {
                        final String lastLine = StringsKt.trim((String) lines.get(end - 1)).toString();
                        // The last row has no closing pipe yet, so it may still be written.
                        final boolean openLastRow = end == lines.size() && (!StringsKt.endsWith(lastLine, '|', false) || StringsKt.endsWith(lastLine, "\\|", false));
                        final Iterable lastRow = (Iterable) y00.u0(rows);
                        boolean lastRowBlank = true;
                        if (!(lastRow instanceof Collection) || !((Collection) lastRow).isEmpty()) {
                            for (final Object cell : lastRow) {
                                if (!StringsKt.isBlank((String) cell)) {
                                    lastRowBlank = false;
                                    break;
                                }
                            }
                        }
                        // The last row is left out when all its cells are blank, or when it is
                        // open and reads as a delimiter row still being typed. Otherwise an open
                        // last row marks its final cell as partial. Example: a last line '| 3 |
                        // 4.2' splits to ['3', '4.2'], so partialColumn is 1 and that cell does
                        // not count in numeric detection.
                        if (lastRowBlank || openLastRow && looseDelimRe.d(lastLine)) {
                            rows = y00.m0(rows);
                        } else if (openLastRow) {
                            partialColumn = splitRow(lastLine).size() - 1;
                        }
                    }
                    // Returns the end index with a table whose stacked is forced false by defaults
                    // 32. The delimiter line supplies the alignments, and lines start through end
                    // - 1 supply the raw text.
                    return new iu(end, buildTable(headers, splitRow(nextTrimmed), rows, lines.subList(start, end), selectable, false, partialColumn, 32));
                }
            }
            // This path needs allowOpen and a leading pipe. The header must be the last non-blank
            // line, or be followed only by a partly typed delimiter row and then blank lines.
            if (allowOpen && StringsKt.startsWith(line, '|', false)) {
                final boolean headerOnly = isBlankFrom(nextIndex, lines);
                if (headerOnly || nextTrimmed != null && looseDelimRe.d(nextTrimmed) && isBlankFrom(start + 2, lines)) {
                    boolean hasHeaderText = false;
                    for (final Object header : headers) {
                        if (!StringsKt.isBlank((String) header)) {
                            hasHeaderText = true;
                            break;
                        }
                    }
                    // A header with no text gives a null table, but the returned index still
                    // covers every remaining line, so callers skip them all.
                    if (hasHeaderText) {
                        final List sourceLines = lines.subList(start, lines.size());
                        final EmptyList none = EmptyList.INSTANCE;
                        // There are no rows and no delimiter cells yet. stacked is true only when
                        // nothing but blank lines follows the header.
                        table = buildTable(headers, none, none, sourceLines, true, headerOnly, 0, 64);
                    }
                    return new iu(lines.size(), table);
                }
            }
        }
        // Null when no table starts at start.
        return null;
    }

    /**
     * Count consecutive backtick characters starting at `start`.
     */
    public static final int countBackticks(final int start, final String text) {
        // Example: in 'a``b' counting from index 1 gives 2. A start on another character, or at
        // the end, gives 0.
        int end = start;
        while (end < text.length() && text.charAt(end) == '`') {
            ++end;
        }
        return end - start;
    }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    /** MarkdownTable (kind 0) or TableGrid (kind 1). */
    public static final class wo1 extends ComposableRestart {
        /**
         * kind selects which composable is run again, and both get the fresh composer and the
         * flags from the restart.
         */
        public wo1(TableData table, long contentColor, Modifier modifier, int changed, int kind) {
            super(changed, (c, f) -> {
                if (kind == 0) MarkdownTable(table, contentColor, modifier, c, f); else TableGrid(table, contentColor, modifier, c, f);
            });
        }
    }

    // The table's own steps under the short names this file gives them (hp0 and v30 mean other classes elsewhere, so
    // these are nested, as wo1 is).

    /** What the grid keeps between measures (TableGrid remembers one): each column's width, which never narrows while it stays composed, so rows arriving do not make the columns jump back. */
    public static final class dv0 {
        /**
         * Starts empty, so its length differs from any non-zero column count and the first measure
         * takes its widths as computed.
         */
        int[] columnWidths = new int[0];
    }

    /**
     * The grid's measure policy. Each row emits one row child (its background and divider, stretched over the row) and
     * then columnCount cell children. A column is as wide as its widest cell; when the table is wider than the space it
     * is given, a column that is not all numbers wraps at TABLE_WIDE_WIDTH (the table then scrolls sideways); a table
     * narrower than that space gives the rest to its text columns. A row is as high as its highest cell, at least
     * CELL_MIN_HEIGHT. The widths never narrow while the layout state lives (dv0).
     */
    public static final class ap1 implements MeasurePolicy {
        final int columnCount;
        final List cellNumeric;
        final boolean[] numericColumns;
        final dv0 layoutState;
        final boolean interactive;
        final CoroutineScope scope;

        public ap1(int columnCount, List cellNumeric, boolean[] numericColumns, dv0 layoutState, boolean interactive, CoroutineScope scope) {
            this.columnCount = columnCount;
            this.cellNumeric = cellNumeric;
            this.numericColumns = numericColumns;
            this.layoutState = layoutState;
            this.interactive = interactive;
            this.scope = scope;
        }

        @Override
        public TextSource measure(LayoutFactory layout, List measurables, long constraints) {
            // stride is one row child plus columnCount cells. Example: 3 columns and 4 grid rows
            // give 16 children and rowCount 16 / 4 = 4. With no columns, rowCount is 0 and nothing
            // is measured or placed.
            int stride = columnCount + 1;
            int rowCount = columnCount == 0 ? 0 : measurables.size() / stride;
            int[] widths = new int[columnCount];
            for (int row = 0; row < rowCount; row++) {
                for (int column = 0; column < columnCount; column++) {
                    // A column's natural width is the widest max intrinsic width among its cells,
                    // header included, measured with no height limit.
                    IntrinsicMeasurable cell = (IntrinsicMeasurable) measurables.get(row * stride + 1 + column);
                    widths[column] = Math.max(widths[column], cell.maxIntrinsicWidth(SizeUtil.INFINITY));
                }
            }
            // The available width is the max width when it is bounded, and the min width
            // otherwise.
            int available = DensityUtils.maxWidth(constraints) != SizeUtil.INFINITY ? DensityUtils.maxWidth(constraints)
                    : DensityUtils.minWidth(constraints);
            int wide = layout.roundToPx(TABLE_WIDE_WIDTH);
            // Only when the natural total does not fit are text columns capped at TABLE_WIDE_WIDTH
            // in px, while all-numeric columns keep their full width. Example: at 2 px per dp the
            // cap is 416 px, so widths [600, 80] with 500 px available become [416, 80].
            if (sum(widths) > available) {
                for (int column = 0; column < columnCount; column++) {
                    if (!numericColumns[column]) {
                        widths[column] = Math.min(widths[column], wide);
                    }
                }
            }
            // Widths never drop below those of the last measure with the same column count. A
            // change in column count discards the old widths.
            if (layoutState.columnWidths.length == columnCount) {
                for (int column = 0; column < columnCount; column++) {
                    widths[column] = Math.max(widths[column], layoutState.columnWidths[column]);
                }
            }
            // The stored widths are taken before spare width is shared out, so the share is worked
            // out afresh on each measure.
            layoutState.columnWidths = widths.clone();
            // Spare width up to the min width goes to text columns in proportion to their widths,
            // and the integer-division remainder goes to the last column. Example: extra 10 with
            // text widths 1 and 2 (textWidth 3) gives shares 3 and 6, so given is 9 and the last
            // column gets 1 more. With no text columns, each column gets extra / columnCount.
            int extra = DensityUtils.minWidth(constraints) - sum(widths);
            if (extra > 0 && columnCount > 0) {
                int textWidth = 0;
                for (int column = 0; column < columnCount; column++) {
                    textWidth += numericColumns[column] ? 0 : widths[column];
                }
                int given = 0;
                for (int column = 0; column < columnCount; column++) {
                    int share = textWidth > 0 ? (numericColumns[column] ? 0 : (int) ((long) extra * widths[column] / textWidth))
                            : extra / columnCount;
                    widths[column] += share;
                    given += share;
                }
                widths[columnCount - 1] += extra - given;
            }
            int totalWidth = sum(widths);
            int minHeight = layout.roundToPx(CELL_MIN_HEIGHT);
            PointOffset[] placeables = new PointOffset[rowCount * stride];
            int[] rowHeights = new int[rowCount];
            for (int row = 0; row < rowCount; row++) {
                int height = minHeight;
                for (int column = 0; column < columnCount; column++) {
                    // Cells are measured at exactly their column width with unbounded height. The
                    // row takes its tallest cell, and at least CELL_MIN_HEIGHT in px.
                    PointOffset cell = ((MeasurableChild) measurables.get(row * stride + 1 + column))
                            .measure(SizeUtil.constraints(widths[column], widths[column], 0, SizeUtil.INFINITY));
                    placeables[row * stride + 1 + column] = cell;
                    height = Math.max(height, cell.height);
                }
                rowHeights[row] = height;
                // The row child is measured to exactly the table width and the row height, so its
                // background and divider cover the whole row.
                placeables[row * stride] = ((MeasurableChild) measurables.get(row * stride))
                        .measure(SizeUtil.constraints(totalWidth, totalWidth, height, height));
            }
            // The layout is never smaller than the min constraints in either direction.
            int width = Math.max(totalWidth, DensityUtils.minWidth(constraints));
            int height = Math.max(sum(rowHeights), DensityUtils.minHeight(constraints));
            // Placement walks the rows top to bottom. Each row child goes at x 0, and then the
            // cells go left to right at running x offsets.
            return layout.createLayoutWithoutOverride(width, height, java.util.Collections.emptyMap(), placementScope -> {
                int y = 0;
                for (int row = 0; row < rowCount; row++) {
                    OffsetWriter.place(placementScope, placeables[row * stride], 0, y);
                    int x = 0;
                    for (int column = 0; column < columnCount; column++) {
                        OffsetWriter.place(placementScope, placeables[row * stride + 1 + column], x, y);
                        x += widths[column];
                    }
                    y += rowHeights[row];
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        private static int sum(int[] values) {
            int total = 0;
            for (int value : values) {
                total += value;
            }
            return total;
        }
    }

    /** Every item of a sequence in turn (Kotlin's sequence iterator: the bold markers counted). */
    public static final class du0 implements Iterator {
        /**
         * Wraps the sequence's iterator. TableGrid only counts items through it.
         */
        private final Iterator iterator;

        public du0(kotlin.sequences.Sequence sequence) {
            this.iterator = sequence.iterator();
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return iterator.next();
        }
    }

    /**
     * The table's small blocks by kind: 18 the surface's drawing (the grid, then a faint line along its top edge), 19 a
     * source line as the copied text keeps it (trimmed), 20 an inline link's or image's text, 21 the header's underline,
     * 22 a cell's semantics (hidden: its row says what the cells hold).
     */
    public static final class n81 implements vs0 {
        final int kind;

        public n81(int kind) {
            this.kind = kind;
        }

        @Override
        public Object j(Object value) {
            // Kind 22 and any kind not listed here take the default branch.
            switch (kind) {
                case 18:
                    ((DrawScope) value).drawContent();
                    drawHorizontalEdge((ih0) value, FAINT_BORDER_COLOR, false);
                    return kotlin.Unit.INSTANCE;
                case 19:
                    return StringsKt.trim((String) value).toString();
                case 20:
                    return ((RegexMatch) value).groupValues().get(1);
                case 21:
                    drawHorizontalEdge((ih0) value, ColorPalette.dividerStrong, true);
                    return kotlin.Unit.INSTANCE;
                default:
                    ((Receiver) value).set("InvisibleToUser", kotlin.Unit.INSTANCE);
                    return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** A row's divider along its top edge in the colour given (kind 17). */
    public static final class hp0 implements vs0 {
        final int kind;
        final Color color;

        public hp0(int kind, Color color) {
            this.kind = kind;
            this.color = color;
        }

        @Override
        public Object j(Object scope) {
            // Draws the stored colour's value along the top edge of the row.
            drawHorizontalEdge((ih0) scope, color.value, false);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The grid's semantics: a collection of its described rows and its columns (RowColumnLambda publishes them). */
    public static final class xo1 implements vs0 {
        final int rowCount;
        final int columnCount;

        public xo1(int rowCount, int columnCount) {
            this.rowCount = rowCount;
            this.columnCount = columnCount;
        }

        @Override
        public Object j(Object receiver) {
            return new RowColumnLambda(rowCount, columnCount).map(receiver);
        }
    }

    /** A row's semantics: its description read out, the header row as a heading, and the table's actions (its copy). */
    public static final class yo1 implements vs0 {
        final List descriptions;
        final int row;
        final int[] rowIndices;
        final int columnCount;
        final boolean header;
        final List actions;

        public yo1(List descriptions, int row, int[] rowIndices, int columnCount, boolean header, List actions) {
            this.descriptions = descriptions;
            this.row = row;
            this.rowIndices = rowIndices;
            this.columnCount = columnCount;
            this.header = header;
            this.actions = actions;
        }

        @Override
        public Object j(Object value) {
            Receiver receiver = (Receiver) value;
            // descriptions is indexed by grid row. Rows with an empty description never get this
            // lambda.
            ActionDispatcher.setContentDescription(receiver, (String) descriptions.get(row));
            if (header) {
                ActionDispatcher.invoke(receiver);
            }
            ActionDispatcher.setCustomActions(receiver, actions);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The scrolling grid's edges by kind: 0 its layer, clipped to the visible part; 1 the grid, then a fade into the
     * table's surface along each edge that has more of the table beyond it.
     */
    public static final class vo1 implements vs0 {
        final ln2 scrollState;
        final int kind;

        public vo1(ln2 scrollState, int kind) {
            this.scrollState = scrollState;
            this.kind = kind;
        }

        @Override
        public Object j(Object value) {
            ScrollState state = (ScrollState) scrollState;
            if (kind == 0) {
                ((LayerProperties) value).setClip(true);
                return kotlin.Unit.INSTANCE;
            }
            DrawScope scope = (DrawScope) value;
            scope.drawContent();
            // The fade is the smaller of twice the outer padding in px and a quarter of the width.
            // Example: at 2 px per dp on a 200 px wide grid, 56 px against 50 px gives 50.
            float fade = Math.min(scope.toPx(CELL_PADDING_OUTER * 2.0F), scope.width / 4.0F);
            long size = (long) Float.floatToRawIntBits(fade) << 32 | Float.floatToRawIntBits(scope.height) & 0xffffffffL;
            // The left fade is drawn only when scrolled past the start, going from the surface
            // colour to transparent across the fade width.
            if (state.value > 0) {
                DrawScope.drawRect(scope, SpriteFactory.horizontalBrush(Transform2.listOf(new Color[]{new Color(STRONG_BORDER_COLOR),
                        new Color(Color.withAlpha(0.0F, STRONG_BORDER_COLOR))}), 0.0F, fade, 0), 0L, size, 1.0F, null, 3, 8);
            }
            // The right fade is drawn only when more of the table lies beyond the right edge. It
            // starts at width - fade and ends in the surface colour.
            if (state.value < state.maxValue) {
                float start = scope.width - fade;
                DrawScope.drawRect(scope, SpriteFactory.horizontalBrush(Transform2.listOf(new Color[]{new Color(Color.withAlpha(0.0F,
                        STRONG_BORDER_COLOR)), new Color(STRONG_BORDER_COLOR)}), start, scope.width, 0),
                        (long) Float.floatToRawIntBits(start) << 32, size, 1.0F, null, 3, 8);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** TableDivider's restart (kind 10). */
    public static final class v30 extends ComposableRestart {
        public v30(int changed, int kind) {
            // Reruns TableDivider with the restart's flags as its changed value.
            super(changed, (c, f) -> TableDivider(f, c));
        }
    }
}
