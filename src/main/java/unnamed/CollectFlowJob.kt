/*
 * Observes a scroll-threshold probe over the session and source state as a snapshot flow and
 * delivers its values into the sink through a state setter.
 */
package unnamed


class CollectFlowJob(
    private val speechSession: RequestParams,
    private val threshold: Float,
    private val source: SourceState,
    private val sink: SinkState
) {
    suspend fun run() {
        SnapshotFlows.observe(ScrollThresholdProbe(threshold, 0, speechSession, source)).deliverTo(StateSetter(5, sink))
    }
}
