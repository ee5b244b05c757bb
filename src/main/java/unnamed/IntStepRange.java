package unnamed;

/** The whole numbers from start to endInclusive by step (an IndexRange), as UsagePanelContent gives a slider's range. */
public final class IntStepRange extends IndexRange {

    public IntStepRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
