package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A scrollable state that consumes scroll deltas through a function: mapper gives the part of a
 * delta it consumed, and positive/negative tell whether the last scroll went forward or backward
 * (ThresholdMapper keeps them).
 */
public final class ThresholdState {
    public final Function1 mapper;
    public final MutableState positive = AwakeUiKt.createMutableState(Boolean.FALSE);
    public final MutableState negative = AwakeUiKt.createMutableState(Boolean.FALSE);

    public ThresholdState(Function1 mapper) {
        this.mapper = mapper;
    }
}
