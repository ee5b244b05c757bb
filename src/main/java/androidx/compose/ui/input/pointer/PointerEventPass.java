package androidx.compose.ui.input.pointer;

/** The three passes of one pointer event through the nodes: outer to inner, inner to outer, and outer to inner again. */
public enum PointerEventPass implements unnamed.JobHandle {
    Initial,
    Main,
    Final
}
