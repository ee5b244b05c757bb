package unnamed

import unnamed.ScrollThresholdProbe as TextStyler
import unnamed.SnapshotFlows as AwakeUiKt
import unnamed.StateSetter as ChannelSender

class CollectFlowJob(
    private val speechSession: RequestParams,
    private val threshold: Float,
    private val source: SourceState,
    private val sink: SinkState
) {
    suspend fun run() {
        // Threshold, session and source feed the styler, and its output is delivered to the sink.
        AwakeUiKt.observe(TextStyler(threshold, 0, speechSession, source)).deliverTo(ChannelSender(5, sink))
    }
}
