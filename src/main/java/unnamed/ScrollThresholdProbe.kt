package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The density CollectFlowJob turns its threshold (dp) into pixels with. */
typealias SourceState = Density

/** The state CollectFlowJob sets to whether its list is scrolled past the threshold. */
typealias SinkState = MutableState<Boolean>

/** Whether the list is scrolled past threshold dp: beyond its first item, or into it by more (kind 0, the one a file makes). */
class ScrollThresholdProbe(
    private val threshold: Float,
    kind: Int,
    private val list: RequestParams,
    private val density: SourceState
) : () -> Boolean {
    override fun invoke(): Boolean = list.firstVisibleItemIndex > 0 || list.firstVisibleOffset() > threshold * density.density
}

/** Hands each value of the flow to the collector, as collect does. */
suspend fun <T> Flow<T>.deliverTo(collector: FlowCollector<T>) = collect(collector)
