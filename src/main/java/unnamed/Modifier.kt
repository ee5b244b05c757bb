package unnamed

/**
 * An ordered chain of modifier elements. The companion is the empty modifier, so Kotlin code
 * starts a chain with `Modifier.` as Java code does with `ModifierCompanion.INSTANCE`.
 */
interface Modifier : Reducer {
    fun apply(next: Function2<Any?, Any?, Any?>, target: Any?): Any?

    fun accepts(key: Function1<Any?, Any?>): Boolean

    /** andThen under the name some screens call it by. */
    fun then(other: Modifier): Modifier = andThen(other)

    /** andThen under AttachmentUi's name. */
    fun d(other: Modifier): Modifier = andThen(other)

    /** andThen under the name DateRowRenderer's item row chains by. */
    fun chain(other: Modifier): Modifier = andThen(other)

    /** andThen under the name the haze child's default style appends by (ComposeLambda3 kind 0). */
    fun plus(other: Modifier): Modifier = andThen(other)

    fun andThen(other: Modifier): Modifier =
        // Composing with the identity changes nothing, so this reducer is returned unchanged.
        if (other === ModifierCompanion.INSTANCE || other === Companion) this else ComposedTransform(this, other)

    /**
     * The empty modifier, as ModifierCompanion is. It asks ModifierCompanion.INSTANCE on each call:
     * when Java code loads ModifierCompanion first, this companion is made before INSTANCE is set.
     */
    companion object : Modifier {
        override fun apply(next: Function2<Any?, Any?, Any?>, target: Any?): Any? = ModifierCompanion.INSTANCE.apply(next, target)

        override fun accepts(key: Function1<Any?, Any?>): Boolean = ModifierCompanion.INSTANCE.accepts(key)

        override fun andThen(other: Modifier): Modifier = ModifierCompanion.INSTANCE.andThen(other)

        override fun toString(): String = ModifierCompanion.INSTANCE.toString()

        /** The modifier with its composed elements made for this composer (n71.D, materialize). */
        @JvmStatic
        fun D(composer: Composer, modifier: Modifier): Modifier = n71.D(composer, modifier)
    }
}
