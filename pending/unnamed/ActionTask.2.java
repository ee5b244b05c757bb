package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Set;

/**
 * ActionTask's label that no file builds, moved out of ActionTask.invoke unchanged (the move rule; data session, Dec 15
 * 21:00): 5 (the carried text selection's drag magnifier position: Source2, PackedExtent, StyledText, DragMode, LayoutRef,
 * LayoutTextResult, LayoutInput). Labels 6 and 7 (a text link's open), 8 (a row's key toggled in a set) and the old
 * default (a step's selection) are back in ActionTask. It waits here.
 */
final class ActionTaskPart2 {
    public final int label;
    public final Object first, second;

    public final Object invoke() {
        switch (this.label) {
            case 5: {
                Source2 dragController = (Source2) this.first;
                long threshold = ((PackedExtent)((ObservableState) this.second).getValue()).packedValue;
                OffsetMath cursor = dragController.cursorOffset();
                // both coordinates packed as NaN: no position
                long result = 9205357640488583168L;
                if (cursor != null) {
                    long cursorOffset = cursor.packed;
                    StyledText text = dragController.annotatedText();
                    if (text != null && text.text.length() != 0) {
                        DragMode mode = (DragMode) dragController.dragMode.getValue();
                        int modeIndex;
                        if (mode == null) {
                            modeIndex = -1;
                        } else {
                            // modeIndices maps the enum ordinal to a case number. -1, or no mode
                            // at all, leaves result as the unspecified position.
                            modeIndex = DragModeMappings.modeIndices[mode.ordinal()];
                        }
                        if (modeIndex != -1) {
                            long selectionEdge;
                            // Cases 1 and 2 read the high 32 bits of the packed selection and case
                            // 3 the low 32 bits. Any other index is unreachable. For packed
                            // 0x0000000500000009, the high half is 5 and the low half is 9.
                            if (modeIndex != 1 && modeIndex != 2) {
                                if (modeIndex != 3) {
                                    Unreachable.throwUnreachable();
                                    return null;
                                }
                                selectionEdge = dragController.selection().packed & 0xffffffffL;
                            } else {
                                selectionEdge = dragController.selection().packed >> 32;
                            }
                            int position = (int) selectionEdge;
                            LayoutRef layoutRef3 = dragController.layout;
                            if (layoutRef3 != null) {
                                LayoutTextResult layoutResult = layoutRef3.current();
                                if (layoutResult != null) {
                                    LayoutRef layoutRef = dragController.layout;
                                    if (layoutRef != null) {
                                        StyledText annotatedString = layoutRef.ref.annotated;
                                        if (annotatedString != null) {
                                            // Clamped to 0..text length so the line lookup below
                                            // stays in range.
                                            int offset = FloatMath.coerceInInt(dragController.textLayout.getOffsetForPosition(position), 0, annotatedString.text.length());
                                            // The x coordinate is the high 32 bits of the local
                                            // offset, read back as float bits.
                                            float cursorX = Float.intBitsToFloat((int) (layoutResult.translateToLocal(cursorOffset) >> 32));
                                            DataResult layout = layoutResult.result;
                                            LayoutInput lines = layout.layoutInput;
                                            int lineForOffset = lines.getLineForOffset(offset);
                                            float lineLeft = layout.getLineLeft(lineForOffset);
                                            float lineEnd = layout.getLineRight(lineForOffset);
                                            // min and max let the line's two edges come in either
                                            // order.
                                            float lineRight = FloatMath.coerceInFloat(cursorX, Math.min(lineLeft, lineEnd), Math.max(lineLeft, lineEnd));
                                            // A position is produced only when threshold is zero
                                            // or the cursor is within half the threshold width of
                                            // the clamped x. Integer division applies, so a width
                                            // of 25 allows 12 px past the line's edge.
                                            if (PackedExtent.equalsPacked(threshold, 0L) || !(Math.abs(cursorX - lineRight) > ((int) (threshold >> 32)) / 2)) {
                                                float lineTop = lines.getLineTop(lineForOffset);
                                                // Vertical middle of the line: top 100 and bottom
                                                // 140 give 120.
                                                float lineCenter = ((lines.getLineBottom(lineForOffset) - lineTop) / 2.0f) + lineTop;
                                                // x goes in the high 32 bits and y in the low 32
                                                // bits as raw float bits. The mask keeps y's sign
                                                // extension out of the x half.
                                                result = ((long) Float.floatToRawIntBits(lineRight) << 32) | (Float.floatToRawIntBits(lineCenter) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetMath(result);
            }
        }
        return null;
    }
}
