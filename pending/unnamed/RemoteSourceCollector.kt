/*
 * Starts up to three concurrent searches (local, Tailscale, remote). Each search sends its result
 * into a shared channel, and the loop drains that channel until one source's results are applied
 * to the view model. Each source is added to pendingSources before it is launched, so the loop
 * knows which results are still due, and merged gathers every result received. selectedSource
 * holds the applied source, and once it is set only a later successful Local result can replace
 * it. After the loop, the child jobs of scope are cancelled, which stops any search that has not
 * reported.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class RemoteSourceCollector(
    private val config: SearchConfig,
    private val localTargets: List<Any?>,
    private val pendingSources: LinkedHashSet<SearchSource>,
    private val tailscaleClient: TailscaleClient?,
    private val tailscaleDevice: TailscaleDevice?,
    private val channel: Channel<UnifiedSearchResult>,
    private val merged: MutableList<UnifiedSearchResult>,
    private val selectedSource: Ref.ObjectRef<SearchSource?>,
    private val policy: SourcePolicy,
    private val viewModel: SearchViewModel,
    private val context: SearchContext,
    private val query: Ref.ObjectRef<String>,
    private val limit: Int,
    private val forceRemote: Boolean,
    private val startTime: Long,
    private val localExtras: List<Any?>,
    private val scope: CoroutineScope
) {
    suspend fun collect() {
        val deferredSources = policy.deferredSources
        val localClient = config.localClient
        // The local search runs only when a local client exists and there is at least one target;
        // otherwise Local is never pending and the loop never waits for it.
        if (localClient != null && !localTargets.isEmpty()) {
            pendingSources.add(SearchSource.Local)
            scope.launch { channel.send(viewModel.searchLocal(localClient, localTargets, localExtras, limit, query.element)) }
        }
        if (tailscaleClient != null && tailscaleDevice != null) {
            pendingSources.add(SearchSource.Tailscale)
            scope.launch { channel.send(viewModel.searchTailscale(tailscaleClient, tailscaleDevice)) }
        }
        // Remote is always registered and launched, so pendingSources is non-empty when the loop
        // starts and at least one result will arrive.
        pendingSources.add(SearchSource.Remote)
        scope.launch { channel.send(viewModel.searchRemote()) }

        while (!pendingSources.isEmpty()) {
            val result = channel.receive()
            pendingSources.remove(result.source)
            merged.add(result)
            val current = selectedSource.element
            if (current == null) {
                // Pick the best-ranked successful source, unless a better-ranked one is still pending
                val firstOk = merged.filter { it.status == SearchStatus.Ok }.map { it.source }.distinct().minByOrNull { policy.rank(it) }
                var best: SearchSource? = firstOk
                if (firstOk != null) {
                    // A lower rank means a better source. For example, if Remote succeeded but the
                    // better-ranked Local is still pending and waitForLocal is set, best becomes
                    // null and the loop waits for the next result.
                    val betterPending = pendingSources.filter { policy.rank(it) < policy.rank(firstOk) }
                    if (!betterPending.isEmpty()) {
                        if (deferredSources.contains(firstOk)) {
                            best = null
                        } else if (betterPending.contains(SearchSource.Local) && policy.waitForLocal) {
                            best = null
                        }
                    }
                }
                // With nothing chosen the loop waits for another result; if every pending source
                // finishes with no Ok result, the loop ends without applying anything.
                val chosen = best ?: continue
                selectedSource.element = chosen
                // The trailing false marks this first application, while the Local replacement
                // further down passes true.
                viewModel.applyResults(context, chosen, query.element, limit, merged, config.settings, forceRemote, startTime, false)
                // Keep waiting only while a local result could still replace the chosen one
                if (pendingSources.any { it == SearchSource.Local && chosen != SearchSource.Local && !deferredSources.contains(it) }) continue
                break
            } else {
                // Once a source is selected, failed results are still added to merged but cannot
                // change the selection.
                if (result.status != SearchStatus.Ok) continue
                val source = result.source
                if (source != SearchSource.Local || current == SearchSource.Local || deferredSources.contains(source)) continue
                selectedSource.element = source
                viewModel.applyResults(context, source, query.element, limit, merged, config.settings, forceRemote, startTime, true)
                break
            }
        }

        // This cancels searches that are still running after a selection. If the scope's context
        // has no Job, nothing is cancelled.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }
}
