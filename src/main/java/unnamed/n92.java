package unnamed;

/** Whether a pointer interop filter hands a gesture's touches to its view: decided by the gesture's down (ActionHandler4 17). */
public enum n92 {
    Unknown,
    Dispatching,
    NotDispatching
}
