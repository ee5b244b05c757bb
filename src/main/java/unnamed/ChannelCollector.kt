/*
 * Pushes usage state into WidgetManager: kind 0 sends the model, kind 1 substitutes readState when
 * it is null, and other kinds rerun as kind 1 under ApplyContext.shared.
 */
package unnamed

class ChannelCollector(
	private val model: UsageStatus?,
	private val kind: Int
) : suspend (TaskScope) -> Unit {
	override suspend fun invoke(scope: TaskScope) {
		if (kind == 0) {
			WidgetManager.update(model, false)
		} else if (kind != 1) {
			val context = ApplyContext.shared
			kotlinx.coroutines.withContext(context, ChannelCollector(model, 1))
		} else {
			// Without a model, build a fresh state to apply
			val state: UsageStatus? = model ?: WidgetManager.readState()

			WidgetManager.update(state, false)
		}
	}
}
