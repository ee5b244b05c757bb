package unnamed

import android.content.Context
import android.view.ViewConfiguration
import com.pelritra.hypernova.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import java.io.File
import unnamed.AbstractInteractiveNode as PayloadHolder
import unnamed.CompositionHolder as Emitter
import unnamed.Interaction as Payload

/*
 * AppUpdateCoroutine2: the first commit's case 1 of AppUpdateCoroutine.kt, moved out
 * unchanged (lead decision 12:03). No file builds them (AbstractInteractiveNode builds case 0, StepRunner 4,
 * DispatchLambda2 and ActionLauncher 6), and they stand only on names that exist nowhere else: the day-phase groups
 * (Entry, dayPhaseOf, DayPhase, GroupSections, Groups, GroupSummary, GroupState, KeyComparator 14, SortKey 10). Cases 5 (the
 * progress bar) and 7 (the elapsed timer) are back in AppUpdateCoroutine.kt. Case 2
 * (the update's leftovers cleared at the start: SelfUpdater.setupSync) and case 3 (the projects loaded:
 * ServiceRepository.listProjects, ProjectResults.kt) are back in AppUpdateCoroutine.kt.
 */
class AppUpdateCoroutine2(
    private val caseId: Int,
    private val subject: Any?,
    private val service: Any?,
    private val context: Any?,
    private val flag: Boolean
) {
    suspend fun invoke(receiver: Any?) {
        when (caseId) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                var entries = service as List<Entry>
                // As soon as one entry is off the sun phase, only the sun-phase entries are kept.
                if (entries.any { dayPhaseOf(it, flag) != DayPhase.Sun }) {
                    entries = entries.filter { dayPhaseOf(it, flag) == DayPhase.Sun }
                }
                val sectionsState = context as MutableState<Any?>
                // Never ends on its own; it runs until the coroutine is cancelled. Recomputing
                // each minute lets groups move to the stale list as they age.
                while (true) {
                    val now = System.currentTimeMillis()
                    val sections = if (entries.isEmpty()) {
                        GroupSections.EMPTY
                    } else {
                        val summaries = entries.groupBy { it.groupKey }
                            .map { (key, group) -> Groups.summarize(key, group) }
                            .sortedWith(Groups.ORDER)
                        val fresh = ArrayList<GroupSummary>()
                        val stale = ArrayList<GroupSummary>()
                        for (summary in summaries) {
                            // Resting for a day or longer
                            if (summary.state == GroupState.Resting && now - summary.since >= 86400000L) {
                                stale.add(summary)
                                continue
                            }
                            fresh.add(summary)
                        }
                        // The first four fresh groups form the top section. The remaining fresh
                        // groups and all stale ones are merged and re-sorted, so 6 fresh and 2
                        // stale give 4 and 4.
                        GroupSections(
                            fresh.take(4),
                            (fresh.drop(4) + stale).sortedWith(KeyComparator(14, SortKey(10)))
                        )
                    }
                    sectionsState.setValue(sections)
                    delay(60000L)
                }
            }
        }
    }
}
