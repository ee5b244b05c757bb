/*
 * Packs six per-value callbacks into one SuspendAction and picks one by kind on every invoke. Each
 * kind reads the two untyped arguments as its own types. Kinds 0 to 2 act as flow operators: they
 * pass a value on only when it changed, drop the first value, or stop at the first match. Kind 3
 * folds hover, focus and press events into a flag set, and kind 4 moves an AnimatedValue toward a
 * packed offset. Kind 5, or any unknown kind, applies a voice session's dictation events to a text
 * controller. State that must outlive a single value lives in the holder, counter or controller
 * passed in.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// Kind 0's empty mark is the build's NULL symbol (as kotlinx's distinctUntilChanged starts from); a when with no branch
// for its value fails as Unreachable's do.
import unnamed.FlowSymbols.NULL as Unreachable
import unnamed.Unreachable as Branches
// The interaction kind's list is a vector of the active interactions; its flags a control's InteractionFlags.
import unnamed.ObjectVector as InteractionList
import unnamed.InteractionFlags as InteractionTracker
// The dictation kind's events are what a VoiceSession publishes (nothing yet, the tail, the words heard so far, the
// end, a cancel), its hints the voice notices, and a dictation ends in the idle phase.
import unnamed.VoiceMessage as DictationEvent
import unnamed.VoiceSession as DictationSession
import unnamed.Empty.VALUE as DictationIdle
import unnamed.Transcript as DictationWaiting
import unnamed.Interim as DictationPartial
import unnamed.Finished as DictationFinal
import unnamed.Idle.INSTANCE as DictationCancelled
import unnamed.IdleState.INSTANCE as IdleRequest
import unnamed.VoiceError as ErrorHint
import unnamed.VoiceNothing as EmptyHint
import unnamed.VoiceHintMore as MoreHint

class SuspendDispatch(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?,
) : SuspendAction {

    /**
     * The flow argument is not stored; only the holder of the last value and the downstream action
     * are kept as kind 0's arguments.
     */
    constructor(
        flow: DistinctFlow,
        arg1: Holder,
        arg2: SuspendAction
    ) : this(kind = 0, arg1 = arg1, arg2 = arg2)

    /**
     * The predicate becomes arg2 and the holder that receives the match becomes arg1.
     */
    constructor(arg2: suspend (Any?) -> Boolean, arg1: Holder) : this(kind = 2, arg1 = arg1, arg2 = arg2)

    /**
     * Each branch casts arg1 and arg2 to what it expects, so building an instance with the wrong
     * kind for its arguments fails on the first value.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        0 -> invokeFirst(value)
        1 -> invokeSecond(value)
        2 -> invokeThird(value)
        3 -> invokeFourth(value)
        4 -> invokeFifth(value)
        else -> invokeSixth(value)
    }

    // Forwards a value only when it differs from the previous one.
    private suspend fun invokeFirst(value: Any?): Any? {
        val holder = arg1 as Holder
        val previous = holder.value
        // The holder starts at the NULL mark, so the first value always passes. After that, values
        // are compared with equals rather than by identity.
        if (previous === Unreachable || previous != value) {
            holder.value = value
            val next = arg2 as SuspendAction
            next.invoke(value)
        }
        return Unit
    }

    // Skips the first value and forwards all later ones.
    private suspend fun invokeSecond(value: Any?): Any? {
        val counter = arg1 as IntRef
        val count = counter.value
        // The counter stops at 1 once it gets there: the first call only counts, and every later
        // call forwards.
        if (count >= 1) {
            val next = arg2 as SuspendAction
            next.invoke(value)
        } else {
            counter.value = count + 1
        }
        return Unit
    }

    // Stores the first value matching the predicate and aborts the collection.
    private suspend fun invokeThird(value: Any?): Any? {
        val action = arg2 as suspend (Any?) -> Boolean
        val result = action.invoke(value)
        if (result) {
            val holder = arg1 as Holder
            holder.value = value
            // The abort carries this instance, so the catching side can tell its own stop apart
            // from another one's.
            throw Abort(this)
        }
        return Unit
    }

    private fun invokeFourth(value: Any?): Any? {
        val event = value as UiInteraction
        val tracker = arg2 as InteractionTracker
        val active = arg1 as InteractionList
        // Start events are added to the list, and each end or cancel removes the start it refers
        // to. Any other event changes nothing, yet the flags below are still recomputed.
        if (event !is HoverStart && event !is FocusStart && event !is PressStart) {
            if (event is HoverEnd) {
                active.remove(event.start)
            } else if (event is FocusEnd) {
                active.remove(event.start)
            } else if (event is PressEnd) {
                active.remove(event.start)
            } else if (event is PressCancel) {
                active.remove(event.start)
            }
        } else {
            active.add(event)
        }
        val items = active.items
        val size = active.size
        var flags = 0
        // The flags are rebuilt from the whole list on every event: focus gives 1, hover 2 and
        // press 4. With a hover and a press active, flags becomes 6.
        for (index in 0 until size) {
            val item = items[index] as UiInteraction
            if (item is HoverStart) {
                flags = flags or 2
            } else if (item is FocusStart) {
                flags = flags or 1
            } else if (item is PressStart) {
                flags = flags or 4
            }
        }
        tracker.flags.setInt(flags)
        return Unit
    }

    private suspend fun invokeFifth(value: Any?): Any? {
        val target = (value as PackedOffset).packed
        val state = arg1 as AnimatedValue
        // 9205357640488583168 marks an unspecified value (both halves NaN)
        if (((state.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            Float.fromBits(((state.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
            Float.fromBits((0xffffffffL and target).toInt())
        ) {
            (arg2 as CoroutineScope).launch(block = AnimationLambda(state, target, null, 3))
        } else {
            state.snapTo(PackedOffset(target))
        }
        return Unit
    }

    private fun invokeSixth(value: Any?): Any? {
        val event = value as DictationEvent
        val controller = arg1 as DictationController
        val selection = controller.selection
        // Events from any session other than the controller's current one are dropped entirely,
        // without even updating lastEvent.
        if ((arg2 as DictationSession) === controller.currentSession()) {
            controller.lastEvent.value = event
            // An idle or waiting event is only recorded as the last event.
            if (event != DictationIdle && event !is DictationWaiting) {
                if (event is DictationPartial) {
                    val text = event.text
                    val stableLength = event.stableLength
                    if (text.length != 0) {
                        val current = controller.textSource.read() as String
                        val lastWritten = controller.lastWritten
                        // When the field no longer matches what dictation last wrote, the user has
                        // taken over, so the partial text is not applied.
                        if (lastWritten != null && current != lastWritten) {
                            // the text was edited elsewhere since the last write
                            selection.value = null
                        } else {
                            var base = controller.baseText
                            // The text present at the first partial becomes the fixed base, and
                            // every later partial replaces only what follows it.
                            if (base == null) {
                                controller.baseText = current
                                base = current
                            }
                            val prefix = Texts.append(base, "")
                            val updated = prefix + text
                            controller.lastWritten = updated
                            var range: Any? = null
                            // The selection covers the part of the partial that is not yet stable.
                            // For example, with a prefix of length 6 and "hello world" stable up
                            // to 6, the range is 12 to 17, which covers "world"; a fully stable
                            // text clears it.
                            if (stableLength < text.length) {
                                range = TextRanges.of(prefix.length + stableLength, updated.length)
                            }
                            selection.value = range
                            // A push happens only on a real change, so repeated identical partials
                            // produce no update.
                            if (updated != current) {
                                controller.textUpdates.push(updated)
                            }
                        }
                    }
                } else {
                    val request = IdleRequest
                    if (event is DictationFinal) {
                        val text = event.text
                        val error = event.error
                        val settings = controller.settings
                        val current = controller.textSource.read() as String
                        val base = controller.baseText
                        // Without a base, the final text is appended to the field's current text.
                        val combined = Texts.append(base ?: current, text)
                        if (text.length > 0) {
                            val lastWritten = controller.lastWritten
                            // The final text is pushed under the same rule as partials: only when
                            // the field was not edited elsewhere and the result differs.
                            if ((lastWritten == null || current == lastWritten) && combined != current) {
                                controller.textUpdates.push(combined)
                            }
                        }
                        if (error != null) {
                            controller.showHint(ErrorHint(error))
                        } else if (text.length == 0) {
                            controller.showHint(EmptyHint)
                        } else {
                            // A successful dictation raises the stored count. The "more" hint is
                            // shown once ever, and that is saved to preferences so it survives a
                            // restart.
                            val count = settings.dictationCount
                            val moreHintShown = settings.moreHintShown
                            val preferences: SharedPreferences = settings.preferences
                            count.setInt(count.getInt() + 1)
                            preferences.edit().putInt("dictations", count.getInt()).apply()
                            if (!(moreHintShown.value as Boolean)) {
                                moreHintShown.value = true
                                preferences.edit().putBoolean("moreHintShown", true).apply()
                                controller.showHint(MoreHint)
                            }
                        }
                        if (text.length > 0) {
                            controller.commits.push(controller.textSource.read())
                        }
                        // Whether the controller is active is read before release, and complete
                        // runs only if it was active before the release.
                        val wasActive = controller.isActive()
                        controller.release()
                        if (wasActive) {
                            controller.complete(request)
                        }
                    } else {
                        if (event != DictationCancelled) {
                            // Any event outside the known kinds is reported as unexpected and
                            // yields null instead of Unit.
                            Branches.unexpected()
                            return null
                        }
                        val wasActive = controller.isActive()
                        controller.release()
                        if (wasActive) {
                            controller.complete(request)
                        }
                    }
                }
            }
        }
        return Unit
    }
}

/** Kind 0's flow: kotlinx's distinctUntilChanged flow over its upstream. */
private typealias DistinctFlow = kotlinx.coroutines.flow.Flow<*>

/** The counter's count (kind 1: how many values were skipped). */
private var IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }

/** The active interactions, as kind 3 walks them. */
private val InteractionList.items: Array<Any?> get() = elements

/** Why the dictation ended early (null when it did not). */
private val DictationFinal.error: SpeechError? get() = reason
