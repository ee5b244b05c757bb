package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

/** The pointer input scope (PointerInputNode) as DualPointerHandler's invoke takes it. */
public interface PointerScope extends PointerInputScope {
}
