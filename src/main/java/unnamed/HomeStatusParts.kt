// The names ColorUtils.HomeStatusBanner (the home's automations list) reads, over the build's own parts.
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import java.time.ZoneId

/** The haze state that the screens' blurred bars draw from (IndicatorSupport.animationSpec, an AppComponents). */
object LocalAnimationSpec {
    val current: AppComponents
        @Composable get() = (currentComposer as Composer).consume(IndicatorSupport.animationSpec) as AppComponents
}

/** The screen's coroutine scope, for the work its rows start (their switches, a run's retry). */
object LocalCurrentScreenHolder {
    val current: CoroutineScope
        @Composable get() = rememberCoroutineScope()
}

/** Content that the haze state's areas blur behind them (HazeSourceNode), at zIndex among its sources, under key. */
fun Modifier.animatedScreen(state: AppComponents, zIndex: Float, key: Any?): Modifier = andThen(HazeSourceElement(state, zIndex, key))

private class HazeSourceElement(val state: AppComponents, val zIndex: Float, val key: Any?) : ModifierNodeElement() {
    override fun create(): ModifierNode = HazeSourceNode(state, zIndex, key)

    override fun update(node: ModifierNode) {
        (node as HazeSourceNode).hazeState = state
        node.blurRadius = zIndex
    }

    override fun equals(other: Any?): Boolean = other is HazeSourceElement && other.state === state && other.zIndex == zIndex && other.key == key

    override fun hashCode(): Int = (state.hashCode() * 31 + zIndex.hashCode()) * 31 + (key?.hashCode() ?: 0)
}

/** A failed run's retry in the home's automations list (HypernovaUiUtils.rememberRetryHandler). */
object AutomationRetry {
    @Composable
    fun rememberRetryState(repository: ApiRepository, text: LocalizedContext, zone: ZoneId): Lambda1 =
        HypernovaUiUtils.rememberRetryHandler(repository, text, zone, currentComposer as Composer, 0)
}

/**
 * The home's automations as items of this list: the first commit's IntroSectionBuilder over the banner's values (the store's
 * changes go through the repository's gateway, its authService, as in the demo the store is not one; a message goes to
 * showMessage; onOpen opens an automation, onOpenRun a run's session, retry retries a failed run).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.HomeStatusContent(
    state: AutomationsState?, text: LocalizedContext, summary: SummaryContext, now: Long, offline: Boolean, scope: CoroutineScope,
    store: StateHolder?, showMessage: (String) -> Unit, context: Context, repository: ApiRepository, offlineSince: MutableState<Long?>,
    onOpen: (Any?, Any?) -> Unit, onOpenRun: Mapper2, retry: Lambda1, switched: MutableState<Map<Any, Any>>, navigator: ThemeTokens,
) {
    val open = object : ScrollListener8 {
        override fun invoke(id: Any?, with: Any?): Any? = onOpen(id, with)
    }
    IntroSectionBuilder(state, text, summary, now, offline, scope, (repository as ServiceRepository).authService, Mapper2 { showMessage(it as String) }, context,
        repository as ServiceRepository, offlineSince, open, TextTarget { onOpenRun.map(it) }, Mapper2 { retry.invoke(it) }, switched, navigator).map(this)
}
