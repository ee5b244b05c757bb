// The names that the Kotlin compose compiler plugin calls, over the project's own runtime (unnamed.Composer
// implements Composer, unnamed.RecomposeScope implements ScopeUpdateScope). See the README's composer paragraph.
package androidx.compose.runtime

import unnamed.EmptyMarker

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

/** Read by the compose compiler plugin's runtime check. */
object ComposeVersion {
    const val version: Int = 12000
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface Composer {
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    val skipping: Boolean
    val defaultsInvalid: Boolean
    fun skipToGroupEnd()
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changed(value: Char): Boolean
    fun changed(value: Byte): Boolean
    fun changed(value: Short): Boolean
    fun changedInstance(value: Any?): Boolean
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun startDefaults()
    fun endDefaults()
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean

    companion object {
        val Empty: Any get() = EmptyMarker.EMPTY
    }
}

/** Replaced by the compose compiler plugin with the calling function's composer. */
val currentComposer: Composer
    @Composable get() = throw NotImplementedError("Implemented as an intrinsic")

@Composable
inline fun <T> remember(crossinline calculation: () -> T): T {
    val composer = currentComposer
    val value = composer.rememberedValue()
    if (value !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    val created = calculation()
    composer.updateRememberedValue(created)
    return created
}

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: () -> T): T {
    val composer = currentComposer
    val invalid = composer.changed(key1)
    val value = composer.rememberedValue()
    if (!invalid && value !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    val created = calculation()
    composer.updateRememberedValue(created)
    return created
}

/** A remembered value that is told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** What the compose compiler plugin turns remember calls into. */
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val value = rememberedValue()
    if (!invalid && value !== Composer.Empty) {
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    val created = block()
    updateRememberedValue(created)
    return created
}

/** The flags a restart passes, under the name the compose compiler plugin calls. */
fun updateChangedFlags(flags: Int): Int = unnamed.ComposeConstants2.updateChangedFlags(flags)
