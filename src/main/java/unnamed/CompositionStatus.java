/*
 * Seven named composition states, from Invalid and Cancelled through the pending and recomposing
 * stages to Applied.
 */
package unnamed;

public enum CompositionStatus {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
