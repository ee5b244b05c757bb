package unnamed

/**
 * The chips of AppHelpers' ChipFlow (kind 0, its flow row's content): each item as its text (SemanticsLambdas 18), a tap
 * handing it to onSelect; none shows selected. ComposeLambdaHolder 7 draws them, as HypernovaUiUtils.ChipFlow's.
 */
class d72(val items: List<*>, val onSelect: Function1<Any?, Any?>, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        ComposeLambdaHolder(items, vs0 { false }, SemanticsLambdas(18), vs0 { onSelect(it) }, 7).invoke(scope, composer, changed)
}
