package unnamed

/**
 * An ordered chain of modifier elements. The companion is the empty modifier, so Kotlin code
 * starts a chain with `Modifier.` as Java code does with `ModifierCompanion.INSTANCE`.
 */
interface Modifier {
    fun apply(next: Function2<Any?, Any?, Any?>, target: Any?): Any?

    fun accepts(key: Function1<Any?, Any?>): Boolean

    fun andThen(other: Modifier): Modifier =
        // Composing with the identity changes nothing, so this reducer is returned unchanged.
        if (other === ModifierCompanion.INSTANCE || other === Companion) this else ComposedTransform(this, other)

    companion object : Modifier by ModifierCompanion.INSTANCE
}
