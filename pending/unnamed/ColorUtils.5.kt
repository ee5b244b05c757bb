package unnamed

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View

import com.pelritra.hypernova.R
import java.util.Locale

abstract class ColorUtils {
    companion object {
        @JvmField
        val EMPTY_LAYERS: Array<Layer> = arrayOf()

        @JvmField
        val PRIMARY_SPEC: AnimSpec

        @JvmField
        val SECONDARY_SPEC: AnimSpec

        @JvmField
        val TERTIARY_SPEC: AnimSpec

        @JvmField
        val SHARED_KEY: KeyHolder

        @JvmField
        val START_ANCHOR: Anchor

        @JvmField
        val END_ANCHOR: Anchor

        @JvmField
        val SMALL_STYLE: StyleRef

        @JvmField
        val MEDIUM_STYLE: StyleRef

        @JvmField
        val LARGE_STYLE: StyleRef

        @JvmField
        val SENTINEL: Any

        // Moves or shrinks a packed text range so it stays valid after the range `deleted` is removed.
        @JvmStatic
        fun updateRangeAfterDelete(range: Long, deleted: Long): Long {
            // Worked cases with min..max pairs: range 2..10 with deleted 4..6 gives 2..8, with
            // deleted 8..12 gives 2..8, with deleted 2..7 on range 5..10 gives 2..5, and range
            // 10..12 after deleted 2..5 gives 7..9.
            var min = TextRangeOps.min(range)
            var max = TextRangeOps.max(range)
            val deletedMin = TextRangeOps.min(deleted)
            val rangeMax = TextRangeOps.max(range)
            // The overlap test is strict on both sides, so a deletion that only touches the
            // range's start leaves it in place and one touching its end shifts it. With a cursor
            // at 3 and deleted 3..7 nothing changes; with a cursor at 7 it moves to 3.
            if ((deletedMin < rangeMax) and (TextRangeOps.min(range) < TextRangeOps.max(deleted))) {
                // The deletion covers the whole range, so only an empty range at the deletion
                // start survives.
                if ((TextRangeOps.min(deleted) <= TextRangeOps.min(range)) and (TextRangeOps.max(range) <= TextRangeOps.max(deleted))) {
                    min = TextRangeOps.min(deleted)
                    max = min
                } else if ((TextRangeOps.min(range) <= TextRangeOps.min(deleted)) and (TextRangeOps.max(deleted) <= TextRangeOps.max(range))) {
                    max -= TextRangeOps.length(deleted)
                } else {
                    val deletedStart = TextRangeOps.min(deleted)
                    // A partial overlap either cuts the range's tail, so the end moves to the
                    // deletion start, or cuts its head, so the start moves to the deletion start
                    // and the surviving tail shifts left.
                    if (min >= TextRangeOps.max(deleted) || deletedStart > min) {
                        max = TextRangeOps.min(deleted)
                    } else {
                        min = TextRangeOps.min(deleted)
                        max -= TextRangeOps.length(deleted)
                    }
                }
            } else if (max > TextRangeOps.min(deleted)) {
                min -= TextRangeOps.length(deleted)
                max -= TextRangeOps.length(deleted)
            }
            return ComposeSupport.packRange(min, max)
        }

        @JvmStatic
        fun textOf(cell: MutableCell<String>): String = cell.value

        // Explains why the account can't start a run right now.
        @JvmStatic
        fun blockedReason(status: AccessStatus, accountLabel: String, now: Long, composer: UiComposer): String {
            val context = composer.consume(Locals.CONTEXT) as Context
            when (status.reason) {
                "on_hold" -> return ComposeInline.groupedStringResource(composer, -1414378337, R.string.why_on_hold, composer, false)
                "no_credit" -> return ComposeInline.groupedStringResource(composer, -1414376225, R.string.why_credits, composer, false)
                "logged_out" -> {
                    composer.startReplaceGroup(-1414382937)
                    // Only the signed-out text includes the account label.
                    val text = StringResources.format(R.string.why_signed_out, arrayOf<Any>(accountLabel), composer)
                    composer.end(false)
                    return text
                }
                "no_subscription" -> return ComposeInline.groupedStringResource(composer, -1414380385, R.string.why_no_plan, composer, false)
            }
            composer.startReplaceGroup(-895926618)
            // Reasons not matched above fall through to the limit in force at now.
            val limit = status.limitAt(now)
            val resetAt: Long? = limit?.resetAt
            val text: String
            // This branch covers both a missing limit and one without a reset time. describe
            // receives the limit even when it is null.
            if (resetAt == null) {
                composer.startReplaceGroup(-1414370324)
                composer.end(false)
                text = LimitFormatter.describe(context, limit)
            } else if (limit?.kind == "seven_day") {
                composer.startReplaceGroup(-1414368318)
                text = StringResources.format(R.string.why_week, arrayOf<Any>(LimitFormatter.resetTime(context, resetAt, now)), composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1414365245)
                text = StringResources.format(R.string.why_limit, arrayOf<Any>(LimitFormatter.resetTime(context, resetAt, now)), composer)
                composer.end(false)
            }
            composer.end(false)
            return text
        }

        @JvmStatic
        fun setText(cell: MutableCell<String>, text: String) {
            cell.value = text
        }

        @JvmStatic
        fun booleanOf(cell: MutableCell<Boolean>): Boolean = cell.value

        @JvmStatic
        fun stringOf(cell: MutableCell<String>): String = cell.value

        @JvmStatic
        fun valueAsString(cell: MutableCell<String>): String = cell.value

        @JvmStatic
        fun RunRow(
            registry: SessionRegistry,
            run: RunItem?,
            label: RunLabel,
            timeStrings: TimeStrings,
            prefs: TimePrefs,
            now: Long,
            opener: SessionOpener,
            action: RowAction?,
            onRetry: (() -> Unit)?,
            composer: UiComposer,
            changed: Int,
        ) {
            val setModifier = LayoutDefaults.SetModifier
            val setKeyHash = LayoutDefaults.SetCompositeKeyHash
            val setPolicy = LayoutDefaults.SetMeasurePolicy
            val start = Arrangements.Start
            val centerVertically = LayoutDefaults.CenterVertically
            composer.startRestartGroup(-1134535459)
            val dirty = changed or (if (composer.changed(registry)) 4 else 2) or (if (composer.changed(run)) 32 else 16) or
                (if (composer.changed(label)) 256 else 128) or (if (composer.changed(timeStrings)) 2048 else 1024) or
                (if (composer.changedInstance(prefs)) 16384 else 8192) or (if (composer.changed(now)) 131072 else 65536) or
                (if (composer.changedInstance(opener)) 1048576 else 524288) or (if (composer.changed(action)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRetry)) 67108864 else 33554432)
            // 0x2492492 (38347922) is the "unchanged" value in all nine slots with bit 0 clear, so
            // the body is skipped only when no parameter changed and nothing forces it.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                // first session of the run that is still known to the registry
                val sessionId = run?.sessionIds?.firstOrNull { registry.findSession(it) != null }
                val openable = run!!.isOpenable()
                val state = run.state
                val empty = EmptyUiModifier.INSTANCE
                val rowModifier: UiModifier
                // The row is clickable only for an openable run whose session is still known to
                // the registry.
                if (openable && sessionId != null) {
                    composer.startReplaceGroup(-1847921860)
                    val remembered = composer.rememberedValue()
                    val emptyMarker = ComposerConstants.EMPTY
                    // The interaction source is created once and then reused from the remembered
                    // slot on every recomposition.
                    val source = (if (remembered === emptyMarker) ComposeInline.newInteractionSource(composer) else remembered) as TouchSource
                    val openLabel = StringResources.get(R.string.au_open_run, composer)
                    val role = SemanticRole(0)
                    // The open lambda is rebuilt only when the opener instance or the chosen
                    // session changes. Otherwise the remembered lambda keeps the clickable
                    // modifier stable.
                    val invalid = ((dirty and 0x380000) == 1048576) or composer.changed(sessionId)
                    var onOpen = composer.rememberedValue()
                    if (invalid || onOpen === emptyMarker) {
                        onOpen = { opener.open(sessionId) }
                        composer.updateRememberedValue(onOpen)
                    }
                    @Suppress("UNCHECKED_CAST")
                    rowModifier = ClickModifiers.clickable(empty, source, false, openLabel, role, onOpen as () -> Unit, 4)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(633131717)
                    composer.end(false)
                    rowModifier = empty
                }
                val factory = LayoutNodes.Constructor
                when (state) {
                    "needs_you", "running" -> {
                        composer.startReplaceGroup(-1847632847)
                        val needsYou = state == "needs_you"
                        val tint = if (needsYou) Palette.warning else Palette.positive
                        val message: String? = if (needsYou) RunMessages.needsYouText(registry, run) else null
                        val count = run.sessionIds.size
                        // The session count appears only for running runs with more than one
                        // session. A needs_you row shows its message instead.
                        val sessionCount: Int? = if (needsYou || count <= 1) null else count
                        val countText: String?
                        if (sessionCount == null) {
                            composer.startReplaceGroup(-1847265591)
                            composer.end(false)
                            countText = null
                        } else {
                            composer.startReplaceGroup(-1847265590)
                            val args = arrayOf<Any>(sessionCount)
                            countText = StringResources.plural(R.plurals.au_sessions, sessionCount, args, composer)
                            composer.end(false)
                        }
                        val outerModifier = SizeModifiers.heightIn(rowModifier, 32f, 0f, 2)
                        val outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val outerHash = composer.compoundKeyHash.hashCode()
                        val outerLocals = composer.currentLocals()
                        val outerMaterialized = ModifierOps.materialize(composer, outerModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, outerPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, outerLocals, setKeyHash, outerHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, outerMaterialized)
                        // Uppercasing with Locale.ROOT keeps the state label independent of the
                        // device locale, for example Turkish dotted i.
                        val stateText = StringResources.get(if (needsYou) R.string.au_state_needs else R.string.au_state_running, composer)
                            .uppercase(Locale.ROOT)
                        Texts.text(stateText, null, TextStyles.label, tint, 1, 0, composer, 24576, 34)
                        RunWidgets.Spacer(composer, SizeModifiers.width(empty, 10f))
                        val weighted = WeightModifier(1f, true)
                        val innerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val innerHash = composer.compoundKeyHash.hashCode()
                        val innerLocals = composer.currentLocals()
                        val innerMaterialized = ModifierOps.materialize(composer, weighted)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, innerPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, innerLocals, setKeyHash, innerHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, innerMaterialized)
                        if (needsYou) {
                            composer.startReplaceGroup(621022275)
                            if (message != null) {
                                composer.startReplaceGroup(-1642533698)
                                Texts.text(message, null, TextStyles.caption, tint, 1, 2, composer, 221184, 2)
                            } else {
                                composer.startReplaceGroup(621156133)
                            }
                            composer.end(false)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(621196371)
                            val elapsed = RunTimes.elapsed(run, now)
                            // An unknown elapsed time is shown as a zero duration rather than
                            // hidden.
                            val durationText = RunTimes.formatDuration(timeStrings, elapsed ?: 0L)
                            Chips.iconLabel(Glyph.Timer, durationText, null, tint, 0f, composer, 6, 20)
                            if (countText != null) {
                                ComposeInline.startGroupWithSpacer(10f, 621353293, composer, composer, empty)
                                Texts.text(countText, null, TextStyles.caption, tint, 1, 2, composer, 221184, 2)
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(621560869)
                                composer.end(false)
                            }
                            composer.end(false)
                        }
                        composer.end(true)
                        if (action != null) {
                            composer.startReplaceGroup(-794190680)
                            // Shifting by 21 moves action's slot (bits 22-24) to bits 1-3,
                            // RowActionSlot's first parameter.
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(1149907113)
                        }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }
                    "queued", "waiting" -> {
                        composer.startReplaceGroup(633188191)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocals = composer.currentLocals()
                        val rowMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, rowLocals, setKeyHash, rowHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, rowMaterialized)
                        Texts.text(label.title, WeightModifier(1f, true), TextStyles.title, Palette.muted, 1, 0, composer, 24576, 32)
                        if (action != null) {
                            composer.startReplaceGroup(-461511727)
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(-1421947232)
                        }
                        composer.end(false)
                        composer.end(true)
                        composer.end(false)
                    }
                    else -> {
                        composer.startReplaceGroup(633196888)
                        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, LayoutDefaults.Start, composer, 0)
                        val columnHash = composer.compoundKeyHash.hashCode()
                        val columnLocals = composer.currentLocals()
                        val columnMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, columnLocals, setKeyHash, columnHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, columnMaterialized)
                        val elapsed = RunTimes.elapsed(run, now)
                        val topPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val topHash = composer.compoundKeyHash.hashCode()
                        val topLocals = composer.currentLocals()
                        val topMaterialized = ModifierOps.materialize(composer, empty)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, topPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, topLocals, setKeyHash, topHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, topMaterialized)
                        val badgeModifier = SizeModifiers.size(empty, 16f)
                        val boxPolicy = BoxPolicies.boxMeasurePolicy(LayoutDefaults.Center, false)
                        val boxHash = composer.compoundKeyHash.hashCode()
                        val boxLocals = composer.currentLocals()
                        val boxMaterialized = ModifierOps.materialize(composer, badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, boxLocals, setKeyHash, boxHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, boxMaterialized)
                        RunWidgets.KindBadge(label.kind, null, 12f, composer, 384, 2)
                        composer.end(true)
                        RunWidgets.Spacer(composer, SizeModifiers.width(empty, 8f))
                        val endedAt = run.endedAt
                        // A finished run shows its end time, falling back to its start time. The
                        // duration is omitted when elapsed is unknown.
                        val whenText = RunTimes.formatWhen(timeStrings, endedAt ?: run.startedAt, now, prefs.pattern)
                        val durationText = if (elapsed != null) RunTimes.formatDuration(timeStrings, elapsed) else null
                        RunWidgets.TimeInfo(0, 0, composer, RowWeights.weight(1f), whenText, durationText)
                        if (action != null) {
                            composer.startReplaceGroup(-36231129)
                            RowActionSlot(action, composer, (dirty shr 21) and 0xe)
                        } else {
                            composer.startReplaceGroup(-1123150582)
                        }
                        composer.end(false)
                        ComposeInline.endNodeWithSpacer(composer, true, empty, 2f, composer)
                        // The 24 start padding equals the 16 badge plus the 8 spacer, so the title
                        // lines up under the time text.
                        val titleModifier = Paddings.paddingEach(empty, 24f, 0f, 0f, 0f, 14)
                        val titlePolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                        val titleHash = composer.compoundKeyHash.hashCode()
                        val titleLocals = composer.currentLocals()
                        val titleMaterialized = ModifierOps.materialize(composer, titleModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(setPolicy, composer, titlePolicy)
                        ComposeInline.updateLocalsAndKeyHash(composer, titleLocals, setKeyHash, titleHash, composer)
                        NodeUpdater.prepareModifier(composer)
                        NodeUpdater.set(setModifier, composer, titleMaterialized)
                        val kindColor = RunWidgets.kindColor(label.kind)
                        Texts.text(label.title, RowWeights.weight(1f), TextStyles.title, kindColor, 2, 2, composer, 221184, 0)
                        if (onRetry != null) {
                            ComposeInline.startGroupWithSpacer(8f, -2046426231, composer, composer, empty)
                            Buttons.iconButton(
                                StringResources.get(R.string.au_retry, composer), onRetry, null, ButtonVariant.Outline, 32f,
                                Glyph.Reload, false, composer, ((dirty shr 21) and 0x70) or 0x36c00, 68
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-2046232109)
                            composer.end(false)
                        }
                        composer.end(true)
                        composer.end(true)
                        composer.end(false)
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Recomposition re-runs the row with the same arguments and bit 0 set in changed.
                scope.block = { nested: UiComposer, _: Int ->
                    RunRow(registry, run, label, timeStrings, prefs, now, opener, action, onRetry, nested, changed or 1)
                }
            }
        }

        // Shows the selection handles of a text field and keeps its floating toolbar in sync.
        @JvmStatic
        fun SelectionOverlay(manager: SelectionController, enabled: Boolean, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(626339208)
            val dirty = (if (composer.changedInstance(manager)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
            // 0x13 checks only bit 0 and the "unchanged" bits of manager (2) and enabled (16). 18
            // means both are unchanged and nothing forces a run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (enabled) {
                    composer.startReplaceGroup(1530097388)
                    val fieldState = manager.state
                    var layout: TextLayout? = null
                    if (fieldState != null) {
                        val holder = fieldState.layoutHolder()
                        if (holder != null) {
                            val candidate = holder.layout
                            val current = manager.state
                            // A layout is used only while the field state reports it fresh. A
                            // stale layout is treated like no layout, so no handles or toolbar
                            // update happen.
                            if (current != null && !current.layoutStale) {
                                layout = candidate
                            }
                        }
                    }
                    if (layout == null) {
                        composer.startReplaceGroup(1530097387)
                    } else {
                        composer.startReplaceGroup(1530097388)
                        // Handles are drawn only for a non-collapsed selection. A caret alone gets
                        // the empty group.
                        if (!TextRangeOps.collapsed(manager.currentValue().selection)) {
                            composer.startReplaceGroup(2109807302)
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. Both are mapped to transformed offsets because the
                            // layout describes the transformed text.
                            val startOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection shr 32).toInt())
                            val endOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection and 0xffffffffL).toInt())
                            val startDirection = layout.directionAt(startOffset)
                            // The end handle takes the direction of the last selected character,
                            // clamped at 0. For example, selection 3..7 reads the direction at 6.
                            val endDirection = layout.directionAt(Math.max(endOffset - 1, 0))
                            val startState = manager.state
                            if (startState != null && startState.showStartHandle.value) {
                                composer.startReplaceGroup(2110225306)
                                // Shifting by 6 moves manager's slot (bits 1-3) to bits 7-9, the
                                // slot of SelectionHandle's third parameter.
                                Handles.SelectionHandle(true, startDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                            val endState = manager.state
                            if (endState != null && endState.showEndHandle.value) {
                                composer.startReplaceGroup(2110574459)
                                Handles.SelectionHandle(false, endDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(2062097806)
                        }
                        composer.end(false)
                        val current = manager.state
                        if (current != null) {
                            val showToolbar = current.showToolbar
                            // the toolbar is hidden again once the text itself has changed
                            if (manager.previousValue.annotated.text != manager.currentValue().annotated.text) {
                                showToolbar.value = false
                            }
                            // The toolbar is shown or hidden only while the field has focus.
                            // Without focus it keeps whatever it last showed.
                            if (current.hasFocus()) {
                                if (showToolbar.value) {
                                    manager.showToolbar()
                                } else {
                                    manager.hideToolbar()
                                }
                            }
                        }
                    }
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1989076778)
                    composer.end(false)
                    // Disabling the overlay always hides the toolbar, even if it was showing.
                    manager.hideToolbar()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = { nested: UiComposer, _: Int ->
                    SelectionOverlay(manager, enabled, nested, changed or 1)
                }
            }
        }

        // `defaults` bit 8 leaves the subtitle out, bit 0x10 uses the default foreground color.
        @JvmStatic
        fun CategoryRow(
            category: Category,
            title: String,
            onClick: () -> Unit,
            subtitle: String?,
            color: Long,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1338451569)
            // The category slot is computed only when the caller left bits 1-2 empty. It is
            // compared by ordinal.
            val dirtyBase = (if ((changed and 6) == 0) changed or (if (composer.changed(category.ordinal)) 4 else 2) else changed) or
                (if (composer.changed(title)) 32 else 16) or (if (composer.changedInstance(onClick)) 256 else 128)
            val subtitleDefault = defaults and 8
            val dirtyWithSubtitle: Int
            var subtitleValue: String?
            if (subtitleDefault != 0) {
                dirtyWithSubtitle = dirtyBase or 0xc00
                subtitleValue = subtitle
            } else {
                subtitleValue = subtitle
                dirtyWithSubtitle = dirtyBase or (if (composer.changed(subtitle)) 2048 else 1024)
            }
            val colorBits: Int
            // A defaulted color always reads as unchanged, whatever value was passed.
            if ((defaults and 0x10) == 0 && composer.changed(color)) {
                colorBits = 16384
            } else {
                colorBits = 8192
            }
            var dirty = dirtyWithSubtitle or colorBits
            var tint = color
            // 0x2493 checks bit 0 and the "unchanged" bit of each of the five slots. 9362 (0x2492)
            // skips the body only when all five are unchanged and nothing forces it.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.startDefaults()
                // On a forced restart with valid defaults, the passed subtitle and color are kept
                // as they are. The restart lambda supplies the already resolved values, so the
                // defaults are not applied twice.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
                } else {
                    if (subtitleDefault != 0) {
                        subtitleValue = null
                    }
                    // Clearing bits 13-15 drops the color slot, so the default foreground is not
                    // passed on as caller-supplied.
                    if ((defaults and 0x10) != 0) {
                        tint = Palette.foreground
                        dirty = dirty and 0xe000.inv()
                    }
                }
                composer.endDefaults()
                val view = composer.consume(Locals.VIEW) as View
                val remembered = composer.rememberedValue()
                val emptyMarker = ComposerConstants.EMPTY
                val source = (if (remembered === emptyMarker) ComposeInline.newInteractionSource(composer) else remembered) as TouchSource
                val pressed = ComposeSupport.collectIsPressedAsState(source, composer)
                val shape = Shapes.rounded(14f)
                val empty = EmptyUiModifier.INSTANCE
                val background = ModifierOps.background(
                    ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(empty, 1f), 52f, 0f, 2), shape),
                    if (pressed.value) Colors.withAlpha(0.06f, Palette.foreground) else Colors.Transparent, BasicShapes.Rectangle
                )
                val role = SemanticRole(0)
                // The tap lambda is rebuilt when the View instance changes or onClick's slot (bits
                // 7-9) reads changed. Otherwise the remembered one keeps the click modifier
                // stable.
                val invalid = composer.changedInstance(view) or ((dirty and 0x380) == 256)
                var onTap = composer.rememberedValue()
                if (invalid || onTap === emptyMarker) {
                    // Haptic feedback fires before onClick, so it is felt even if onClick throws.
                    onTap = {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onClick()
                    }
                    composer.updateRememberedValue(onTap)
                }
                @Suppress("UNCHECKED_CAST")
                val rowModifier = Paddings.paddingSymmetric(
                    ClickModifiers.clickable(background, source, false, null, role, onTap as () -> Unit, 12), 6f, 0f, 2
                )
                val centerVertically = LayoutDefaults.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = ModifierOps.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodes.Constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(LayoutDefaults.SetMeasurePolicy, composer, rowPolicy)
                ComposeInline.updateLocalsAndKeyHash(composer, rowLocals, LayoutDefaults.SetCompositeKeyHash, rowHash, composer)
                NodeUpdater.prepareModifier(composer)
                NodeUpdater.set(LayoutDefaults.SetModifier, composer, rowMaterialized)
                // Under the default foreground tint the icon switches to the accent color. Any
                // other tint is shared by icon and title.
                CategoryIcon(category, null, 0f, if (Colors.sameColor(tint, Palette.foreground)) Palette.accent else tint, 0f, composer, dirty and 0xe)
                RunWidgets.Spacer(composer, SizeModifiers.width(empty, 14f))
                val body = TextStyles.body
                val weighted = WeightModifier(1f, true)
                val shifted = dirty shr 3
                // Shifting by 3 moves title's slot (bits 4-6) to bits 1-3 and color's slot (bits
                // 13-15) to bits 10-12, the slot of the fourth parameter, the color.
                Texts.text(title, weighted, body, tint, 1, 0, composer, (shifted and 0x1c00) or ((shifted and 0xe) or 0x6000), 32)
                if (subtitleValue != null) {
                    ComposeInline.startGroupWithSpacer(8f, -1523530254, composer, composer, empty)
                    // Shifting by 9 moves subtitle's slot (bits 10-12) to bits 1-3, the first
                    // parameter.
                    Texts.text(subtitleValue, null, TextStyles.caption, Palette.subdued, 1, 0, composer, ((dirty shr 9) and 0xe) or 0x6000, 34)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1523402441)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The resolved subtitle and tint are captured so a restart reuses them instead of
                // the raw defaults.
                val finalSubtitle = subtitleValue
                val finalTint = tint
                scope.block = { nested: UiComposer, _: Int ->
                    CategoryRow(category, title, onClick, finalSubtitle, finalTint, nested, changed or 1, defaults)
                }
            }
        }
    }
}
