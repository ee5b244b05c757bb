package unnamed;

/** A pointer pass as the gesture helpers' frames keep it (SuspendMachine, SuspendWrapper): PointerEventPass is one. */
public interface JobHandle {
}
