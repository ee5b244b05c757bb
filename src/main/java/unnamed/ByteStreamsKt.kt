/*
 * Provides static helpers for the app's Compose screens, and an abstract class whose subclasses
 * supply steps on a future's waiter and listener nodes. The helpers cover modifier builders, a
 * remembered launcher holder, agent and workflow list models, editor-info setup for text input,
 * slot-table checks, fuzzy match scoring, awake-message text, coroutine delays, stream copying and
 * a tiled noise shader. Several helpers call others in a fixed path: findChildNodes goes to
 * collectChildNodes, then toItemModel; buildTaskModel goes to toItemModelDefault; matchScore goes
 * to isWordBoundary; removeStaleEntries goes to binarySearchIndex; delayCoroutine goes to
 * findDispatcher; createNoiseShader goes to loadNoiseBitmap. The only mutable shared state is the
 * companion's noiseBitmap cache, which every shader built here reads.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.HandwritingGesture

import com.pelritra.hypernova.R

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashSet
import java.util.Locale
import kotlin.Throws
import kotlinx.coroutines.CoroutineScope
import unnamed.AgentInfo as AgentRecord
import unnamed.ContentLambdas as ContentLambda
import unnamed.AgentListItem as ListEntry
import unnamed.TaskStatus as AgentState
import unnamed.AnimationState as td
import unnamed.AnimationVector1D as ud
import unnamed.CancellableCoroutine as sw
import unnamed.ResumeTokenKey as ui0
import kotlin.coroutines.Continuation
import unnamed.CommandRun as SlashCommand
import unnamed.PhaseListItem as PhaseItem
import unnamed.WorkflowTaskItem as TaskItem
import unnamed.SettingsState as AgentRegistry
import unnamed.TaskState as PhaseState
import unnamed.WorkflowSnapshot as TaskRecord
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.asCoroutineDispatcher

// renderItems' restart (xn0): the same call again, with the arguments it captured.
private typealias xn0 = DrawItemsLambda

// The agents panel's model reads a session's agents and workflows (SettingsState) under its own names:
// agents by parent agent and by workflow are SettingsState's third and fourth lazy views.
private val AgentRegistry.agentsByParent: Lazy
    get() = thirdView

private val AgentRegistry.agentsByTask: Lazy
    get() = fourthView

private val AgentRecord.name: String?
    get() = label

private val AgentRecord.kind: String?
    get() = type

private val AgentRecord.finishedAt: Long?
    get() = endedAt

private val AgentRecord.phaseId: String?
    get() = phase

// What the agent was asked (its label, the task's description) and what it is doing or did last (its activity).
private val AgentRecord.prompt: String?
    get() = label

private val AgentRecord.summary: String?
    get() = activity

private fun AgentRecord.isRunning(): Boolean = isActive()

private val TaskRecord.id: String
    get() = workflowId

private val TaskRecord.title: String
    get() = workflowName

private val TaskRecord.finishedAt: Long?
    get() = endedAt

// A workflow's line under its title is its summary; it is created when it starts.
private val TaskRecord.prompt: String?
    get() = summary

private val TaskRecord.createdAt: Long
    get() = startedAt

// The composer's, the modifiers' and the layout node's members under the short names this file
// gives them (README, "The composer" and "The UI toolkit"): a modifier's then (d), all (b) and fold
// (a); a replace group opened with no data key (V); a restart scope's block (d). The holders below
// hand on to the one names: c40 EmptyMarker, fc1 the layout node's constructor (d31 and o2 are
// classes: the node's update steps and setters).
private fun Modifier.d(other: Modifier): Modifier = andThen(other)

// An animation's state under its short names: g its value, f its converter, h its velocity, i and j
// the last frame's and the finish time, k whether it runs; a one-component vector's a is its value.
private val td.g get() = valueState
private val td.f get() = converter
private val td.h get() = velocity
private val td.i get() = lastFrameTimeNanos
private val td.j get() = finishedTimeNanos
private val td.k get() = isRunning
private val ud.a get() = value

// A cancellable call as the suspending helpers make it: s31.D is the completion intercepted by its
// dispatcher, and a call's j its context.
private val sw.j get() = context

private fun Modifier.b(predicate: Function1<Any?, Any?>): Boolean = accepts(predicate)

private fun Modifier.a(operation: Function2<Any?, Any?, Any?>, initial: Any?): Any? = apply(operation, initial)

private fun Composer.V(key: Int, objectKey: Int, dataKey: Any?, data: Any?) = startReplaceGroup(key)

// The slot writer (jw2) and reader (fw2) of verifySlot and collectLeafNodes are the composer: a writer's
// slots (c, at the index h gives) are the current group's; a reader's groups are the composer's groups,
// each before its children, five ints apart (b, the fourth their size), l whether one holds a node, n it.
private typealias jw2 = Composer
private typealias fw2 = Composer
/**
 * Returns its index unchanged, so verifySlot reads the current slots at exactly the index it was
 * given.
 */
private fun Composer.h(index: Int): Int = index
private val Composer.c: MutableList<Any?> get() = currentSlots()
private fun Composer.l(index: Int): Boolean = groupsInOrder()[index].node != null
private fun Composer.n(index: Int): Any? = groupsInOrder()[index].node
/**
 * Rebuilt on every read. For each group, the entry at slot 3 of its five ints counts the group
 * itself plus every following group that has it as an ancestor. Example: for the order root, A
 * (under root), B (under A), C (under root), the sizes are 4, 2, 1 and 1.
 */
private val Composer.b: IntArray
    get() {
        val groups = groupsInOrder()
        val packed = IntArray(groups.size * 5)
        for (i in groups.indices) {
            var end = i + 1
            // The count depends on each group coming before all its descendants. The scan stops at
            // the first later group that is not a descendant.
            while (end < groups.size && generateSequence(groups[end].parent) { it.parent }.any { it === groups[i] }) end++
            packed[i * 5 + 3] = end - i
        }
        return packed
    }

// An invalidation (w71) is a restart scope of the composer, at the index of its group in the groups' order (b).
private typealias w71 = RecomposeScope
/**
 * indexOf gives -1 for a group that is not in the composer's order, and such a scope sorts before
 * all others.
 */
private val RecomposeScope.b: Int get() = composer.groupsInOrder().indexOf(group)


// parseCommand's pattern steps: a split in at most limit parts, and a whole match.
private fun RegexPattern.g(limit: Int, input: CharSequence): List<String> = split(limit, input)

private fun RegexPattern.d(input: CharSequence): Boolean = matches(input)

// A phase is named by its title, which its agents give as their phase.
private val WorkflowPhase.id: String
    get() = title

// delayCoroutine's steps: a context's element by key (r; o2.L the dispatcher's key), a Delay's timer (j),
// and the Delay of a context without one (da0.a: a timer thread's dispatcher).
private fun CoroutineContext.r(key: Any?): Any? = get(key as CoroutineContext.Key<*>)
private fun Delay.j(timeMillis: Long, continuation: sw) = scheduleResumeAfterDelay(timeMillis, continuation)
private val da0 = object {
    val a: Delay by lazy {
        // The executor's single thread is a daemon, so a pending delay does not keep the process
        // alive. The lazy delegate builds it only once, on first use.
        Executors.newSingleThreadScheduledExecutor { Thread(it, "delay").apply { isDaemon = true } }.asCoroutineDispatcher() as Delay
    }
}

// checkScrollConstraints' steps: the scroll axis (c22) and the constraints' maximum height (j60.g) and width
// (j60.h); its failed check is p51.c.
private typealias c22 = Orientation

// The editor info's platform steps: its initial surrounding text (API 30) and stylus handwriting (API 35).
private val g1 = object {
    fun h(info: EditorInfo, text: CharSequence) = info.setInitialSurroundingText(text)
}
private val ii0 = object {
    fun a(info: EditorInfo, enabled: Boolean) = info.setStylusHandwritingEnabled(enabled)
}

// The edit commands a handwriting gesture sends: to hp (a one-argument function), a selection (ft2), a
// deletion around it (kb0), a committed text (d20), or several in order (lw0).
private typealias hp0 = vs0
private typealias gi0 = EditCommand
private typealias ft2 = SetSelectionCommand
private typealias kb0 = DeleteSurroundingTextCommand
private typealias d20 = CommitTextCommand
private typealias lw0 = CompoundEditCommand

/**
 * Applies the commands in array order, and each one sees the buffer the previous one left. In
 * setSelectionWordBoundary this means the cursor moves before the deletion runs.
 */
private class CompoundEditCommand(private val commands: Array<gi0>) : EditCommand {
    override fun apply(editBuffer: EditingBuffer) {
        for (command in commands) command.apply(editBuffer)
    }
}


// The background modifiers' element (ip: colour, brush, shape) and its brush and shape types.
private typealias ip = BackgroundElement
private typealias cv = DialShape
private typealias o11 = ShapeSpec
private typealias zt2 = ShapeSpec

// A future's parts as the atomic helper's steps name them.
private typealias n0 = WaiterNode
private typealias o0 = FutureState
private typealias k0 = ListenerNode

// ByteStreamsKt's unread companion constants are kinded lambdas whose bodies no file holds (ContentLambda is
// ContentLambdas here), its emptyEntries an empty long-keyed map; getDefault and hazeBackgroundModifier make composed
// modifiers (ComposedElement), withStateElement a selectable one (uo2 is ByteStreamsKt.selectable on its own: wt1 its
// interaction source, vi2 its role); onSelectionChanged's holder is a ResultLaunchHolder.
private typealias SearchBar = ContentLambda
private typealias BlurredEdgeTreatment = ContentLambda
private typealias CaretManager = ContentLambda
private typealias EmptyHorizontalPadding = ContentLambda
private typealias p83 = SparseLongArrayMap
private typealias ModifierWrapper = ComposedElement
private typealias b40 = ComposedElement
private typealias wt1 = InteractionSource
private typealias vi2 = SemanticRole

/**
 * Starts from the empty Modifier companion, so the result holds only the selectable element, and
 * callers chain it onto their own modifier.
 */
private fun uo2(selected: Boolean, source: wt1, enabled: Boolean, role: vi2, onClick: ks0): Modifier =
    ByteStreamsKt.selectable(Modifier, selected, source, enabled, role, onClick)

/**
 * The abstract hooks have no bodies here. The companion's helpers are static and do not touch an
 * instance of this class.
 */
public abstract class ByteStreamsKt {
    public abstract fun onStateChanged(value: Int)

    public abstract fun onPairUpdated(
        candidate1: n0,
        candidate2: n0,
    )

    public abstract fun onThreadUpdated(
        candidate: n0,
        thread: Thread,
    )

    public abstract fun onCodeReceived(value: Int)

    public abstract fun onRequestCheck(
        validator: o0,
        probe: k0,
    ): Boolean

    public abstract fun onValuePairCheck(
        validator: o0,
        requester: Any?,
        responder: Any?,
    ): Boolean

    public abstract fun onTripleCheck(
        validator: o0,
        candidate1: n0,
        candidate2: n0,
    ): Boolean

    public companion object {
        init {
            // Builds one e30 when the companion initialises. It is not stored in any field.
            e30(759698998, false, ContentLambda(2))
        }

        @JvmField
        public val contentLambda3: e30 = e30(486633673, false, ContentLambda(3))

        @JvmField
        public val contentLambda22: e30 = e30(1819598255, false, ContentLambda(22))

        @JvmField
        public val contentLambda23: e30 = e30(1784711592, false, ContentLambda(23))

        @JvmField
        public val contentLambda24: e30 = e30(348895562, false, ContentLambda(24))

        @JvmField
        public val contentLambda25: e30 = e30(1226727529, false, ContentLambda(25))

        @JvmField
        public val contentLambda26: e30 = e30(731222352, false, ContentLambda(26))

        @JvmField
        public val defaultSearchBar: SearchBar = SearchBar(18)

        @JvmField
        public val defaultBlurredEdgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment(2)

        @JvmField
        public val defaultCaretManager: CaretManager = CaretManager(25)

        @JvmField
        public val emptyHorizontalPadding: EmptyHorizontalPadding = EmptyHorizontalPadding(2)

        /**
         * Holds a count of 0 with zero-length key and value arrays.
         */
        @JvmField
        public val emptyEntries: p83 = p83(0, LongArray(0), arrayOfNulls<Any>(0))

        /**
         * Chains ModifierWrapper(at) after hs, so the elements already in hs come first in the
         * chain.
         */
        @JvmStatic
        public fun getDefault(
            hs: Modifier,
            at: at0,
        ): Modifier = hs.d(
            ModifierWrapper(at),
        )

        @JvmStatic
        public fun onSelectionChanged(wt: Composer): ResultLaunchHolder {
            // The three wt.rememberedValue() reads are positional slots. Their order must stay the same on every
            // call, or each read gets another slot's value.
            val ctx = wt.consume(k7.b) as Context
            // c40.a is the marker rememberedValue returns for a slot that has not been filled yet.
            // Each of the three checks compares against it by identity.
            val empty = c40.a
            var scopeSlot = wt.rememberedValue()
            if (scopeSlot === empty) {
                // The scope comes from uu2.P on the first composition only. Later compositions
                // reuse the remembered one, so work started in it survives recomposition.
                scopeSlot = uu2.P(wt)
                wt.updateRememberedValue(scopeSlot)
            }
            val scope = scopeSlot as CoroutineScope
            var holderSlot = wt.rememberedValue()
            if (holderSlot === empty) {
                holderSlot = ResultLaunchHolder(ctx, scope)
                wt.updateRememberedValue(holderSlot)
            }
            val holder = holderSlot as ResultLaunchHolder
            // A new contract object is made on every call. Only the callback below is remembered.
            val contract = n2(0)
            val changed = wt.changedInstance(holder)
            var callbackSlot = wt.rememberedValue()
            // changedInstance compares the holder by identity. A new holder therefore forces a new
            // q(24, holder) callback that captures it.
            if (changed || callbackSlot === empty) {
                callbackSlot = q(24, holder)
                wt.updateRememberedValue(callbackSlot)
            }
            // The launcher is reassigned on every composition from dd3.M. The holder's remembered
            // field always reflects the latest registration.
            holder.launcher =
                dd3.M(
                    contract,
                    callbackSlot as vs0,
                    wt,
                    0,
                )
            return holder
        }

        /**
         * Chains the selectable element built by uo2 after hs, passing the two flags, the source,
         * the role and the click handler in uo2's order.
         */
        @JvmStatic
        public fun withStateElement(
            hs: Modifier,
            firstFlag: Boolean,
            wt: wt1,
            secondFlag: Boolean,
            vi: vi2,
            ks: ks0,
        ): Modifier = hs.d(uo2(firstFlag, wt, secondFlag, vi, ks))

        /**
         * Has the same shape as getDefault, but wraps at in a b40 element.
         */
        @JvmStatic
        public fun hazeBackgroundModifier(
            hs: Modifier,
            at: at0,
        ): Modifier = hs.d(
            b40(at),
        )

        /** The text toolbar's process-text action (ProcessTextHandler's launch kind), which ResolveAppAction runs for a picked app. */
        @JvmField
        public val processTextHandler: ProcessTextHandler = ProcessTextHandler(2)

        @JvmField
        public val scopeDefaults: ScopeDefaults = ScopeDefaults(1022)

        // Cached noise texture shared by every shader created here.
        @JvmField
        public var noiseBitmap: Bitmap? = null

        /**
         * Each array lists platform attribute ids. An attribute's position in its array is the
         * index it has in a TypedArray obtained with that array, so reordering an array moves
         * where each value is read.
         */
        @JvmField
        public val vectorRootAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.tint,
                android.R.attr.height,
                android.R.attr.width,
                android.R.attr.alpha,
                android.R.attr.autoMirrored,
                android.R.attr.tintMode,
                android.R.attr.viewportWidth,
                android.R.attr.viewportHeight,
            )

        @JvmField
        public val vectorGroupAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.pivotX,
                android.R.attr.pivotY,
                android.R.attr.scaleX,
                android.R.attr.scaleY,
                android.R.attr.rotation,
                android.R.attr.translateX,
                android.R.attr.translateY,
            )

        @JvmField
        public val vectorPathAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.fillColor,
                android.R.attr.pathData,
                android.R.attr.strokeColor,
                android.R.attr.strokeWidth,
                android.R.attr.trimPathStart,
                android.R.attr.trimPathEnd,
                android.R.attr.trimPathOffset,
                android.R.attr.strokeLineCap,
                android.R.attr.strokeLineJoin,
                android.R.attr.strokeMiterLimit,
                android.R.attr.strokeAlpha,
                android.R.attr.fillAlpha,
                android.R.attr.fillType,
            )

        @JvmField
        public val vectorClipPathAttrs: IntArray =
            intArrayOf(
                android.R.attr.name,
                android.R.attr.pathData,
            )

        @JvmField
        public val nullSymbol: ui0 = ui0(1, "NULL")

        @JvmField
        public val doneSymbol: ui0 = ui0(1, "DONE")

        // Prefers entries scored 300 or more; falls back to all entries when none qualify.
        @JvmStatic
        public fun filterAndCollectScores(scores: ArrayList<*>): ArrayList<Any?> {
            // Example: g values 450, 120 and 300 keep the first and third entries and return their
            // f values. Values 120 and 50 leave filtered empty, so both f values come back in
            // input order.
            val filtered = ArrayList<Any?>()
            for (score in scores) {
                // Every element must be a k32 whose g is a Number. Any other element makes the
                // cast throw.
                if (((score as k32).g as Number).toInt() >= 300) {
                    filtered.add(score)
                }
            }
            val source: List<*> = if (!filtered.isEmpty()) filtered else scores
            val result = ArrayList<Any?>(source.size)
            for (score in source) {
                result.add((score as k32).f)
            }
            return result
        }

        /**
         * If hs.b(fq(16)) is true, hs is returned as it is and no group is opened. Otherwise hs is
         * folded with s(6, wt) from the empty Modifier inside a replace group. Both paths leave
         * the composer's groups balanced.
         */
        @JvmStatic
        public fun rememberBlurModifier(
            wt: Composer,
            hs: Modifier,
        ): Modifier {
            if (hs.b(
                    fq(16),
                )
            ) {
                return hs
            }
            wt.V(
                1219399079,
                0,
                null,
                null,
            )
            // The fold starts from the empty Modifier, so the result is rebuilt element by element
            // rather than appended to hs.
            val result = hs.a(
                s(6, wt),
                Modifier,
            ) as Modifier
            wt.end(false)
            return result
        }

        /** The first halves of the pairs, in order (the models a picker's ranking keeps, its scores dropped). */
        @JvmStatic
        public fun firstComponents(pairs: ArrayList<*>): List<Any?> = pairs.map { (it as ValuePair).first }

        /** ModifierUtils.background (a fill of the colour in the shape) under the name the pickers call. */
        @JvmStatic
        public fun background(modifier: Modifier, color: Long, shape: EdgeShape): Modifier =
            ModifierUtils.background(modifier, color, shape)

        /** A selectable option (n71.N: a click target of the role that runs onClick) under the name the pickers call. */
        @JvmStatic
        public fun selectable(
            modifier: Modifier,
            selected: Boolean,
            interactionSource: InteractionSource,
            enabled: Boolean,
            role: SemanticRole,
            onClick: Provider2,
        ): Modifier = FocusTraversalUtils.clickable(modifier, interactionSource, enabled, null, role, onClick, 0)

        /**
         * The fixed outer group gives this call one stable group, whether rememberBlurModifier
         * opens its own group or returns early.
         */
        @JvmStatic
        public fun rememberBlurModifierGroup(
            wt: Composer,
            hs: Modifier,
        ): Modifier {
            wt.startReplaceGroup(439770924)
            val result = rememberBlurModifier(wt, hs)
            wt.end(false)
            return result
        }

        /**
         * Reading value forces the lazy parent map. An empty map skips the walk, and top-level
         * children start at depth 1.
         */
        @JvmStatic
        public fun findChildNodes(
            j: AgentRegistry,
            id: String,
            expandedIds: Set<String>,
        ): List<ListEntry> {
            if ((j.agentsByParent.value as Map<*, *>).isEmpty()) {
                return emptyList()
            }
            val result = ArrayList<ListEntry>()
            collectChildNodes(j, result, expandedIds, id, 1)
            return result
        }

        // Walks the agent tree depth first, at most 12 entries and 4 levels deep.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun collectChildNodes(
            j: AgentRegistry,
            result: ArrayList<ListEntry>,
            expandedIds: Set<String>,
            parentId: String,
            depth: Int,
        ) {
            // A parent with no entry in the map yields null, which falls back to an empty list, so
            // the loop adds nothing.
            val children = (j.agentsByParent.value as Map<*, *>)[parentId] as List<AgentRecord>?
            for (agent in children ?: emptyList()) {
                // Checked before each add. Once any recursion reaches 12 entries, every enclosing
                // loop stops at its next agent. A call made at depth 5 adds nothing, so depths 1
                // to 4 are listed.
                if (result.size >= 12 || depth > 4) {
                    break
                }
                result.add(
                    toItemModel(
                        agent,
                        expandedIds.contains(
                            agent.id,
                        ),
                        depth,
                    ),
                )
                // Recursion happens whatever expandedIds holds, since that set only sets each
                // entry's expanded flag. The order is pre-order: each agent comes directly before
                // its descendants.
                collectChildNodes(
                    j,
                    result,
                    expandedIds,
                    agent.id,
                    depth + 1,
                )
            }
        }

        /**
         * Only null falls back to the resource string. An empty sourceApp is returned as it is.
         */
        @JvmStatic
        public fun resolveAppName(
            resources: Resources,
            sourceApp: String?,
        ): String = sourceApp ?: resources.getString(
            R.string.awake_another_app,
        )

        // Widens the range over whitespace that touches a word or punctuation, then emits the edit commands.
        @JvmStatic
        public fun setSelectionWordBoundary(
            range: Long,
            text: ee,
            adjust: Boolean,
            hp: hp0,
        ) {
            // The range packs start in the high 32 bits and end in the low 32 bits. When adjust is
            // false it is used unchanged.
            var packed = range
            if (adjust) {
                t73.c
                var newStart = (packed shr 32).toInt()
                var newEnd = (packed and 0xffffffffL).toInt()
                // Code point 10 stands in for a missing character before start or at end. The o71
                // checks then decide both sides as if that code point were there.
                var codepointAtEnd = 10
                var codepointBeforeStart =
                    if (newStart > 0) {
                        Character.codePointBefore(text, newStart)
                    } else {
                        10
                    }
                if (newEnd < text.g.length) {
                    codepointAtEnd = Character.codePointAt(text, newEnd)
                }
                // At most one side is widened. Start moves back when the code point before it
                // passes o71.N and the one at end passes o71.M or o71.L. The else branch below
                // does the mirror image for end.
                if (o71.N(codepointBeforeStart) && (o71.M(codepointAtEnd) || o71.L(codepointAtEnd))) {
                    // Each step subtracts charCount, so a surrogate pair moves start by two. The
                    // walk stops at 0 or at the first code point that fails o71.N.
                    do {
                        newStart -= Character.charCount(codepointBeforeStart)
                        if (newStart == 0) {
                            break
                        }
                        codepointBeforeStart = Character.codePointBefore(text, newStart)
                    } while (o71.N(codepointBeforeStart))
                    packed = gz0.k(newStart, newEnd)
                } else if (o71.N(codepointAtEnd) && (o71.M(codepointBeforeStart) || o71.L(codepointBeforeStart))) {
                    // End moves forward one code point at a time. It stops at the text's length
                    // without reading past it, or at the first code point that fails o71.N.
                    while (true) {
                        newEnd += Character.charCount(codepointAtEnd)
                        if (newEnd != text.g.length) {
                            codepointAtEnd = Character.codePointAt(text, newEnd)
                            if (o71.N(codepointAtEnd)) {
                                continue
                            }
                        }
                        packed = gz0.k(newStart, newEnd)
                        break
                    }
                }
            }
            // The cursor is the low half, the range's end. The selection collapses there, and the
            // deletion removes t73.d(packed) characters before it and none after.
            val cursor = (0xffffffffL and packed).toInt()
            val selection = ft2(cursor, cursor)
            val deleteLength = t73.d(packed)
            val commands = arrayOf<gi0>(selection, kb0(deleteLength, 0))
            // Both commands go to hp as one compound command, so the cursor move and the deletion
            // are applied together in that order.
            hp.j(lw0(commands))
        }

        // Clears the slot and reports when it did not hold the expected value.
        @JvmStatic
        public fun verifySlot(
            jw: jw2,
            index: Int,
            expected: Any?,
        ) {
            // The index is resolved before the slot array is read, so it is an index into the
            // writer's current slots.
            val current = jw.h(
                index,
            )
            val array = jw.c
            val actual = array[current]
            // The slot is reset to the empty marker before the comparison. A mismatched slot is
            // therefore cleared as well.
            array[current] =
                c40.a
            // The comparison uses identity, so an equal but distinct object still counts as out of
            // sync.
            if (expected === actual) {
                return
            }
            e40.a(
                "Slot table is out of sync (expected " +
                        "$expected, got $actual)",
            )
        }

        // Stores at most 2048 characters around the selection; password fields get no text.
        @JvmStatic
        public fun setInitialSurroundingText(
            info: EditorInfo,
            sequence: CharSequence,
        ) {
            // On API 30 and above the platform method takes the text and the rest of this method
            // is skipped. Everything below writes the extras bundle instead.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                g1.h(info, sequence)
                return
            }
            if (sdk >= 30) {
                g1.h(info, sequence)
                return
            }
            // The selection may be given in either direction, so start and end are reordered so
            // that selStart is not greater than selEnd.
            val initialSelStart = info.initialSelStart
            val initialSelEnd = info.initialSelEnd
            val selStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
            val selEnd = if (initialSelStart <= initialSelEnd) initialSelEnd else initialSelStart
            val length = sequence.length
            // A negative start or an end past the text stores no text, with a selection of 0 and
            // 0.
            if (selStart >= 0 && selEnd <= length) {
                val variation = info.inputType and 0xfff
                if (variation != 129 && variation != 225 && variation != 18) {
                    if (length <= 2048) {
                        setSurroundingText(info, sequence, selStart, selEnd)
                        return
                    }
                    // Example: length 5000 with selection 3000..3010. The selection keeps its 10
                    // characters and the budget is 2038. The after count is min(1990, 2038 -
                    // min(3000, 1630)) = 408, and the before count is min(3000, 1630) = 1630. That
                    // stores 1370..3418 with a selection of 1630..1640.
                    val selLength = selEnd - selStart
                    // A selection longer than 1024 characters is dropped entirely. The stored text
                    // then joins the text before it and the text after it, with a collapsed
                    // selection at beforeCount.
                    val keptSelection = if (selLength > 1024) 0 else selLength
                    val textAfter = sequence.length - selEnd
                    val budget = 2048 - keptSelection
                    // The text before the selection may take up to 80 percent of the budget. The
                    // text after it gets what that leaves, up to what exists. The text before then
                    // takes back any budget the text after did not use.
                    var afterCount = Math.min(textAfter, budget - Math.min(selStart, (budget * 0.8).toInt()))
                    var beforeCount = Math.min(selStart, budget - afterCount)
                    var from = selStart - beforeCount
                    // A kept slice that would start on the low half of a surrogate pair loses that
                    // one character, so no half pair is sent.
                    if (Character.isLowSurrogate(sequence[from])) {
                        from++
                        beforeCount--
                    }
                    // A kept slice that would end on the high half of a pair loses that character
                    // for the same reason.
                    if (Character.isHighSurrogate(sequence[selEnd + afterCount - 1])) {
                        afterCount--
                    }
                    val newSelEnd = beforeCount + keptSelection
                    val total = newSelEnd + afterCount
                    // The head and end passed here are positions inside the trimmed text, not the
                    // original one.
                    setSurroundingText(
                        info,
                        if (keptSelection != selLength) {
                            TextUtils.concat(
                                sequence.subSequence(from, from + beforeCount),
                                sequence.subSequence(selEnd, afterCount + selEnd),
                            )
                        } else {
                            sequence.subSequence(from, total + from)
                        },
                        beforeCount,
                        newSelEnd,
                    )
                    return
                }
                setSurroundingText(info, null, 0, 0)
                return
            }
            setSurroundingText(info, null, 0, 0)
        }

        /**
         * On API 35 and above the platform flag is set too. The extras entry is written on every
         * API level, so readers of the bundle see the flag regardless of version.
         */
        @JvmStatic
        public fun setStylusHandwritingEnabled(
            info: EditorInfo,
            enabled: Boolean,
        ) {
            if (Build.VERSION.SDK_INT >= 35) {
                ii0.a(info, enabled)
            }
            // The bundle is created when missing, so the put below cannot hit a null extras.
            if (info.extras == null) {
                info.extras = Bundle()
            }
            info.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
        }

        /**
         * Always writes all three extras keys. A null sequence stores null text together with the
         * given positions.
         */
        @JvmStatic
        public fun setSurroundingText(
            info: EditorInfo,
            sequence: CharSequence?,
            head: Int,
            end: Int,
        ) {
            if (info.extras == null) {
                info.extras = Bundle()
            }
            // The SpannableStringBuilder copies the characters and spans, so later edits to the
            // caller's sequence do not reach the bundle.
            val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
            info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
            info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
        }

        /**
         * Example: 95 seconds, reason "battery", level 15, not kept. formatDuration gives 2
         * minutes, then awake_sleep_soon is joined with awake_why_battery(15) through awake_dot. A
         * kept result is additionally wrapped by awake_but_kept with the app name.
         */
        @JvmStatic
        public fun buildAwakeMessage(
            resources: Resources,
            seconds: Long,
            reason: String?,
            batteryLevel: Int?,
            kept: Boolean,
            sourceApp: String?,
        ): String {
            val duration = formatDuration(resources, seconds)
            // A kept session that ends for "time" uses one combined string and skips the reason
            // and wrapper steps below.
            if (kept && reason == "time") {
                return resources.getString(R.string.awake_backpack_ends_kept, duration, resolveAppName(resources, sourceApp))
            }
            // The opening line is chosen by kept alone. The reason clause is added to it
            // afterwards.
            var message = resources.getString(if (kept) R.string.awake_lets_go_in else R.string.awake_sleep_soon, duration)
            val why: String? =
                when (reason) {
                    "time" -> resources.getString(R.string.awake_why_time)
                    "hot" -> resources.getString(R.string.awake_why_hot)
                    "battery" ->
                        if (batteryLevel != null) {
                            resources.getString(R.string.awake_why_battery, batteryLevel)
                        } else {
                            resources.getString(R.string.awake_why_battery_low)
                        }
                    else -> null
                }
            // Reasons other than "time", "hot" and "battery", including null, add no clause.
            if (why != null) {
                val joined: String? = resources.getString(R.string.awake_dot, message, why)
                if (joined != null) {
                    message = joined
                }
            }
            if (kept) {
                return resources.getString(R.string.awake_but_kept, message, resolveAppName(resources, sourceApp))
            }
            return message
        }

        // One minute and above is rounded to the nearest minute.
        @JvmStatic
        public fun formatDuration(
            resources: Resources,
            seconds: Long,
        ): String {
            // Negative input counts as 0. From 60 seconds up the text is in minutes, and below
            // that it is in seconds, with the count also choosing the plural form.
            var total = (if (seconds < 0L) 0L else seconds).toInt()
            // Adding 30 before the integer division rounds to the nearest minute: 89 seconds gives
            // 1 minute and 90 seconds gives 2.
            if (total >= 60) {
                total += 30
                var minutes = total / 60
                if (minutes < 1) {
                    minutes = 1
                }
                return resources.getQuantityString(R.plurals.awake_minutes, minutes, minutes)
            }
            return resources.getQuantityString(R.plurals.awake_seconds, total, total)
        }

        @JvmStatic
        public fun cornerRadiusToString(packed: Long): String {
            // x comes from the high 32 bits and y from the low 32 bits, each read as float bits.
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            // The float comparison treats NaN as unequal to itself, so a NaN radius is always
            // printed in elliptical form.
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + n2.K(Float.fromBits(xBits)) + ")"
            }
            return "CornerRadius.elliptical(" + n2.K(Float.fromBits(xBits)) + ", " + n2.K(Float.fromBits(yBits)) +
                ")"
        }

        // "!cmd" runs in bash; "/name args" is local or a prompt depending on the name.
        @JvmStatic
        public fun parseCommand(input: String): SlashCommand? {
            // Leading and trailing whitespace is removed first, so "  !ls" still counts as a shell
            // command.
            val trimmed = input.trim()
            // Example: "!  ls -la " gives ("!", "ls -la", "bash", true). A bare "!" trims to empty
            // and falls through to null.
            if (trimmed.startsWith("!")) {
                var command: String? = trimmed.drop(1).trim()
                if (command!!.length <= 0) {
                    command = null
                }
                if (command != null) {
                    return SlashCommand("!", command, "bash", true)
                }
            } else if (trimmed.startsWith("/")) {
                // Splits into at most two parts: the command word and everything after it as one
                // argument.
                val parts = SlashCommand.argumentSplitter.g(2, trimmed) as List<*>
                if (SlashCommand.commandPattern.d(parts[0] as CharSequence)) {
                    val localCommands = SlashCommand.localCommands
                    // The kind lookup uses the name without its leading slash, lowercased with the
                    // root locale. The returned command keeps parts[0] with its slash and its
                    // original case.
                    val name = (parts[0] as String).drop(1).lowercase(Locale.ROOT)
                    val kind = if (localCommands.contains(name)) "local" else "prompt"
                    // A missing or blank argument becomes an empty string rather than null.
                    val argument = (parts.getOrNull(1) as String?)?.trim()
                    return SlashCommand(
                        parts[0] as String,
                        argument ?: "",
                        kind,
                        true,
                    )
                }
            }
            return null
        }

        /**
         * Arguments are passed by position in the ListEntry constructor's order, so a field added
         * to the record must be inserted at the matching place here.
         */
        @JvmStatic
        public fun toItemModel(
            agent: AgentRecord,
            expanded: Boolean,
            depth: Int,
        ): ListEntry =
            ListEntry(
                agent.id,
                agent.name,
                agent.kind,
                statusFromString(agent.status),
                agent.model,
                agent.prompt,
                agent.summary,
                agent.result,
                agent.startedAt,
                agent.finishedAt,
                expanded,
                depth,
                agent.phaseId,
            )

        /**
         * When mask bit 1 is set, expanded is forced to false. The depth is 0 in every case, so
         * these entries sit flat under their phase.
         */
        @JvmStatic
        public fun toItemModelDefault(
            agent: AgentRecord,
            expanded: Boolean,
            mask: Int,
        ): ListEntry = toItemModel(agent, if ((mask and 1) != 0) false else expanded, 0)

        // Ranks a match: exact, prefix, word start, substring, then a fuzzy subsequence score.
        @JvmStatic
        public fun matchScore(
            query: String,
            candidate: String,
        ): Int? {
            // Only the candidate is lowercased. The query is compared exactly as given.
            val lower = candidate.lowercase(Locale.ROOT)
            if (lower == query) {
                return 1000
            }
            if (lower.startsWith(query)) {
                val extra = lower.length - query.length
                return 800 - (if (extra <= 100) extra else 100)
            }
            // Example: "set" in "mySettings" is found at 2, where 'y' is followed by 'S', which is
            // a boundary, so the score is 598. A match at 0 never reaches this loop, because the
            // prefix check has already caught it.
            var index = lower.indexOf(query)
            while (index > 0) {
                if (isWordBoundary(index, candidate)) {
                    return 600 - (if (index <= 100) index else 100)
                }
                index = lower.indexOf(query, index + 1)
            }
            // A match that is not at a boundary scores 400 minus its position. "set" in "reset"
            // gives 398.
            val first = lower.indexOf(query)
            if (first >= 0) {
                return 400 - (if (first <= 100) first else 100)
            }
            // The fuzzy pass finds each query character in order after the previous one. A
            // character that is not found returns null.
            var score = 100
            var previous = -2
            var from = 0
            for (i in 0 until query.length) {
                val found = lower.indexOf(query[i], from)
                if (found < 0) {
                    return null
                }
                // Example: "sg" in "settings". 's' at 0 is a boundary, giving 110, with a gap of
                // 0. 'g' at 6 is not adjacent and not a boundary, with a gap of 5, so the score is
                // 105.
                if (found == previous + 1) {
                    score += 8
                }
                if (isWordBoundary(found, candidate)) {
                    score += 10
                }
                // Each character's penalty is capped at 12, so one long jump costs no more than
                // 12.
                var gap = found - from
                if (gap > 12) {
                    gap = 12
                }
                score -= gap
                from = found + 1
                previous = found
            }
            // A fuzzy match that has not returned null scores at least 1. Every fuzzy score stays
            // below the 400 of a plain substring match.
            return if (score < 1) 1 else score
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun buildTaskModel(
            j: AgentRegistry,
            task: TaskRecord,
            expandedIds: Set<String>,
        ): TaskItem {
            val phases = task.phases as List<WorkflowPhase>
            // Reading value forces the lazy task map. A task with no agents gives an empty list
            // and every phase becomes Waiting.
            val agents = (j.agentsByTask.value as Map<*, *>)[task.id] as List<AgentRecord>? ?: emptyList()
            val phaseIds = HashSet<String>()
            for (phase in phases) {
                phaseIds.add(phase.id)
            }
            val phaseItems =
                phases.map { phase ->
                    val phaseAgents = agents.filter { it.phaseId == phase.id }
                    // Precedence matters here: a running agent makes the phase Live even if
                    // another agent has failed, and Failed only wins once nothing runs.
                    val state =
                        when {
                            phaseAgents.any { it.isRunning() } -> PhaseState.Live
                            phaseAgents.isEmpty() -> PhaseState.Waiting
                            phaseAgents.any { it.status == "error" } -> PhaseState.Failed
                            else -> PhaseState.Done
                        }
                    val items = phaseAgents.map { toItemModelDefault(it, expandedIds.contains(it.id), 2) }
                    val doneCount = phaseAgents.count { it.status == "done" }
                    PhaseItem(phase.id, phase.title, items, doneCount, state)
                }
            val title = task.title
            val prompt = task.prompt
            val status = statusFromString(task.status)
            val createdAt = task.createdAt
            val startedAt = task.startedAt
            val finishedAt = task.finishedAt
            // The count is the larger of the workflow's stored count and the agents actually
            // found, so it never drops below the agents listed.
            val agentCount = Math.max(task.agentCount, agents.size)
            val runningCount = agents.count { it.isRunning() }
            // Agents with no phase, or with a phase title that matches none of the workflow's
            // phases, are listed separately so they are not lost.
            val looseAgents =
                agents.filter {
                    val phaseId = it.phaseId
                    phaseId == null || !phaseIds.contains(phaseId)
                }
            val looseItems = looseAgents.map { toItemModelDefault(it, expandedIds.contains(it.id), 2) }
            return TaskItem(
                task.id,
                title,
                prompt,
                status,
                createdAt,
                startedAt,
                finishedAt,
                agentCount,
                runningCount,
                phaseItems,
                looseItems,
            )
        }

        /**
         * Mask bit 2 resets the velocity to 0. Both frame times start at Long.MIN_VALUE and the
         * state starts not running.
         */
        @JvmStatic
        public fun createAnimationState(
            value: Float,
            velocity: Float,
            mask: Int,
        ): td {
            val initialVelocity = if ((mask and 2) != 0) 0.0f else velocity
            return td(l02.g, value, ud(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }

        // Lays out rows of composables with the given weights and spacing.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun renderItems(
            list: List<*>,
            backStackTracker: IntArray,
            backdrop: Modifier,
            contentPadding: Float,
            reverseLayout: Boolean,
            wt: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Each parameter gets its own changed bits in dirty. For list, 4 means changed and 2
            // means the same. backStackTracker is always checked by instance, giving 32 or 16. A
            // defaulted parameter has both of its bits set.
            wt.startRestartGroup(-573065373)
            val changedArgs =
                (if ((changed and 6) == 0) (if (wt.changed(list)) 4 else 2) or changed else changed) or
                    (if (wt.changedInstance(backStackTracker)) 32 else 16)
            val themeDefault = defaults and 4
            var dirty: Int
            var theme: Modifier
            if (themeDefault != 0) {
                dirty = changedArgs or 0x180
                theme = backdrop
            } else {
                theme = backdrop
                dirty = changedArgs or (if (wt.changed(backdrop)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (wt.changed(contentPadding)) 2048 else 1024)
            }
            val reverseDefault = defaults and 0x10
            if (reverseDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (wt.changed(reverseLayout)) 16384 else 8192)
            }
            var horizontalArrangement = contentPadding
            var verticalArrangement = reverseLayout
            // The value 9362 matches only when bit 1 is clear and the 2, 16, 128, 1024 and 8192
            // bits are all set, that is, when every parameter reported unchanged. Then the body
            // may be skipped.
            if (wt.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (themeDefault != 0) {
                    theme = Modifier
                }
                if (paddingDefault != 0) {
                    horizontalArrangement = 8.0f
                }
                if (reverseDefault != 0) {
                    verticalArrangement = false
                }
                // The remembered layout value is rebuilt when list, contentPadding or
                // reverseLayout reported a change, or backStackTracker's instance changed. A
                // defaulted padding sets 0xc00 and never matches 2048.
                val invalid =
                    ((dirty and 0xe000) == 16384) or
                        (((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or wt.changedInstance(backStackTracker))
                var rememberedValue = wt.rememberedValue()
                if (invalid || rememberedValue === c40.a) {
                    rememberedValue = zn0(list, horizontalArrangement, backStackTracker, verticalArrangement)
                    wt.updateRememberedValue(rememberedValue)
                }
                val mp = rememberedValue as mp1
                // The key hash, the locals and the materialized modifier are read before the node
                // opens, and then set on it by the d31.H steps below.
                val compoundKey = wt.compoundKeyHash.hashCode()
                val locals = wt.currentCompositionLocalMap()
                val materialized = rememberBlurModifierGroup(wt, theme)
                wt.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and only its setters run again.
                if (wt.inserting) {
                    wt.createNode(fc1.X)
                } else {
                    wt.useNode()
                }
                d31.H(o2.F, wt, mp)
                d31.H(o2.E, wt, locals)
                d31.H(o2.G, wt, compoundKey)
                d31.E(wt)
                d31.H(o2.D, wt, materialized)
                wt.startReplaceGroup(-577603253)
                // Every row opens a replace group with the same key, so rows are matched by
                // position when the list changes.
                for (row in list) {
                    wt.startReplaceGroup(-577602294)
                    for (item in row as List<*>) {
                        (item as zs0).h(wt, 0)
                    }
                    wt.end(false)
                }
                wt.end(false)
                wt.end(true)
            } else {
                wt.skipToGroupEnd()
            }
            // The restart block captures the resolved modifier and arrangement values with the
            // original changed and defaults. A later recomposition reruns this call with them.
            val endRestartGroup = wt.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.d =
                    xn0(
                        list,
                        backStackTracker,
                        theme,
                        horizontalArrangement,
                        verticalArrangement,
                        changed,
                        defaults,
                    )
            }
        }

        // Drops entries from the position of index onwards while their value is below end.
        @JvmStatic
        public fun removeStaleEntries(
            index1: MutableList<Any?>,
            index2: Int,
            index3: Int,
        ) {
            // The list must be sorted by each scope's b, ascending, for the binary search to find
            // the right position.
            var position = binarySearchIndex(index2, index1)
            // A negative result -(p + 1) is turned back into the insertion point p. Example: -3
            // becomes 2.
            if (position < 0) {
                position++
                position = -position
            }
            // Example: scope positions [2, 5, 9] with index 6 and end 10 start at position 2 and
            // remove the 9 entry.
            while (position < index1.size && (index1[position] as w71).b < index3) {
                index1.removeAt(position) as w71
            }
        }

        /**
         * Any string other than the three listed, including an empty one, maps to Stopped.
         */
        @JvmStatic
        public fun statusFromString(status: String): AgentState =
            when (status) {
                "running" -> AgentState.Running
                "error" -> AgentState.Failed
                "done" -> AgentState.Done
                else -> AgentState.Stopped
            }

        // Suspends until the continuation is cancelled.
        @JvmStatic
        public fun awaitSuspend(completion: d70) {
            // Builds the continuation the same way delayCoroutine does, but schedules nothing to
            // resume it.
            val continuation = sw(1, s31.D(completion))
            continuation.w()
            if (continuation.u() === k80.COROUTINE_SUSPENDED) {
                return
            }
            gh.p()
        }

        /**
         * The element gets colour 0 with the given brush and l02.d as its shape.
         */
        @JvmStatic
        public fun hazeTintModifier(
            hs: Modifier,
            brush: cv,
        ): Modifier {
            val shape: o11 = l02.d
            return hs.d(ip(0L, brush, shape, 1))
        }

        /**
         * The element gets the colour with no brush and the given edge treatment.
         */
        @JvmStatic
        public fun hazeBlurModifier(
            hs: Modifier,
            color: Long,
            edgeTreatment: zt2,
        ): Modifier = hs.d(
            ip(color, null, edgeTreatment, 2),
        )

        /**
         * Same as hazeBlurModifier with l02.d in place of a caller's shape.
         */
        @JvmStatic
        public fun hazeDefaultModifier(
            color: Long,
            hs: Modifier,
        ): Modifier = hazeBlurModifier(
            hs,
            color,
            l02.d,
        )

        // A match starts a word after a separator or at a lower-to-upper case change.
        @JvmStatic
        public fun isWordBoundary(
            index: Int,
            text: String,
        ): Boolean {
            // Position 0 always counts as a boundary. Example: in "my-file" index 3 follows '-'
            // and counts, and in "fooBar" index 3 is a lower-to-upper change and counts.
            if (index > 0) {
                val prev = text[index - 1]
                if (!" -_./:~".contains(prev) &&
                    (!Character.isUpperCase(text[index]) || !Character.isLowerCase(prev))
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Only the maximum along the scroll axis is checked. An unbounded maximum on the cross
         * axis passes.
         */
        @JvmStatic
        public fun checkScrollConstraints(
            viewportSize: Long,
            orientation: c22,
        ) {
            // Any orientation other than Vertical is checked as horizontal.
            if (orientation == c22.Vertical) {
                if (j60.g(
                        viewportSize,
                    ) == Int.MAX_VALUE
                ) {
                    p51.c(
                        "Vertically scrollable component was measured " +
                                "with an infinity maximum height constraints, which is disallowed. " +
                                "One of the common reasons is nesting layouts like LazyColumn and " +
                                "Column(Modifier.verticalScroll()). If you want to add a header " +
                                "before the list of items please add a header as a separate " +
                                "item() before the main items() inside the LazyColumn scope. " +
                                "There could be other reasons for this to happen: your " +
                                "ComposeView was added into a LinearLayout with some weight, " +
                                "you applied Modifier.wrapContentSize(unbounded = true) or wrote " +
                                "a custom layout. Please try to remove the source of infinite " +
                                "constraints in the hierarchy above the scrolling container.",
                    )
                    return
                }
            } else if (j60.h(
                    viewportSize,
                ) == Int.MAX_VALUE
            ) {
                p51.c(
                    "Horizontally scrollable component was measured " +
                            "with an infinity maximum width constraints, which is disallowed. " +
                            "One of the common reasons is nesting layouts like LazyRow and " +
                            "Row(Modifier.horizontalScroll()). If you want to add a header " +
                            "before the list of items please add a header as a separate " +
                            "item() before the main items() inside the LazyRow scope. " +
                            "There could be other reasons for this to happen: your " +
                            "ComposeView was added into a LinearLayout with some weight, " +
                            "you applied Modifier.wrapContentSize(unbounded = true) or wrote " +
                            "a custom layout. Please try to remove the source of infinite " +
                            "constraints in the hierarchy above the scrolling container.",
                )
                return
            }
        }

        // Groups are stored five ints apart; the fourth holds the group size.
        @JvmStatic
        public fun collectLeafNodes(
            fw: fw2,
            out: ArrayList<Any?>,
            index: Int,
        ) {
            // A group that holds a node is collected and not descended into, so only the outermost
            // nodes are added.
            val isNode = fw.l(index)
            val groups = fw.b
            if (isNode) {
                out.add(
                    fw.n(
                        index,
                    ),
                )
                return
            }
            // The group's end is its start plus its size. Example: a group at 0 of size 4 covers
            // indexes 1 to 3.
            val endIndex = groups[index * 5 + 3] + index
            var i2 = index + 1
            while (i2 < endIndex) {
                collectLeafNodes(
                    fw,
                    out,
                    i2,
                )
                // Jumping by each child's size skips that child's descendants here, so a
                // grandchild is reached only through the recursion on its parent.
                i2 += groups[i2 * 5 + 3]
            }
        }

        /**
         * Mask bit 1 keeps the state's current value and bit 2 keeps its current velocity. Both
         * frame times and the running flag are copied as they are, and the velocity gets a new
         * vector.
         */
        @JvmStatic
        public fun copyAnimationState(
            state: td,
            value: Float,
            velocity: Float,
            mask: Int,
        ): td {
            val newValue = if ((mask and 1) != 0) (state.g.value as Number).toFloat() else value
            val newVelocity = if ((mask and 2) != 0) (state.h as ud).a else velocity
            val lastFrameTimeNanos = state.i
            val finishedTimeNanos = state.j
            val isRunning = state.k
            return td(state.f, newValue, ud(newVelocity), lastFrameTimeNanos, finishedTimeNanos, isRunning)
        }

        /**
         * Neither stream is flushed or closed here. Reading continues until read returns a
         * negative count, and the total copied is returned.
         */
        @Throws(IOException::class)
        @JvmStatic
        public fun copyStream(
            input: InputStream,
            output: OutputStream,
            bufferSize: Int,
        ): Long {
            val buffer = ByteArray(
                    bufferSize,
                )
            var bytes = input.read(
                    buffer,
                )
            var bytesCopied = 0L
            while (bytes >= 0) {
                output.write(
                    buffer,
                    0,
                    bytes,
                )
                bytesCopied += bytes
                bytes = input.read(
                        buffer,
                    )
            }
            return bytesCopied
        }

        /**
         * A scale of zero or less is treated as 1. The noise bitmap tiles by repeating on both
         * axes.
         */
        @JvmStatic
        public fun createNoiseShader(
            context: Context,
            scale: Float,
        ): BitmapShader {
            val effectiveScale = if (scale > 0.0f) scale else 1.0f
            val bitmap = loadNoiseBitmap(
                    context,
                )
            val mode = Shader.TileMode.REPEAT
            val shader = BitmapShader(
                    bitmap,
                    mode,
                    mode,
                )
            // A scale within 0.001 of 1 leaves the shader without a local matrix.
            if (Math.abs(
                    (effectiveScale -
                            1.0f),
                ) < 0.001f
            ) {
                return shader
            }
            // The local matrix scales by the inverse, so a scale of 2 draws the tile at half size
            // and the noise becomes finer.
            val matrix = Matrix()
            val inverseScale = 1.0f / effectiveScale
            matrix.setScale(
                inverseScale,
                inverseScale,
            )
            shader.setLocalMatrix(
                matrix,
            )
            return shader
        }

        /**
         * A delay of zero or less returns Unit at once without creating a continuation.
         */
        @JvmStatic
        public fun delayCoroutine(
            timeMillis: Long,
            completion: c70,
        ): Any? {
            if (timeMillis > 0L) {
                val cont = sw(1, s31.D(completion))
                cont.w()
                // With Long.MAX_VALUE no timer is scheduled, so the continuation waits until it is
                // cancelled.
                if (timeMillis <
                    Long.MAX_VALUE
                ) {
                    findDispatcher(
                        cont.j,
                    ).j(timeMillis, cont)
                }
                // When u() gives the suspended marker it is returned to the caller. Any other
                // outcome returns Unit.
                val result = cont.u()
                if (result ===
                    k80.COROUTINE_SUSPENDED
                ) {
                    return result
                }
            }
            return Unit
        }

        /**
         * The directory is not created here. Every URL with the same hashCode maps to the same
         * file.
         */
        @JvmStatic
        public fun getCacheFile(
            context: Context,
            url: String,
        ): File {
            val cacheDir = context.cacheDir
            val dir = File(
                cacheDir,
                "shared/dl",
            )
            // The hash is formatted as eight lowercase hex digits, padded with zeros: "abc" has
            // hashCode 96354 and becomes "00017862".
            val hash = String.format(Locale.ROOT, "%08x", url.hashCode())
            return File(
                dir,
                hash,
            )
        }

        @JvmStatic
        public fun sameLong(
            k0: Long,
            k1: Long,
        ): Boolean = k0 == k1

        /**
         * When the gesture has no fallback text, 3 is returned and nothing is sent to hp.
         * Otherwise the text is committed with 1 and 5 is returned.
         */
        @JvmStatic
        public fun handleHandwritingFallback(
            gesture: HandwritingGesture,
            hp: hp0,
        ): Int {
            val fallbackText = gesture.fallbackText
            return if (fallbackText == null) {
                3
            } else {
                hp.j(
                    d20(
                        1,
                        fallbackText,
                    ),
                )
                5
            }
        }

        // Returns the match position, or -(insertion point + 1) when absent.
        @JvmStatic
        public fun binarySearchIndex(
            index: Int,
            list: List<*>,
        ): Int {
            // Compares each scope's b against index, so the list must be sorted by b ascending.
            var start = 0
            var end = list.size - 1
            while (start <= end) {
                val middle = (start + end) ushr 1
                val compareValue = (list[middle] as w71).b.compareTo(index)
                if (compareValue < 0) {
                    start = middle + 1
                    continue
                }
                if (compareValue <= 0) {
                    return middle
                }
                end = middle - 1
            }
            // Example: positions [2, 5, 9] searched for 6 end with start at 2, so the result is
            // -3.
            start++
            return -start
        }

        @JvmStatic
        public fun findDispatcher(context: CoroutineContext): Delay {
            val element = context.r(o2.L)
            val delay = if (element is Delay) element else null
            // When the context has no o2.L element that is a Delay, da0.a is used.
            return delay ?: da0.a
        }

        /**
         * The bitmap is stored in the companion field, so every shader from createNoiseShader
         * shares one decoded bitmap.
         */
        @JvmStatic
        public fun loadNoiseBitmap(context: Context): Bitmap {
            val cached = noiseBitmap
            // A recycled bitmap is decoded again and replaces the old one in the cache.
            if (cached != null && !cached.isRecycled) {
                return cached
            }
            val loaded = BitmapFactory.decodeResource(context.resources, R.drawable.haze_noise)
            noiseBitmap = loaded
            return loaded
        }
    }
}
