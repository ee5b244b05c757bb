/*
 * Names the measure and place steps, each also in a lookahead form.
 */
package unnamed;

public enum MeasurePhase {
    LookaheadMeasurement,
    LookaheadPlacement,
    Measurement,
    Placement
}
