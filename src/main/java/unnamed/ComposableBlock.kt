package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Holds the latest block of one lambda call site. A new block invalidates the scopes that ran the old
 * one, so that content handed on unchanged still recomposes with the new captured values.
 */
class ComposableBlock(val key: Int, private val tracked: Boolean, block: Any?) : ComposableLambda {
    private var block: Any? = block
    private val scopes = ArrayList<RecomposeScope>()

    fun update(block: Any) {
        if (this.block == block) return
        val old = this.block
        this.block = block
        if (old != null && tracked) {
            for (scope in scopes) scope.invalidate()
            scopes.clear()
        }
    }

    private fun track(composer: androidx.compose.runtime.Composer) {
        if (!tracked) return
        val scope = (composer as Composer).currentRecomposeScope ?: return
        if (!scopes.contains(scope)) scopes.add(scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: androidx.compose.runtime.Composer, changed: Int): Any? {
        track(c)
        return (block as (androidx.compose.runtime.Composer, Int) -> Any?)(c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, p2, c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: androidx.compose.runtime.Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?)(p1, p2, p3, c, changed)
    }
}

