package unnamed;

/**
 * An interaction source as a suspend body emits into it, handing its own frame (CompositionHolder is one). The frame
 * is typed Object so that Kotlin callers pass it themselves.
 */
public interface LaneEventSink {
    Object emit(Object interaction, Object continuation);
}
