package unnamed;

/**
 * A source with result callbacks (SignalCancelListener's default kind), released by DisposeActions kind 5. Under the
 * same name, a text field's selection: its value, its laid-out state (selection), the mapping of its offsets into the
 * shown text (transform), the places of its handles and whether its toolbar shows.
 */
public final class Source2 implements TextFieldController, SelectionManager {
    public ResultHandler handler;
    public TextFieldValue currentValue = new TextFieldValue("", TextRange.EMPTY, 0);
    /** The value a handle's drag started from (the selection overlay hides the toolbar once the text differs). */
    public TextFieldValue previousValue = this.currentValue;
    public Selection2 selection;
    public IntTransform transform = new IntTransform() {
        @Override
        public int transformForward(int value) {
            return value;
        }

        @Override
        public int transformInverse(int value) {
            return value;
        }
    };
    /** transform under the name the selection gesture maps offsets back by (the same mapping). */
    public IntTransform offsetMapper = this.transform;
    public final MutableState<Boolean> toolbarShown = new MutableState<>(false);
    public boolean enabled = true;
    public FieldLayoutState fieldState;
    /** The laid-out state the selection handles read their line height from (HypernovaUiHelpers.SelectionHandle). */
    public Scrollable bounds;
    public Haptics haptics;
    public TextValueListener valueListener;
    /** How the field shows its text (a password field's bullets: nothing is copied from it), and where a copy goes. */
    public DisplayTransformation transformation;
    public ClipboardSink clipboard;
    /** The handle a drag moves, null while none does. */
    public final MutableState<DragHandle> draggingHandle = new MutableState<>(null);
    public final MutableState<HandleMode> handleMode = new MutableState<>(HandleMode.None);
    /** The offset a drag last reached in the text, -1 before it reaches one. */
    public int lastOffset = -1;
    /** The range a press selected, which the drag keeps while it stays on it. */
    public t73 anchorSelection;
    public t73 cursorSelection;
    /** Where a drag began, its moves summed, and where it is now (null while none goes on). */
    public long dragStart;
    public long dragTotal;
    public final MutableState<OffsetMath> dragPosition = new MutableState<>(null);
    /** Bumped when the field moves, so that what reads its bounds reads them again. */
    public final MutableState<Integer> revision = new MutableState<>(0);
    /** The magnifier's names (ActionTask 5): the handle a drag moves, the offset mapping, the field's laid-out text. */
    public final MutableState<DragHandle> dragMode = this.draggingHandle;
    public IntTransform textLayout = this.transform;
    public LayoutRef layout;

    /** The selection (value's) under the name the context menu reads it by (LambdaContent 12); set with the value. */
    public SelectionRange cursorRange = new SelectionRange(TextRange.EMPTY);
    /** transform under the name the context menu maps the selection into the shown text by (the same mapping). */
    public IntTransform offsetTransform = this.transform;
    /** The text toolbar's overflow entries: the apps that process the selected text (SelectionHelper.buildContextMenu). */
    public final FilterChain menuState = new FilterChain();

    /** Whether the field takes input (isEnabled), as its context menu asks it. */
    public boolean isRunning() {
        return isEnabled();
    }

    /** The field's text (annotatedText), as its context menu reads it. */
    public StyledText streamingText() {
        return annotatedText();
    }

    /** Puts the selected text on the clipboard; nothing for a collapsed selection. */
    public void copy() {
        long range = value().selection;
        if (!TextRange.isCollapsed(range) && clipboard != null) {
            String text = value().text.text;
            clipboard.setClip(new ClipDataHolder(android.content.ClipData.newPlainText("text",
                    text.substring(TextRange.min(range), TextRange.max(range)))));
        }
    }

    /** Copies the selected text, then takes it out of the field. */
    public void cut() {
        copy();
        replaceSelection("");
    }

    /** Puts the clipboard's text in place of the selection. */
    public void paste(android.content.Context context) {
        android.content.ClipboardManager manager = context.getSystemService(android.content.ClipboardManager.class);
        android.content.ClipData clip = manager != null ? manager.getPrimaryClip() : null;
        if (clip != null && clip.getItemCount() > 0) {
            replaceSelection(clip.getItemAt(0).coerceToText(context).toString());
        }
    }

    /** Selects the whole text. */
    public void selectAll() {
        applySelection(this, new t73(RangeUtils.packRange(0, value().text.text.length())));
    }

    /** Tells the field's listener its text with insert in place of the selection, the cursor after it. */
    private void replaceSelection(String insert) {
        long range = value().selection;
        String text = value().text.text;
        int start = TextRange.min(range);
        if (valueListener != null) {
            int cursor = start + insert.length();
            valueListener.onValueChange(createValue(new AnnotatedString(text.substring(0, start) + insert
                    + text.substring(TextRange.max(range))), RangeUtils.packRange(cursor, cursor)));
        }
    }

    public TextFieldValue value() {
        return this.currentValue;
    }

    public t73 range() {
        return new t73(value().selection);
    }

    /** range under the name the magnifier calls. */
    public t73 selection() {
        return range();
    }

    /** Where a drag is now, null while none goes on (the magnifier's name). */
    public OffsetMath cursorOffset() {
        return this.dragPosition.getValue();
    }

    /** The text the field shows (the magnifier's name). */
    public StyledText annotatedText() {
        return value().text;
    }

    /** Where the start or end handle stands in the field (packed, x high): the bottom left of its character's box, or 0. */
    public long handle(boolean isStart) {
        LayoutHolder layout = this.selection != null ? this.selection.layout() : null;
        if (layout == null) {
            return 0L;
        }
        long range = value().selection;
        RectF2 box = layout.lines.boundsAt(this.transform.apply(isStart ? (int) (range >> 32) : (int) range));
        return ((long) Float.floatToRawIntBits(box.left) << 32) | (Float.floatToRawIntBits(box.bottom) & 0xffffffffL);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** A press begins a selection: the toolbar hides until it ends. */
    public void prepareSelection() {
        updateToolbar(false);
    }

    /** Shows the handles the value's selection has (the cursor's, or the two ends'), or hides them all. */
    public void setHandlesVisible(boolean visible) {
        if (this.fieldState != null) {
            boolean collapsed = TextRange.isCollapsed(value().selection);
            this.fieldState.showStartHandle.setValue(visible && !collapsed);
            this.fieldState.showEndHandle.setValue(visible && !collapsed);
            this.fieldState.showCursorHandle.setValue(visible && collapsed);
        }
    }

    public void setHandleMode(HandleMode mode) {
        this.handleMode.setValue(mode);
    }

    /** Selection mode: the selection's handles, and the toolbar when asked (SelectionManager). */
    @Override
    public void enterSelection(boolean showToolbar) {
        setHandleMode(HandleMode.Selection);
        updateToolbar(showToolbar);
    }

    @Override
    public void showToolbar(boolean show) {
        updateToolbar(show);
    }

    @Override
    public void setHandle(HandleMode mode) {
        setHandleMode(mode);
    }

    public OffsetMath currentDragPosition() {
        return this.dragPosition.getValue();
    }

    /** Where a handle stands in the root (TailscaleHelpers.isEnabledFor), or 0 while the field is not placed. */
    public long visibleBounds(boolean isStart) {
        Layer layer = this.selection != null ? this.selection.layer() : null;
        return layer != null ? layer.localToRoot(handle(isStart)) : 0L;
    }

    public static TextFieldValue createValue(AnnotatedString text, long selection) {
        return new TextFieldValue(text, selection, null);
    }

    /** Tells the field's listener its value with range selected (nothing for no range). */
    public static void applySelection(Source2 source, t73 range) {
        if (range != null && source.valueListener != null) {
            source.valueListener.onValueChange(createValue(source.value().text, range.packed));
        }
    }

    /**
     * The selection a press or drag at position (in the field) makes in value, widened by adjustment: a new one at the
     * offset there when it starts a selection, else the moved end (the start when isStartHandle) at it. A change is
     * told to the field's listener (with a handle's haptic tick for a touch) and sets the handle mode.
     */
    public static long updateSelection(Source2 source, TextFieldValue value, long position, boolean isStartOfSelection,
            boolean isStartHandle, AdjustStrategy adjustment, boolean isTouch) {
        LayoutInfo layout = source.fieldState != null ? source.fieldState.layoutResult() : null;
        if (layout == null) {
            return TextRange.EMPTY;
        }
        int offset = source.offsetMapper.toOriginal(layout.offsetAt(position, false));
        source.lastOffset = offset;
        long previous = value.selection;
        long raw = isStartOfSelection ? RangeUtils.packRange(offset, offset)
                : isStartHandle ? RangeUtils.packRange(offset, TextRange.getEnd(previous))
                : RangeUtils.packRange(TextRange.getStart(previous), offset);
        long range = adjustment.adjust(value.text, raw);
        if (!TextRange.equalsRange(range, previous)) {
            if (isTouch && source.haptics != null) {
                ((ViewHaptics) source.haptics).perform(9);
            }
            if (source.valueListener != null) {
                source.valueListener.onValueChange(createValue(value.text, range));
            }
            source.setHandleMode(TextRange.isCollapsed(range) ? HandleMode.Cursor : HandleMode.Selection);
        }
        return range;
    }

    public void update() {
        this.revision.setValue(this.revision.getValue() + 1);
    }

    /** Shows the toolbar over a selection that is not collapsed, or hides it. */
    public void updateToolbar(boolean show) {
        this.toolbarShown.setValue(show && !TextRange.isCollapsed(value().selection));
    }

    /**
     * The packed position (x's float bits high, y's low) of the start handle, or the end handle when start is false
     * (BoundedSource, the selection handle's position): handle(start) in the laid-out field, or the unspecified
     * position (NaN, NaN) while the field has no layout.
     */
    public long timestamp(boolean start) {
        return this.selection != null && this.selection.layout() != null ? handle(start) : 0x7fc000007fc00000L;
    }

    /** Deselects (the text field losing focus): the selection collapses at its end and the toolbar hides. */
    public void reset(Object position) {
        long range = value().selection;
        if (!TextRange.isCollapsed(range)) {
            int end = TextRange.getEnd(range);
            this.currentValue = new TextFieldValue(this.currentValue.text, ((long) end << 32) | (end & 0xffffffffL), this.currentValue.composition);
            this.cursorRange = new SelectionRange(this.currentValue.selection);
        }
        this.toolbarShown.setValue(false);
    }

    /** Drops the callbacks: nothing is told after release. */
    public void release() {
        this.handler = null;
    }

    /** The field's laid-out state, as the selection overlay (ColorUtils.SelectionOverlay) reads it. */
    public FieldLayoutState getState() {
        return this.fieldState;
    }

    /** The field's laid-out state, as the cursor handle (ColorUtils.CursorHandle) reads it. */
    public FieldLayoutState getLayoutState() {
        return this.fieldState;
    }

    /** The value's text, as the cursor handle reads it. */
    public AnnotatedString textValue() {
        return value().text;
    }

    /** value() under the name the cursor handle calls. */
    public TextFieldValue fieldValue() {
        return value();
    }

    /** value() under the name the selection overlay calls. */
    public TextFieldValue currentValue() {
        return value();
    }

    /** The offset mapping, as the selection overlay reads it. */
    public IntTransform getOffsetMapping() {
        return this.offsetMapper;
    }

    public void showToolbar() {
        updateToolbar(true);
    }

    public void hideToolbar() {
        updateToolbar(false);
    }

    /** The selection as the handles read it (HypernovaUiHelpers.SelectionHandle). */
    public SelectionMetrics getMetrics() {
        return new SelectionMetrics(value().selection);
    }

    /** The value, as a text field's input session starts from it (EmitJob kind 1). */
    @Override
    public TextFieldValue snapshot() {
        return currentValue;
    }

    /** The offset mapping, as a text field's input session takes it (EmitJob kind 1). */
    @Override
    public IntTransform getConfig() {
        return offsetMapper;
    }
}
