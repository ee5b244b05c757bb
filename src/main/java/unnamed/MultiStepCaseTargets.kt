package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.mutableStateOf
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The results of MultiStepCoroutine's case 11 (a captured file saved where the user picked, TaggedFunction 24's copy) and
 * the targets and blocks of case 22 (a drag's offset settling back), written from their bodies alone: each holds just
 * what its case reads.
 */

/** What a file's save (case 11) gives: the file copied to the picked document, with its type, or a failed copy. */
sealed interface ImportResult

class ImportedFile(@JvmField val uri: Uri, @JvmField val mimeType: String?) : ImportResult

object ImportFailed : ImportResult

/** Case 22's target: a dragged item's offset, whether it settled back, and whether it is being dragged. */
class SwipeDragState {
    @JvmField val offset = Animatable<Float, AnimationVector1D>(0f)
    @JvmField val settled = mutableStateOf(false)
    @JvmField val dragging = mutableStateOf(false)

    fun setDragging(dragging: Boolean) {
        this.dragging.value = dragging
    }
}

/** Each frame of case 22's settling (kind 1): the offset handed to the listener, if any. */
class OffsetUpdate(private val listener: Any?, private val state: SwipeDragState, private val kind: Int) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        (listener as ((Float) -> Unit)?)?.invoke(animatable.value as Float)
    }
}

/** Case 3's collector (kind 0): each value the snapshot flow reads is put into the target state. */
class StateCollector(private val scope: Any?, private val source: Any?, private val target: Any?, private val kind: Int) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    /** Case 16's form: the state read, a second state, and the third, which each value is put into. */
    constructor(source: Any?, second: Any?, target: Any?) : this(source, second, target, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as androidx.compose.runtime.MutableState<Any?>).value = value
    }
}

/** Case 8's run: the scroll block (case 7) on the state's receiver, under its mutator at the given priority. */
class MutateBlock(
    private val priority: MutatePriority, private val mutator: Mutator, private val block: MultiStepCoroutine, private val receiver: Any?,
    completion: Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        mutator.mutate(priority) { block.invoke(receiver) }
    }
}
