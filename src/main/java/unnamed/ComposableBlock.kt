package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Holds the latest block of one lambda call site. A new block invalidates the scopes that ran the old
 * one, so that content handed on unchanged still recomposes with the new captured values.
 */
open class ComposableBlock(val key: Int, private val tracked: Boolean, block: Any?) : ComposableLambda, FunctionMarker,
    ComposableLambdaImpl {
    private var block: Any? = block
    private val scopes = ArrayList<RecomposeScope>()

    /** The block the holder runs: its arity tells a caller that may take either shape which one it is (UiKit's dialog slots). */
    val current: Any? get() = block

    fun update(block: Any) {
        if (this.block == block) return
        val old = this.block
        this.block = block
        if (old != null && tracked) {
            for (scope in scopes) scope.invalidate()
            scopes.clear()
        }
    }

    /** Runs call in a restart group of its own, which the recomposer runs again through rerun. */
    private inline fun restartable(
        composer: androidx.compose.runtime.Composer,
        crossinline call: (Composer) -> Any?,
        crossinline rerun: (androidx.compose.runtime.Composer) -> Unit,
    ): Any? {
        val c = composer.startRestartGroup(key) as Composer
        if (tracked) {
            val scope = c.currentRecomposeScope
            if (scope != null && !scopes.contains(scope)) scopes.add(scope)
        }
        val result = call(c)
        c.endRestartGroup()?.updateScope { nc, _ -> rerun(nc as androidx.compose.runtime.Composer) }
        return result
    }

    /** The block composed with no argument, as the restart lambdas call it. */
    fun render(c: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(c, changed)

    /** The block composed with its one argument (a modifier), as ComposableLambda2 kind 4 calls it. */
    fun renderWithModifier(modifier: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(modifier, c, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: androidx.compose.runtime.Composer, changed: Int): Any? = restartable(
        c,
        { (block as (androidx.compose.runtime.Composer, Int) -> Any?)(it, changed) },
        { invoke(it, ComposeConstants2.updateChangedFlags(changed) or 1) },
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? = restartable(
        c,
        { (block as (Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, it, changed) },
        { invoke(p1, it, ComposeConstants2.updateChangedFlags(changed) or 1) },
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? = restartable(
        c,
        { (block as (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, p2, it, changed) },
        { invoke(p1, p2, it, ComposeConstants2.updateChangedFlags(changed) or 1) },
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? = restartable(
        c,
        { (block as (Any?, Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, p2, p3, it, changed) },
        { invoke(p1, p2, p3, it, ComposeConstants2.updateChangedFlags(changed) or 1) },
    )
}

/**
 * The holder under the name the screens give it, Java and Kotlin alike: the factories that make holders
 * (composableLambda, composableLambdaInstance, rememberComposableLambda) make e30s, so a parameter typed
 * e30 takes every holder they make.
 */
open class e30(key: Int, tracked: Boolean, block: Any?) : ComposableBlock(key, tracked, block)
