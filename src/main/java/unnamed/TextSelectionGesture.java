/*
 * Drag-to-select handler for a text field. A press either starts a selection on the text or places
 * a cursor, a drag extends the selection, and release or cancel restores the handle and toolbar
 * state. It keeps its own per-gesture state and writes shared drag state, such as dragStart,
 * dragTotal, dragPosition and anchorSelection, into the Source2 object. onDown must come first,
 * and onUp or onCancel end the gesture through reset.
 */
package unnamed;

public final class TextSelectionGesture implements CancelableCallback {
    public final Source2 state;
    /**
     * True while the gesture may still apply anchorSelection at release. It is cleared when the
     * press missed the text or a drag moved the selection away from the anchor.
     */
    public boolean selectable;
    /**
     * Strategy for adjusting selection bounds; set by onDown and reset to NO_ADJUSTMENT at
     * release.
     */
    public AdjustStrategy adjustMode;
    /**
     * Latest selection made by this gesture; reset uses it to tell a cursor from a range.
     */
    public t73 lastSelection;

    public TextSelectionGesture(Source2 state) {
        this.state = state;
        this.selectable = true;
        this.adjustMode = ModelMapper.NO_ADJUSTMENT;
    }

    @Override
    public final void onDown(long position, AdjustStrategy adjustment) {
        Source2 source2 = this.state;
        HiddenSessionsFlow handleFlow = source2.draggingHandle;
        // A press is ignored while a handle is already being dragged, and whenever the field is
        // disabled.
        if (source2.isEnabled() && ((DragHandle) handleFlow.getValue()) == null) {
            // Marks the end handle as dragging, so overlapping presses are rejected until reset
            // clears it.
            handleFlow.setValue(DragHandle.SelectionEnd);
            this.state.lastOffset = -1;
            this.selectable = true;
            this.adjustMode = adjustment;
            this.lastSelection = null;
            this.state.prepareSelection();
            FieldLayoutState fieldState = this.state.fieldState;
            LayoutInfo layout;
            if (fieldState != null && (layout = fieldState.layoutResult()) != null && layout.isOnText(position)) {
                // A press on the text of an empty field goes no further, and draggingHandle stays
                // set until reset.
                if (this.state.value().text.content.length() == 0) {
                    return;
                }
                this.state.setHandlesVisible(false);
                // The value is copied with an empty selection so the selection starts fresh at the
                // press position; the result becomes both the anchor and lastSelection.
                long selection = Source2.updateSelection(this.state, TextFieldValue.copy(this.state.value(), null, t73.EMPTY, 5), position, true, false, this.adjustMode, true);
                this.state.anchorSelection = new t73(selection);
                this.lastSelection = new t73(selection);
            } else {
                FieldLayoutState currentFieldState = this.state.fieldState;
                if (currentFieldState != null) {
                    LayoutInfo currentLayout = currentFieldState.layoutResult();
                    if (currentLayout != null) {
                        // Off the text, the press maps to the nearest layout offset, converted
                        // back to an offset in the original text, and the selection collapses to a
                        // cursor there.
                        int offset = this.state.offsetMapper.toOriginal(currentLayout.offsetAt(position, true));
                        TextFieldValue collapsedValue = Source2.createValue(this.state.value().text, MiscUtils.textRange(offset, offset));
                        this.state.setHandlesVisible(false);
                        Haptics haptics = this.state.haptics;
                        if (haptics != null) {
                            ((ViewHaptics) haptics).perform(9);
                        }
                        // The collapsed cursor goes to the value listener directly rather than
                        // through updateSelection.
                        this.state.valueListener.onValueChange(collapsedValue);
                        long cursor = collapsedValue.selection;
                        this.state.cursorSelection = new t73(cursor);
                        this.lastSelection = new t73(cursor);
                    }
                }
                // A cursor press never applies an anchor at release.
                this.selectable = false;
            }
            this.state.setHandleMode(HandleMode.None);
            // Drag tracking restarts at the press point with no accumulated movement.
            this.state.dragStart = position;
            OffsetMath offsetMath = new OffsetMath(position);
            this.state.dragPosition.setValue(offsetMath);
            this.state.dragTotal = 0;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDrag(long delta) {
        Source2 source2 = this.state;
        if (source2.isEnabled() && source2.value().text.content.length() != 0) {
            // Deltas accumulate, so the current point is always dragStart plus everything moved
            // since the press.
            this.state.dragTotal = OffsetMath.plus(this.state.dragTotal, delta);
            FieldLayoutState fieldState = this.state.fieldState;
            if (fieldState != null) {
                LayoutInfo layout = fieldState.layoutResult();
                if (layout != null) {
                    long current = OffsetMath.plus(this.state.dragStart, this.state.dragTotal);
                    this.state.dragPosition.setValue(new OffsetMath(current));
                    long selection;
                    if (this.state.anchorSelection == null && !layout.isOnText(this.state.currentDragPosition().packed)) {
                        // Outside the text, the adjustment depends on whether the mapped offset moved
                        int startOffset = this.state.offsetMapper.toOriginal(layout.offsetAt(this.state.dragStart, true));
                        // While the pointer maps to the same text offset as the press, no
                        // adjustment applies; once it reaches another offset, word adjustment
                        // takes over.
                        AdjustStrategy strategy = startOffset == this.state.offsetMapper.toOriginal(layout.offsetAt(this.state.currentDragPosition().packed, true)) ? ModelMapper.NO_ADJUSTMENT : ModelMapper.WORD_ADJUSTMENT;
                        selection = Source2.updateSelection(this.state, this.state.value(), this.state.currentDragPosition().packed, false, false, strategy, true);
                    } else {
                        t73 textRange = this.state.anchorSelection;
                        int offset;
                        if (textRange != null) {
                            // The upper 32 bits of the packed anchor range serve as the start
                            // offset.
                            offset = (int) (textRange.packed >> 32);
                        } else {
                            offset = layout.offsetAt(this.state.dragStart, false);
                        }
                        int currentOffset = layout.offsetAt(this.state.currentDragPosition().packed, false);
                        // With no anchor, a drag that stays on the press offset changes nothing
                        // and returns before updating lastSelection or the toolbar.
                        if (this.state.anchorSelection == null && offset == currentOffset) {
                            return;
                        }
                        selection = Source2.updateSelection(this.state, this.state.value(), this.state.currentDragPosition().packed, false, false, this.adjustMode, true);
                    }
                    this.lastSelection = new t73(selection);
                    // A selection that differs from the anchor means the drag has taken over, so
                    // the anchor is not reapplied at release.
                    if (!t73.sameRange(selection, this.state.anchorSelection)) {
                        this.selectable = false;
                    }
                }
            }
            this.state.updateToolbar(false);
        }
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onUp() {
        reset();
    }

    /**
     * Ends the gesture for both release and cancel. It uses lastSelection, or the field's own
     * selection if the gesture made none, to choose between cursor and selection mode.
     */
    public final void reset() {
        this.state.draggingHandle.setValue(null);
        this.state.dragPosition.setValue(null);
        this.adjustMode = ModelMapper.NO_ADJUSTMENT;
        this.state.updateToolbar(true);
        t73 textRange = this.lastSelection;
        boolean collapsed = t73.isCollapsed(textRange != null ? textRange.packed : this.state.value().selection);
        this.state.setHandleMode(collapsed ? HandleMode.Cursor : HandleMode.Selection);
        FieldLayoutState startState = this.state.fieldState;
        if (startState != null) {
            // Start and end handles show only for a range and only when isEnabledFor allows that
            // side; the cursor handle shows only for a collapsed selection.
            startState.showStartHandle.setValue(Boolean.valueOf(collapsed || !TailscaleHelpers.isEnabledFor(this.state, true) ? false : true));
        }
        FieldLayoutState endState = this.state.fieldState;
        if (endState != null) {
            endState.showEndHandle.setValue(Boolean.valueOf(collapsed || !TailscaleHelpers.isEnabledFor(this.state, false) ? false : true));
        }
        FieldLayoutState cursorState = this.state.fieldState;
        if (cursorState != null) {
            cursorState.showCursorHandle.setValue(Boolean.valueOf(!collapsed || !TailscaleHelpers.isEnabledFor(this.state, true) ? false : true));
        }
        // Reapplies the anchor from the press unless the press placed a cursor or the drag moved
        // away from it.
        if (this.selectable) {
            Source2.applySelection(this.state, this.state.anchorSelection);
        }
        // Cleared so the next gesture starts without an anchor.
        this.state.anchorSelection = null;
    }

    @Override
    public final void onCancel() {
        reset();
    }
}
