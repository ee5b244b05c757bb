/*
 * Holds one PointerInputChange as its state on top of BaseStateHolder.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class StateHolder2 extends BaseStateHolder {
    public final PointerInputChange state;

    public StateHolder2(PointerInputChange state) {
        this.state = state;
    }
}
