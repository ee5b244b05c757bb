package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A wheel row's tap (ItemComposable, the rows of AppHelpers' WheelPicker): the list scrolls that row
 * into the selection; the picker's effect then reports the row that stands there.
 */
class ItemClickLambda(val scope: CoroutineScope, val state: ModifierState, val index: Int) : ClickAction {
    override fun invoke(): Any? {
        scope.launch { (state as RequestParams).animateScrollToItem(index) }
        return Unit
    }
}
