// The composable-lambda holder that the compose compiler plugin wraps Kotlin composable lambdas in.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.ComposableBlock
import unnamed.e30

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)

interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>

/**
 * Makes a new holder on every call, with nothing remembered in the composition.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    e30(key, tracked, block)

/**
 * Keeps one holder per slot. The first composition creates and stores it, and later ones reuse the
 * stored holder and hand it the new block. The lambda's identity therefore stays the same across
 * recompositions while it runs the latest code.
 */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val value = composer.rememberedValue()
    val lambda = if (value === Composer.Empty) {
        e30(key, tracked, block).also { composer.updateRememberedValue(it) }
    } else {
        (value as ComposableBlock).also { it.update(block) }
    }
    return lambda
}

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda {
    val lambda = remember { e30(key, tracked, block) }
    // Runs on every call, not only the first, so the remembered holder always runs the newest
    // block.
    lambda.update(block)
    return lambda
}
