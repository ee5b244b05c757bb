/*
 * Five holders, one per HypernovaUiUtils visibility composable: each keeps one call's arguments in
 * private vals and, when invoked with a composer, makes that same call again. The second invoke
 * argument is never read, so the flags passed on come only from the captured changed, and every
 * invoke returns Unit.
 */
package unnamed

// The restarts of HypernovaUiUtils' enter and exit composables: each composes its function again with the
// arguments it was called with and changed | 1 (a skipped call hands on the arguments it was given, null where it
// left them at their defaults).

class AnimatedVisibilityRecompose(
    private val visible: Boolean, private val modifier: Modifier?, private val enter: EnterSpec?, private val exit: ExitSpec?,
    private val label: String?, private val content: ComposableLambdaImpl, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * composer is cast to Composer, so any other value throws ClassCastException.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        // Only this class keeps and passes the defaults mask; the other four call forms take none,
        // and their enter and exit are non-null.
        HypernovaUiUtils.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer as Composer,
            ComposeConstants2.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/**
 * Same restart for the in-Row form: enter and exit are required here, while modifier and label may
 * still be null.
 */
class AnimatedVisibilityRowRecompose(
    private val visible: Boolean, private val modifier: Modifier?, private val enter: EnterSpec, private val exit: ExitSpec,
    private val label: String?, private val content: ComposableLambdaImpl, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        HypernovaUiUtils.AnimatedVisibilityInRow(visible, modifier, enter, exit, label, content, composer as Composer,
            ComposeConstants2.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * In-Column counterpart of the Row restart, with the same fields in the same order.
 */
class AnimatedVisibilityColumnRecompose(
    private val visible: Boolean, private val modifier: Modifier?, private val enter: EnterSpec, private val exit: ExitSpec,
    private val label: String?, private val content: ComposableLambdaImpl, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        HypernovaUiUtils.AnimatedVisibilityInColumn(visible, modifier, enter, exit, label, content, composer as Composer,
            ComposeConstants2.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Restart of the lower-level form that takes a Transition and a visible mapping (Lambda1) instead
 * of a Boolean, and has no label.
 */
class AnimatedVisibilityImplRecompose(
    private val transition: Transition, private val visible: Lambda1, private val modifier: Modifier, private val enter: EnterSpec,
    private val exit: ExitSpec, private val content: ComposableLambdaImpl, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        HypernovaUiUtils.AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content, composer as Composer,
            ComposeConstants2.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * Like the Impl restart plus a shouldDispose Lambda2, passed on between exit and content.
 */
class AnimatedEnterExitRecompose(
    private val transition: Transition, private val visible: Lambda1, private val modifier: Modifier, private val enter: EnterSpec,
    private val exit: ExitSpec, private val shouldDispose: Lambda2, private val content: ComposableLambdaImpl, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any {
        HypernovaUiUtils.AnimatedEnterExit(transition, visible, modifier, enter, exit, shouldDispose, content, composer as Composer,
            ComposeConstants2.updateChangedFlags(changed or 1))
        return Unit
    }
}
