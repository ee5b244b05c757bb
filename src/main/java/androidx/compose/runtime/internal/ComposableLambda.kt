// The composable-lambda holder that the compose compiler plugin wraps Kotlin composable lambdas in.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>

/**
 * Holds the latest block of one lambda call site. A new block invalidates the scopes that ran the old
 * one, so that content handed on unchanged still recomposes with the new captured values.
 */
class ComposableLambdaImpl(val key: Int, private val tracked: Boolean, block: Any?) : ComposableLambda {
    private var block: Any? = block
    private val scopes = ArrayList<unnamed.RecomposeScope>()

    fun update(block: Any) {
        if (this.block == block) return
        val old = this.block
        this.block = block
        if (old != null && tracked) {
            for (scope in scopes) scope.invalidate()
            scopes.clear()
        }
    }

    private fun track(composer: Composer) {
        if (!tracked) return
        val scope = (composer as unnamed.Composer).currentRecomposeScope ?: return
        if (!scopes.contains(scope)) scopes.add(scope)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(c: Composer, changed: Int): Any? {
        track(c)
        return (block as (Composer, Int) -> Any?)(c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, Composer, Int) -> Any?)(p1, c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        track(c)
        return (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)
    }
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val value = composer.rememberedValue()
    val lambda = if (value === Composer.Empty) {
        ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    } else {
        (value as ComposableLambdaImpl).also { it.update(block) }
    }
    return lambda
}

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val lambda = remember { ComposableLambdaImpl(key, tracked, block) }
    lambda.update(block)
    return lambda
}
