package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pelritra.hypernova.R

/**
 * Holds composable entry points; each one wraps its body in a restart group and re-registers
 * itself with the same arguments when that group ends.
 */
abstract class ColorUtils {
    companion object {
        @JvmField val EMPTY_ARRAY = arrayOf<ArrayEntry>()
        /**
         * Reading any of these lateinit properties before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var BodyTextStyle: ComposableBlock
        lateinit var BodyStyle: ComposableBlock
        lateinit var CaptionStyle: ComposableBlock
        lateinit var actionLambda: ComposableBlock
        lateinit var ColorSecondary: ColorSet
        lateinit var AccentColor: ThemeValue
        lateinit var SpacingSmall: ThemeValue
        lateinit var LOCK: Any

        @JvmStatic
        fun showNamespaceDialog(
            projectId: String,
            newName: String,
            projects: List<*>,
            path: String?,
            provider: Provider?,
            modelChoice: ModelChoice,
            models: List<*>,
            mode: String,
            onProjectClick: ClickHandler,
            onModelClick: ClickHandler,
            onModeClick: ClickHandler,
            modelOverride: ModelOverride?,
            composer: UiComposer,
            flags: Int
        ) {
            var projectName = newName
            composer.startRestartGroup(1366942681)
            // Each parameter gets a 3-bit slot at bit 3k+1: 4 (or 32, 256 and so on) means the
            // value changed and 2 (or 16, 128) means it did not. Bit 0 comes from the caller's
            // flags.
            val dirty = flags or (if (composer.changed(projectId)) 4 else 2) or (if (composer.changed(newName)) 32 else 16) or
                (if (composer.changed(projects)) 256 else 128) or (if (composer.changed(path)) 2048 else 1024) or
                (if (composer.changed(provider)) 16384 else 8192) or (if (composer.changed(modelChoice)) 131072 else 65536) or
                (if (composer.changed(models)) 1048576 else 524288) or (if (composer.changed(mode)) 8388608 else 4194304) or
                (if (composer.changedInstance(onProjectClick)) 67108864 else 33554432) or
                (if (composer.changedInstance(onModelClick)) 536870912 else 268435456)
            val dirty2 = (if (composer.changedInstance(onModeClick)) 4 else 2) or (if (!composer.changed(modelOverride)) 16 else 32)
            // The body is skipped only when all ten parameters report unchanged and bit 0 is
            // clear, so the masked value is exactly 0x12492492. In dirty2, 18 means onModeClick
            // and modelOverride both report unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x13) != 18)) {
                // This matches the project whose id equals projectId. It throws ClassCastException
                // if any element checked before the match is not a Project.
                val match = projects.firstOrNull { (it as Project).id != projectId == false } as Project?
                val displayPath = if (path != null) PathFormatter.shorten(path) else "~"
                // A project id equal to this marker means the project is being created rather than
                // picked from the list.
                val isNew = Checks.areEqual(projectId, "\u0000new")
                if (match != null) {
                    // The empty replace groups keep every branch opening and closing one group, so
                    // the composer's group structure matches on each branch.
                    composer.startReplaceGroup(-628058627)
                    composer.end(false)
                    projectName = match.name
                } else if (isNew && newName.length > 0) {
                    composer.startReplaceGroup(-628057152)
                    composer.end(false)
                } else {
                    // A new project without a typed name shows the generic new-project label. Any
                    // other unmatched id shows the no-project label.
                    projectName = if (isNew) ComposeHelpers.groupedString(composer, -628056323, R.string.new_project, composer, false)
                    else ComposeHelpers.groupedString(composer, -628054625, R.string.ns_no_project, composer, false)
                }
                val projectSaid = when {
                    match != null -> {
                        composer.startReplaceGroup(-628051547)
                        val args = arrayOfNulls<Any>(2)
                        args[0] = match.name
                        // Last path segment of the project's directory
                        args[1] = StringExt.substringAfterLast(StringExt.trimEnd(PathFormatter.shorten(match.id), '/'), '/', "")
                        val text = ResourceStrings.format(R.string.ns_project_said, args, composer)
                        composer.end(false)
                        text
                    }
                    isNew && newName.length > 0 -> {
                        composer.startReplaceGroup(-628047787)
                        val text = ResourceStrings.format(R.string.ns_new_project_said, arrayOf<Any?>(newName, displayPath), composer)
                        composer.end(false)
                        text
                    }
                    else -> ComposeHelpers.groupedString(composer, -628045331, R.string.ns_new_project_unnamed_said, composer, false)
                }
                // A model override takes precedence over the chosen model when building the label.
                val modelName = if (modelOverride != null) modelOverride.model as String? else ModelLabel.displayName(modelChoice, models)
                // The provider is named only when nothing is overridden and the provider is not
                // the default.
                val showProvider = modelOverride == null && provider != null && !provider.isDefault
                val modelSaid = if (modelOverride != null && (modelOverride.effort as String?) != null) {
                    composer.startReplaceGroup(-628036929)
                    val text = ResourceStrings.format(R.string.cx_model_effort_said, arrayOf<Any?>(modelName, modelOverride.effort as String?), composer)
                    composer.end(false)
                    text
                } else if (showProvider) {
                    composer.startReplaceGroup(-628034114)
                    // The non-null assertion holds because showProvider is true only when provider
                    // is non-null.
                    val text = ResourceStrings.format(R.string.ns_model_on_said, arrayOf<Any?>(modelName, provider!!.name), composer)
                    composer.end(false)
                    text
                } else {
                    composer.startReplaceGroup(-628031382)
                    val text = ResourceStrings.format(R.string.ns_model_said, arrayOf<Any?>(modelName), composer)
                    composer.end(false)
                    text
                }
                val modeTitle = NamespaceBar.modeTitle(mode, composer)
                val modeSaid = ResourceStrings.format(R.string.ns_mode_said, arrayOf<Any?>(ModeNames.label(mode, composer)), composer)
                val modeColor = NamespaceBar.modeColor(mode)
                val modelBlock = Lambdas.rememberBlock(-2001172274, ModelChipContent(modelSaid, onModelClick, showProvider, provider, modelName, modelOverride), composer)
                val modeBlock = Lambdas.rememberBlock(753178558, ChipContent(modeSaid, onModeClick, modeColor, mode, modeTitle, 5), composer)
                val projectBlock = Lambdas.rememberBlock(75510006, ProjectChipContent(onProjectClick, projectSaid, projectName, isNew), composer)
                val modelSlots: List<*>
                // This uses the same test as the model label: one slot when neither effort nor
                // provider is shown, two otherwise.
                if (!showProvider && (modelOverride?.effort as String?) == null) {
                    composer.startReplaceGroup(-627976467)
                    modelSlots = Lists.listOfOne(Lambdas.rememberBlock(1925480794, BlockSlot(modelBlock, 4), composer))
                } else {
                    composer.startReplaceGroup(-627978974)
                    modelSlots = Lists.listOfAll(arrayOf<ComposableFn>(
                        Lambdas.rememberBlock(-212519126, BlockSlot(modelBlock, 2), composer),
                        Lambdas.rememberBlock(-330155895, BlockSlot(modelBlock, 3), composer)
                    ))
                }
                composer.end(false)
                NamespaceBar.layout(
                    projectBlock,
                    modelSlots,
                    Lists.listOfAll(arrayOf<ComposableFn>(
                        Lambdas.rememberBlock(-1787166448, BlockSlot(modeBlock, 5), composer),
                        Lambdas.rememberBlock(-1341629137, BlockSlot(modeBlock, 6), composer)
                    )),
                    Sizing.fillMaxWidth(ModifierRoot.instance, 1.0f),
                    0.0f,
                    composer,
                    3462
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // On recomposition the function is called again with the same arguments and the
                // original flags.
                scope.updateBlock = NamespaceDialogRestart(projectId, newName, projects, path, provider, modelChoice, models, mode, onProjectClick, onModelClick, onModeClick, modelOverride, flags)
            }
        }

        @JvmStatic
        fun CloseButton(onClick: ClickHandler, composer: UiComposer, flags: Int) {
            composer.startRestartGroup(-1639620881)
            val dirty = (if (composer.changedInstance(onClick)) 4 else 2) or flags
            // The body is skipped only when onClick reports unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val label = ResourceStrings.get(R.string.close, composer)
                val background = Backgrounds.background(Sizing.fillMaxSizeModifier, UiColor.copyAlpha(0.55f, Palette.background), Shapes.rectangle)
                val remembered = composer.rememberedValue()
                val empty = Slots.empty
                val clickable = Lambdas.clickable(
                    background,
                    (if (remembered === empty) ComposeHelpers.newInteractionSource(composer) else remembered) as InteractionTracker,
                    false,
                    ResourceStrings.get(R.string.close, composer),
                    RoleValue(0),
                    onClick,
                    4
                )
                val labelChanged = composer.changed(label)
                var semantics = composer.rememberedValue()
                // The semantics block is rebuilt only when the label changes or nothing has been
                // remembered yet.
                if (labelChanged || semantics === empty) {
                    semantics = LabelSemantics(3, label)
                    composer.updateRememberedValue(semantics)
                }
                Boxes.box(Semantics.semantics(clickable, false, semantics as SemanticsBlock), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CallbackRestart(flags, 7, onClick)
            }
        }

        @JvmStatic
        fun ProviderRow(type: ProviderType, onClick: ClickHandler, modifier: UiModifier, isAdd: Boolean, composer: UiComposer, flags: Int) {
            composer.startRestartGroup(1948692034)
            val dirty = flags or (if (composer.changedInstance(type)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
                (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedBoolean(isAdd)) 2048 else 1024)
            // 0x492 means type, onClick, modifier and isAdd all report unchanged, with bit 0
            // clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val name = ResourceStrings.get(type.labelRes, composer)
                val title: String
                if (isAdd) {
                    title = ComposeHelpers.groupedString(composer, 87311370, R.string.au_add_provider, composer, false)
                } else {
                    composer.startReplaceGroup(87312806)
                    composer.end(false)
                    title = name
                }
                ListItems.item(
                    modifier, null, null, onClick, title, null,
                    Lambdas.rememberBlock(-864471049, ProviderItemContent(name, type, isAdd), composer),
                    composer,
                    dirty shr 6 and 0xe or 0x180000 or (dirty shl 6 and 0x1c00),
                    38
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderItemRestart(type, onClick, modifier, isAdd, flags)
            }
        }

        @JvmStatic
        fun CursorHandle(state: SelectionState, composer: UiComposer, flags: Int) {
            composer.startRestartGroup(-1436003720)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val layout = state.layoutState
                // The handle is drawn only when there is a layout, the handle is marked visible,
                // and the text is not empty.
                if (layout != null && layout.handleVisible.value && state.textValue().let { it != null && it.text.length > 0 }) {
                    composer.startReplaceGroup(-2112351432)
                    val stateChanged = composer.changed(state)
                    var observer = composer.rememberedValue()
                    val empty = Slots.empty
                    if (stateChanged || observer === empty) {
                        observer = CursorDragHandler(state)
                        composer.updateRememberedValue(observer)
                    }
                    val dragObserver = observer as DragObserver
                    val density = composer.consume(Locals.density) as ScreenDensity
                    val mapping = state.offsetMapping
                    val selection = state.fieldValue().selection
                    // The upper 32 bits of the packed selection are its start offset, which is
                    // mapped into transformed-text coordinates.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = state.layoutState?.layoutResult()!!
                    val textLayout = layoutResult.layout
                    // The offset is clamped to [0, text length], so an offset of 12 on a
                    // 10-character text uses 10.
                    val rect = textLayout.cursorRect(Ranges.coerceIn(offset, 0, textLayout.input.text.text.length))
                    val left = rect.left
                    // This centres the handle on a cursor toPx(2.0f) wide. If that returns 6 px
                    // and left is 40, x becomes 43.
                    val x = density.toPx(2.0f) / 2.0f + left
                    val bottom = rect.bottom
                    // Handle position packed as two float bit patterns in one long
                    val position = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    // The offset provider and the position semantics are rebuilt only when the
                    // packed position changes.
                    val positionChanged = composer.changedLong(position)
                    var rememberedProvider = composer.rememberedValue()
                    if (positionChanged || rememberedProvider === empty) {
                        rememberedProvider = FixedOffsetProvider(position)
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val offsetProvider = rememberedProvider as OffsetProvider
                    // The pointer handler is recreated when either the drag observer or the state
                    // instance changes.
                    val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(state)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = DragPointerHandler(1, dragObserver, state)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val handler = rememberedHandler as PointerInputEventHandler
                    val modifier = PointerInput.pointerInput(ModifierRoot.instance, dragObserver, handler)
                    // Each remembered slot needs its own change check, so the position is compared
                    // again here.
                    val semanticsChanged = composer.changedLong(position)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = PositionSemantics(3, position)
                        composer.updateRememberedValue(semantics)
                    }
                    Handles.cursorHandle(offsetProvider, Semantics.semantics(modifier, false, semantics as SemanticsBlock), 0L, composer, 0)
                } else {
                    // The else branch opens an empty group so that the single end call below
                    // closes a group on both paths.
                    composer.startReplaceGroup(2132946858)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestart(state, flags, 8)
            }
        }
    }
}
