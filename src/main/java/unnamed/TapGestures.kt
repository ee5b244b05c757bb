@file:JvmName("TapGesturesKt")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** GestureHandler2's variant 4 block: it waits for the scope's next pointer event. */
class PointerBlock(@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        scope.awaitPointerEvent()
    }
}
