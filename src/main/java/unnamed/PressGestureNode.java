/*
 * Click node built on AbstractInteractiveNode. On the main pass, a down records and consumes the
 * first change as the pending press and starts the press. A later batch with every pointer up
 * fires onClick. The pending press is dropped when a change is consumed or leaves the touch area,
 * which is extended to the minimum touch target. Key down is not handled, and key up invokes
 * onClick.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import android.view.KeyEvent;

import java.util.List;

public class PressGestureNode extends AbstractInteractiveNode {
    public PointerChange pendingPress;

    public PressGestureNode(
            CompositionHolder interactionSource,
            boolean enabled,
            boolean requireUnconsumed,
            String label,
            ElementRole role,
            Provider2 onClick)
    {
        super(interactionSource, enabled, requireUnconsumed, label, role, onClick);
    }

    @Override
    public final boolean handleKeyDown(KeyEvent event) {
        return false;
    }

    @Override
    public final void handleKeyUp(KeyEvent event) {
        onClick.invoke();
    }

    @Override
    public final void onPointerInput(PointerEvent pointerEventBatch, PointerEventPass pointerEventPass, long bounds) {
        // The base class sees every pass before this node's own handling.
        super.onPointerInput(pointerEventBatch, pointerEventPass, bounds);

        if (pointerEventPass == PointerEventPass.Main) {
            PointerChange currentPress = pendingPress;
            if (currentPress != null) {
                List changes = pointerEventBatch.changes;
                int top = changes.size();
                // Finding any pointer still down ends this batch after the consumption and bounds
                // check below. Only a batch with every pointer up falls through.
                for (int o = 0; o < top; o++) {
                    // A pointer is still down: cancel when consumed or outside the touch area.
                    if (!NodeUtils.changedToUp((PointerChange) changes.get(o))) {
                        long size4 = ((ViewConfig) Equality.currentValueOf(this, UiLocals.localViewConfiguration))
                                .getMinimumTouchTargetSize();
                        long requestedSmallestSize = Equality.requireLayoutNode(this).density.dpSizeToPx(size4);
                        // bounds packs integer width and height into its high and low 32 bits,
                        // while the target size packs floats. Example: a 48 × 48 px target over 40
                        // × 30 bounds gives padding (4, 9), half the shortfall on each side.
                        // Bounds larger than the target give 0.
                        float maxDiffWidth = Math.max(0.0f, Float.intBitsToFloat((int)(requestedSmallestSize >> 32)) - (int)(bounds >> 32)) / 2.0f;
                        float maxDiffHeight = Math.max(0.0f, Float.intBitsToFloat((int)(requestedSmallestSize & 0xFFFFFFFFL)) - (int)(bounds & 0xFFFFFFFFL)) / 2.0f;
                        long extendedTouchPadding = ((long)Float.floatToRawIntBits(maxDiffWidth) << 32) | (Float.floatToRawIntBits(maxDiffHeight) & 0xFFFFFFFFL);

                        int changeCount = changes.size();
                        for (int j = 0; j < changeCount; j++) {
                            PointerChange change = (PointerChange) changes.get(j);
                            // Any consumed change, or one outside the padded bounds, cancels the
                            // pending press without a click.
                            if (change.isConsumed() || NodeUtils.isOutOfBounds(change, bounds, extendedTouchPadding)) {
                                pendingPress = null;
                                releasePress(false);
                                return;
                            }
                        }
                        return;
                    }
                }

                // Every pointer is up: complete the press.
                ((PointerChange) changes.get(0)).consume();

                // The first change was already consumed. The click fires only while the node is
                // active, after cancelPress at the press position.
                if (isActive) {
                    cancelPress(currentPress.position, false);
                    onClick.invoke();
                }
                pendingPress = null;
                return;

            } else if (CoroutineUtils.firstDownChanged(pointerEventBatch, true, false)) {
                // A new press consumes the first change and keeps it as pendingPress. The press
                // interaction starts only when the node is active.
                PointerChange consumedChange = (PointerChange) pointerEventBatch.changes.get(0);
                consumedChange.consume();
                pendingPress = consumedChange;
                if (isActive) {
                    startPress(false);
                }
            }

        } else if (pointerEventPass == PointerEventPass.Final && pendingPress != null) {
            List changes = pointerEventBatch.changes;
            int top = changes.size();
            // On the final pass, a consumed change other than the pending press object releases
            // the pending press.
            for (int o = 0; o < top; o++) {
                PointerChange event = (PointerChange) changes.get(o);
                if (event.isConsumed() && !(event == pendingPress)) {
                    pendingPress = null;
                    releasePress(false);
                    break;
                }
            }
        }
    }

    @Override
    public final PointerInputNode createDelegate() {
        return null;
    }

    @Override
    public final void onCancelPress() {
        // After the base cancel, a pending press is dropped and released without a click.
        super.onCancelPress();
        if (pendingPress != null) {
            pendingPress = null;
            releasePress(false);
        }
    }
}
