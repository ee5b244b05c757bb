/*
 * Edit command that sets an EditingBuffer's selection from two indices and compares by value over
 * start and end.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand, SelectionEdit {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Both ends are clamped into 0 to the buffer length and passed in ascending order, so reversed
     * or out-of-range input is accepted. With length 5, start 7 and end 2 become setSelection(2,
     * 5).
     */
    @Override
    public final void apply(EditingBuffer buffer) {
        int size = buffer.buffer.length();
        int s = FloatMath.clamp(start, 0, size);
        int size1 = buffer.buffer.length();
        int s1 = FloatMath.clamp(this.end, 0, size1);
        if (s < s1) {
            buffer.setSelection(s, s1);
        } else {
            buffer.setSelection(s1, s);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) o;
        int otherStart = other.start;
        if (this.start != otherStart) {
            return false;
        }
        return end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 3 hash to 2 * 31 + 3 = 65.
        return start * 31 + end;
    }

    @Override
    public final String toString() {
        return Helpers.joinMixed("SetSelectionCommand(start=", start, ", end=", end, ")");
    }
}
