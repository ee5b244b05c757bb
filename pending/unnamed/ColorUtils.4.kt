package unnamed

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pelritra.hypernova.R

// One part of a larger class: the helpers called below without a receiver
// (readString, setText, getFlag, getLabel, getTitle, describeReason, newAdSpec,
// showNamespaceDialog) and the initialisation of the fields below live in its
// other parts.
object ColorUtils {
    @JvmField
    val emptyDescriptors: Array<Descriptor> = emptyArray()

    @JvmField
    val headerContent: ComposableLambda

    @JvmField
    val bodyContent: ComposableLambda

    @JvmField
    val footerContent: ComposableLambda

    @JvmField
    val defaultKey: StateKey

    @JvmField
    val primaryTag: Tag

    @JvmField
    val secondaryTag: Tag

    @JvmField
    val primaryToken: Token

    @JvmField
    val secondaryToken: Token

    @JvmField
    val tertiaryToken: Token

    @JvmField
    val accentToken: Token

    @JvmField
    val lock: Any

    /**
     * Composes the new-session sheet: the prompt with dictation, completions and attachments, the
     * tool, project, model and instructions options, the start button, and at most one picker
     * sheet. composer and changed come from the caller's composition.
     */
    @JvmStatic
    fun NewSessionScreen(
        host: HostConnection,
        projectId: String?,
        onOpenSession: ValueCallback,
        key: Long,
        composer: Composer2,
        changed: Int,
    ) {
        composer.startRestartGroup(-1653480880)
        // Each argument gets a three-bit field in dirty: host at bits 1-3 (0xe), projectId at 4-6
        // (0x70), onOpenSession at 7-9 (0x380), key at 10-12 (0x1c00). Inside a field, 2 marks
        // unchanged and 4 marks changed, so 32, 256 and 2048 mean "changed" for the later fields.
        // Adding, removing or reordering a parameter shifts every mask and comparison below.
        val dirty = changed or (if (composer.changed(host)) 4 else 2) or
            (if (composer.changed(projectId)) 32 else 16) or
            (if (composer.changedInstance(onOpenSession)) 256 else 128) or
            (if (composer.changedLong(key)) 2048 else 1024)
        // Runs the body only when something forces a recomposition (bit 0) or some argument is not
        // unchanged. Masking with 0x493 keeps bit 0 and the low bit of each field. 1170 is 2 + 16
        // + 128 + 1024, the pattern where all four arguments are unchanged, so any change or
        // forced run composes and anything else skips.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val backdrop = composer.consume(GlassEffect.localBackdrop) as GlassBackdrop
            val sessionClient = composer.consume(AppLocals.localSessionClient) as SessionClient
            val context = composer.consume(ContextLocals.localContext()) as Context
            val accountActions = composer.consume(AppLocals.localAccountActions) as AccountActions
            val keyboard = composer.consume(UiLocals.localKeyboard) as KeyboardController
            val bottomInset = InsetsPadding.asPaddingValues(InsetsAccess.current(composer).navigationBars, composer).bottom()
            val topInset = InsetsPadding.asPaddingValues(InsetsAccess.current(composer).statusBars, composer).top()
            val projects = host.projects()
            val providers = host.providers()
            // Every rememberedValue/updateRememberedValue pair reads and writes the next slot in
            // call order. The sequence of these calls must be the same on every composition
            // outside keyed groups, or each slot hands back another slot's object and the casts
            // fail.
            var prefsSlot = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            // EMPTY marks a slot that has never been written. prefs is opened only then and reused
            // after that.
            if (prefsSlot === empty) {
                prefsSlot = PreferencesFactory.open(context)
                composer.updateRememberedValue(prefsSlot)
            }
            val prefs = prefsSlot as SessionPreferences

            val projectsChanged = composer.changedInstance(projects)
            val projectIdFlags = dirty and 0x70
            // The initial project choice is rebuilt when the projects list instance changes, when
            // projectId changes (field value 32), or when prefs changes.
            val projectInitChanged = projectsChanged or (projectIdFlags == 32) or composer.changedInstance(prefs)
            var projectInitSlot = composer.rememberedValue()
            if (projectInitChanged || projectInitSlot === empty) {
                projectInitSlot = SavedStateInit(projects, projectId, prefs, 19)
                composer.updateRememberedValue(projectInitSlot)
            }
            val selectedProject =
                StateSaving.rememberSaveable(arrayOf<Any>(), projectInitSlot as ActionCallback, composer, 0) as MutableState

            var nameInitSlot = composer.rememberedValue()
            if (nameInitSlot === empty) {
                nameInitSlot = EmptyStateInit(10)
                composer.updateRememberedValue(nameInitSlot)
            }
            val newProjectName =
                StateSaving.rememberSaveable(arrayOf<Any>(), nameInitSlot as ActionCallback, composer, 48) as MutableState

            val account = host.account()
            var nowSlot = composer.rememberedValue()
            if (nowSlot === empty) {
                // Taken once and kept for the life of this composition. The limit check, default
                // provider, project sheet and account describer all see one stable time instead of
                // a new one on every recomposition.
                nowSlot = System.currentTimeMillis()
                composer.updateRememberedValue(nowSlot)
            }
            val now = (nowSlot as Number).toLong()
            val accountLimited = account.isLimited(now)
            // A default provider is only picked while the account is limited. Otherwise it stays
            // null and the provider initializer below gets null.
            val defaultProvider: Provider? = if (accountLimited) {
                ProviderSelection.select(providers, account, null, now)
            } else {
                null
            }

            val providerInitChanged = composer.changed(defaultProvider) or composer.changedInstance(prefs) or
                composer.changedInstance(providers)
            var providerInitSlot = composer.rememberedValue()
            if (providerInitChanged || providerInitSlot === empty) {
                providerInitSlot = SavedStateInit(defaultProvider, prefs, providers, 20)
                composer.updateRememberedValue(providerInitSlot)
            }
            val selectedProviderId =
                StateSaving.rememberSaveable(arrayOf<Any>(), providerInitSlot as ActionCallback, composer, 0) as MutableState

            val modelInitChanged = composer.changedInstance(prefs) or composer.changed(selectedProviderId)
            var modelInitSlot = composer.rememberedValue()
            if (modelInitChanged || modelInitSlot === empty) {
                modelInitSlot = DependentStateInit(20, prefs, selectedProviderId)
                composer.updateRememberedValue(modelInitSlot)
            }
            val selectedModelId =
                StateSaving.rememberSaveable(arrayOf<Any>(), modelInitSlot as ActionCallback, composer, 0) as MutableState

            val instructionsInitChanged = composer.changedInstance(prefs)
            var instructionsInitSlot = composer.rememberedValue()
            if (instructionsInitChanged || instructionsInitSlot === empty) {
                instructionsInitSlot = PreferenceStateInit(prefs, 2)
                composer.updateRememberedValue(instructionsInitSlot)
            }
            val instructions =
                StateSaving.rememberSaveable(arrayOf<Any>(), instructionsInitSlot as ActionCallback, composer, 0) as MutableState

            var promptInitSlot = composer.rememberedValue()
            if (promptInitSlot === empty) {
                promptInitSlot = EmptyStateInit(11)
                composer.updateRememberedValue(promptInitSlot)
            }
            val prompt =
                StateSaving.rememberSaveable(arrayOf<Any>(), promptInitSlot as ActionCallback, composer, 48) as MutableState

            val navigator = composer.consume(AppLocals.localNavigator) as ValueCallback
            var keepDraftSlot = composer.rememberedValue()
            if (keepDraftSlot === empty) {
                keepDraftSlot = States.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(keepDraftSlot)
            }
            val keepDraft = keepDraftSlot as MutableState
            var pendingSessionSlot = composer.rememberedValue()
            if (pendingSessionSlot === empty) {
                pendingSessionSlot = States.mutableStateOf(null)
                composer.updateRememberedValue(pendingSessionSlot)
            }
            val pendingSession = pendingSessionSlot as MutableState
            val promptChanged = composer.changed(prompt)
            var saveDraftSlot = composer.rememberedValue()
            if (promptChanged || saveDraftSlot === empty) {
                saveDraftSlot = StateTransfer(keepDraft, pendingSession, prompt, 1)
                composer.updateRememberedValue(saveDraftSlot)
            }
            val saveDraft = saveDraftSlot as ValueCallback
            // Keyed on Unit, so the effect is registered once. A rebuilt saveDraft does not
            // restart it.
            ComposeHelpers.disposableEffect(Unit, saveDraft, composer)

            var startingSlot = composer.rememberedValue()
            if (startingSlot === empty) {
                startingSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(startingSlot)
            }
            val starting = startingSlot as MutableState
            var errorSlot = composer.rememberedValue()
            if (errorSlot === empty) {
                errorSlot = States.mutableStateOf(null)
                composer.updateRememberedValue(errorSlot)
            }
            val errorMessage = errorSlot as MutableState
            var sheetInitSlot = composer.rememberedValue()
            if (sheetInitSlot === empty) {
                sheetInitSlot = EmptyStateInit(12)
                composer.updateRememberedValue(sheetInitSlot)
            }
            val openSheet =
                StateSaving.rememberSaveable(arrayOf<Any>(), sheetInitSlot as ActionCallback, composer, 48) as MutableState

            // The literal key is marked static (6), and host's change bits move from bits 1-3 up
            // to bits 4-6 (0x70). That matches host being the callee's second parameter.
            // rememberDictation and rememberCompletions take host first, so they get hostFlags
            // unshifted.
            val attachmentHandles =
                Attachments.rememberAttachments("\u0000new-session", host, composer, ((dirty shl 3) and 0x70) or 6)
            val attachmentState = attachmentHandles.state as AttachmentState
            val pickers = attachmentHandles.pickers as AttachmentPickers

            val keyFlags = dirty and 0x1c00
            val keyChanged = keyFlags == 2048
            var handledKeySlot = composer.rememberedValue()
            if (keyChanged || handledKeySlot === empty) {
                handledKeySlot = KeyedStateInit(key)
                composer.updateRememberedValue(handledKeySlot)
            }
            val handledKey =
                StateSaving.rememberSaveable(arrayOf<Any>(), handledKeySlot as ActionCallback, composer, 0) as MutableState
            val selectionChanged = (keyFlags == 2048) or composer.changed(handledKey) or
                composer.changedInstance(projects) or (projectIdFlags == 32) or composer.changed(selectedProject) or
                composer.changed(prompt)
            var selectionSlot = composer.rememberedValue()
            if (selectionChanged || selectionSlot === empty) {
                selectionSlot = ProjectSelectionEffect(key, projects, handledKey, projectId, selectedProject, prompt, null)
                composer.updateRememberedValue(selectionSlot)
            }
            // A new key from the caller restarts the selection effect. handledKey was rebuilt for
            // that key just above.
            ComposeHelpers.launchedEffect(selectionSlot as EffectBlock, composer, key)

            var providerModelsSlot = composer.rememberedValue()
            if (providerModelsSlot === empty) {
                providerModelsSlot = States.mutableStateOf(null)
                composer.updateRememberedValue(providerModelsSlot)
            }
            val providerModels = providerModelsSlot as MutableState
            var modelsLoadingSlot = composer.rememberedValue()
            if (modelsLoadingSlot === empty) {
                modelsLoadingSlot = States.mutableStateOf(java.lang.Boolean.TRUE)
                composer.updateRememberedValue(modelsLoadingSlot)
            }
            val modelsLoading = modelsLoadingSlot as MutableState
            // hostFlags == 4 is used below as "host changed" in every initializer and callback
            // that captures host.
            val hostFlags = dirty and 0xe
            val hostChanged = hostFlags == 4
            var loaderSlot = composer.rememberedValue()
            if (hostChanged || loaderSlot === empty) {
                loaderSlot = ModelListLoader(host, providerModels, modelsLoading, null, 2)
                composer.updateRememberedValue(loaderSlot)
            }
            // Keyed on host, so provider models reload for a new host. modelsLoading starts true,
            // so the sheet shows loading until the first load finishes.
            ComposeHelpers.launchedEffect(loaderSlot as EffectBlock, composer, host)

            val codexStatus = host.toolStatus()
            val primaryStatus = host.primaryStatus()
            // The primary tool is present but unavailable, so only Codex can run.
            val primaryUnavailable = primaryStatus != null && !primaryStatus.available
            val primaryUsable = !primaryUnavailable
            val codexAvailable = codexStatus != null && codexStatus.isAvailable()
            // The picker only appears when both tools can run. In every other case the choice is
            // already fixed by availability.
            val showToolPicker = !primaryUnavailable && codexAvailable
            val toolInitChanged = composer.changedInstance(prefs) or (hostFlags == 4) or composer.changed(codexStatus) or
                composer.changedBoolean(primaryUsable) or composer.changedBoolean(codexAvailable)
            var toolInitSlot = composer.rememberedValue()
            if (toolInitChanged || toolInitSlot === empty) {
                toolInitSlot = ToolSelectionInit(prefs, host, codexStatus, primaryUsable, codexAvailable)
                composer.updateRememberedValue(toolInitSlot)
            }
            val selectedTool =
                StateSaving.rememberSaveable(arrayOf<Any>(), toolInitSlot as ActionCallback, composer, 0) as MutableState
            // Example: with Codex available and primaryStatus null, Codex is used only if "codex"
            // is selected. With the primary tool unavailable, Codex is used whatever the
            // selection. With Codex unavailable, it is never used.
            val usesCodex = codexAvailable && ((selectedTool.value as String?) == "codex" || primaryUnavailable)

            val codexModelChanged = composer.changedInstance(prefs)
            var codexModelSlot = composer.rememberedValue()
            if (codexModelChanged || codexModelSlot === empty) {
                codexModelSlot = PreferenceStateInit(prefs, 0)
                composer.updateRememberedValue(codexModelSlot)
            }
            val codexModelId =
                StateSaving.rememberSaveable(arrayOf<Any>(), codexModelSlot as ActionCallback, composer, 0) as MutableState
            val codexEffortChanged = composer.changedInstance(prefs)
            var codexEffortSlot = composer.rememberedValue()
            if (codexEffortChanged || codexEffortSlot === empty) {
                codexEffortSlot = PreferenceStateInit(prefs, 1)
                composer.updateRememberedValue(codexEffortSlot)
            }
            val codexEffort =
                StateSaving.rememberSaveable(arrayOf<Any>(), codexEffortSlot as ActionCallback, composer, 0) as MutableState
            val codexInstructionsChanged = composer.changedInstance(prefs)
            var codexInstructionsSlot = composer.rememberedValue()
            if (codexInstructionsChanged || codexInstructionsSlot === empty) {
                codexInstructionsSlot = PreferenceStateInit(prefs, 3)
                composer.updateRememberedValue(codexInstructionsSlot)
            }
            val codexInstructions =
                StateSaving.rememberSaveable(arrayOf<Any>(), codexInstructionsSlot as ActionCallback, composer, 0) as MutableState
            var codexModelsSlot = composer.rememberedValue()
            if (codexModelsSlot === empty) {
                codexModelsSlot = States.mutableStateOf(null)
                composer.updateRememberedValue(codexModelsSlot)
            }
            val codexModels = codexModelsSlot as MutableState
            var codexModelsNoteSlot = composer.rememberedValue()
            if (codexModelsNoteSlot === empty) {
                codexModelsNoteSlot = States.mutableStateOf(null)
                composer.updateRememberedValue(codexModelsNoteSlot)
            }
            val codexModelsNote = codexModelsNoteSlot as MutableState
            val whenOnLabel = Resources2.stringResource(R.string.cx_models_when_on, composer)
            // Used only as an effect key, so the model fetch runs again when readiness flips. It
            // is null when there is no tool status.
            val codexReadyKey: Boolean? = if (codexStatus != null) codexStatus.isReady() else null
            val fetchChanged = composer.changedBoolean(codexAvailable) or composer.changed(codexStatus) or
                composer.changed(whenOnLabel) or (hostFlags == 4)
            var fetchSlot = composer.rememberedValue()
            if (fetchChanged || fetchSlot === empty) {
                fetchSlot = ModelListFetch(codexAvailable, codexStatus, whenOnLabel, host, codexModels, codexModelsNote, null)
                composer.updateRememberedValue(fetchSlot)
            }
            // Re-fetches the Codex model list when the host, Codex availability or readiness
            // changes.
            ComposeHelpers.launchedEffectThreeKeys(host, codexAvailable, codexReadyKey, fetchSlot as EffectBlock, composer)

            val codexModelList = codexModels.value as List<*>?
            val syncChanged = composer.changed(codexModelId) or composer.changed(codexEffort)
            var syncSlot = composer.rememberedValue()
            if (syncChanged || syncSlot === empty) {
                syncSlot = ModelSelectionSync(codexModels, codexModelId, codexEffort, null, 6)
                composer.updateRememberedValue(syncSlot)
            }
            // Keyed on the list value, so this runs again each time a new Codex model list is
            // loaded or cleared.
            ComposeHelpers.launchedEffect(syncSlot as EffectBlock, composer, codexModelList)
            val codexModelsLoaded = codexModels.value as List<*>?
            val codexModelInfo: ModelInfo? = if (codexModelsLoaded != null) {
                ComposeHelpers.findModel(codexModelId.value as String?, codexModelsLoaded)
            } else {
                null
            }
            val attachments = attachmentState.items()
            val hostAway = HostState.isAway(host)

            // An existing project that vanished from the host falls back to the default one.
            if (readString(selectedProject) != "\u0000new") {
                if (!projects.any { (it as Project).id() == readString(selectedProject) }) {
                    // If defaultProjectId gives null, the choice reverts to the new-project marker
                    // rather than staying on a missing id. The write happens during composition
                    // and causes another pass.
                    val fallback = ProjectPaths.defaultProjectId(null, null, projects)
                    setText(selectedProject, fallback ?: "\u0000new")
                }
            }

            // Match by the stored provider id, else take the first provider. provider is null only
            // when the providers list is empty.
            val matchedProvider = providers.firstOrNull { (it as Provider).id() == getTitle(selectedProviderId) } as Provider?
            val provider: Provider? = matchedProvider ?: providers.firstOrNull() as Provider?
            val loadedModels = providerModels.value as List<*>?
            val providerChanged = composer.changed(provider)
            // The model list is recomputed only when the loaded list or the provider changes.
            // Otherwise the remembered list is reused.
            val modelsChanged = composer.changed(loadedModels) or providerChanged
            var modelsSlot = composer.rememberedValue()
            if (modelsChanged || modelsSlot === empty) {
                var available: List<*>?
                if (provider != null) {
                    available = ModelCatalog.modelsFor(provider, providerModels.value as List<*>?)
                    // DEFAULT_MODELS is used when there is no provider or the catalog has nothing
                    // for it, so models is never null here.
                    if (available == null) {
                        available = ModelCatalog.DEFAULT_MODELS
                    }
                } else {
                    available = ModelCatalog.DEFAULT_MODELS
                }
                modelsSlot = available
                composer.updateRememberedValue(modelsSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val models = modelsSlot as List<Model>
            // find gives null when the stored id is null or not in models.
            var foundModel: Model? = ModelCatalog.find(selectedModelId.value as String?, models)
            if (foundModel == null) {
                var requested = selectedModelId.value as String?
                if (requested != null) {
                    // A stored id only stands on its own while the provider's list is unknown.
                    if ((providerModels.value as List<*>?) != null) {
                        requested = null
                    }
                    foundModel = if (requested != null) {
                        // Example: stored id "x" is missing from DEFAULT_MODELS and the provider
                        // list has not loaded. A Model built from "x", with displayName("x") as
                        // its label, stands in so the choice is not lost before the list arrives.
                        Model(requested, ModelNames.displayName(requested), requested, null, null, null, null, 248)
                    } else {
                        null
                    }
                } else {
                    foundModel = null
                }
            }
            // An unknown id with a loaded list, or no stored id, falls back to the first model.
            // This relies on models not being empty.
            val model: Model = foundModel ?: models.first()

            val glassLayer = GlassEffect.rememberLayer(backdrop, "home", composer, 48)
            val sheetShape = Shapes.sheet()
            val projectName = newProjectName.value as String
            // Trimmed first, so surrounding spaces neither break nor satisfy the pattern.
            val nameValid = ProjectPaths.namePattern.matches(projectName.trim())
            // Example: a blank prompt with one ready attachment can start; "hi" with the
            // new-project marker and a name failing namePattern after trim cannot. Nothing can
            // start while a start is already running.
            val canStart = !(starting.value as Boolean) &&
                (!(prompt.value as String).isBlank() || !attachments.isEmpty()) && attachmentState.isReady() &&
                (readString(selectedProject) != "\u0000new" || nameValid)

            var focusSlot = composer.rememberedValue()
            if (focusSlot === empty) {
                focusSlot = FocusHandle()
                composer.updateRememberedValue(focusSlot)
            }
            val focusRequester = focusSlot as FocusHandle
            var promptFocusedSlot = composer.rememberedValue()
            if (promptFocusedSlot === empty) {
                promptFocusedSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(promptFocusedSlot)
            }
            val promptFocused = promptFocusedSlot as MutableState
            var refocusSlot = composer.rememberedValue()
            if (refocusSlot === empty) {
                refocusSlot = States.mutableStateOf(java.lang.Boolean.FALSE)
                composer.updateRememberedValue(refocusSlot)
            }
            val refocusAfterSheet = refocusSlot as MutableState
            val keyboardChanged = composer.changed(keyboard)
            var keyboardSlot = composer.rememberedValue()
            if (keyboardChanged || keyboardSlot === empty) {
                keyboardSlot = KeyboardFocusEffect(focusRequester, keyboard, null, 27)
                composer.updateRememberedValue(keyboardSlot)
            }
            // Keyed on Unit, so this runs once when the screen enters composition, not on later
            // recompositions.
            ComposeHelpers.launchedEffect(keyboardSlot as EffectBlock, composer, Unit)
            val sheetValue = openSheet.value as ComposerSheet?
            val sheetFocusChanged = composer.changed(openSheet) or composer.changed(keyboard)
            var sheetFocusSlot = composer.rememberedValue()
            if (sheetFocusChanged || sheetFocusSlot === empty) {
                sheetFocusSlot = SheetFocusEffect(openSheet, refocusAfterSheet, focusRequester, keyboard, null, 11)
                composer.updateRememberedValue(sheetFocusSlot)
            }
            // Keyed on the open sheet, so it runs each time a sheet opens, switches or closes.
            ComposeHelpers.launchedEffect(sheetFocusSlot as EffectBlock, composer, sheetValue)

            val newSessionTitle = Resources2.stringResource(R.string.new_session, composer)
            val base = ModifierRoot.INSTANCE
            val fillScreen = Sizing.fillMaxSize(base)
            val imeInsets = InsetsAccess.current(composer).ime
            val navigationInsets = InsetsAccess.current(composer).navigationBars
            // Pads for the union of keyboard and navigation-bar insets, so the sheet sits above
            // whichever is taller. Top padding is the status bar plus 16.
            val rootModifier = ComposeHelpers.paddingDefault(
                LayoutHelpers.windowInsetsPadding(fillScreen, UnionInsets(imeInsets, navigationInsets)),
                0.0f, topInset + 16.0f, 0.0f, 0.0f, 13,
            )
            val boxAlignment = UiConstants.boxAlignment
            val rootPolicy = BoxLayout.measurePolicy(boxAlignment, false)
            val rootKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val rootLocals = composer.currentCompositionLocalMap()
            val rootMaterialized = ModifierOps.materialize(composer, rootModifier)
            // Each layout node follows the same order: open a reusable node, create it on first
            // insertion or reuse the existing one, then set policy, locals and key hash, apply
            // pending updates, and set the modifier. Every startReusableNode needs a matching
            // endNode.
            composer.startReusableNode()
            val inserting = composer.isInserting()
            val nodeFactory = NodeFactories.constructor
            if (inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiConstants.setMeasurePolicy
            NodeUpdates.set(setMeasurePolicy, composer, rootPolicy)
            val setCompositeKeyHash = UiConstants.setCompositeKeyHash
            LayoutShortcuts.setLocalsAndHash(composer, rootLocals, setCompositeKeyHash, rootKeyHash, composer)
            NodeUpdates.applyPending(composer)
            val setModifier = UiConstants.setModifier
            NodeUpdates.set(setModifier, composer, rootMaterialized)

            val sheetAlignment = UiConstants.sheetAlignment
            val boxScope = BoxScopeImpl.INSTANCE
            val sheetModifier = Borders.border(
                GlassEffect.glassSurface(
                    Clipping.clip(Sizing.fillMaxWidth(boxScope.align(sheetAlignment)), sheetShape),
                    glassLayer,
                    sheetShape,
                ),
                Strokes.stroke(0.1f, Palette.border()),
                sheetShape,
            )
            var pointerSlot = composer.rememberedValue()
            if (pointerSlot === empty) {
                pointerSlot = PointerHandlers.consumeAll
                composer.updateRememberedValue(pointerSlot)
            }
            // Taps on the sheet are consumed so they don't reach the content behind it.
            val blockingSheet = PointerInput.pointerInput(sheetModifier, Unit, pointerSlot as PointerInputEventHandler)
            val titleChanged = composer.changed(newSessionTitle)
            var semanticsSlot = composer.rememberedValue()
            if (titleChanged || semanticsSlot === empty) {
                semanticsSlot = ContentDescription(4, newSessionTitle)
                composer.updateRememberedValue(semanticsSlot)
            }
            // Example: a bottom inset of 24 gives 36 below the sheet's content.
            val sheetColumnModifier = ComposeHelpers.paddingDefault(
                Semantics.semantics(blockingSheet, semanticsSlot as ValueCallback),
                0.0f, 12.0f, 0.0f, bottomInset + 12.0f, 5,
            )
            val topArrangement = LayoutDefaults.top
            val columnAlignment = UiConstants.columnAlignment
            val sheetColumnPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
            val sheetColumnKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val sheetColumnLocals = composer.currentCompositionLocalMap()
            val sheetColumnMaterialized = ModifierOps.materialize(composer, sheetColumnModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, composer, sheetColumnPolicy)
            LayoutShortcuts.setLocalsAndHash(composer, sheetColumnLocals, setCompositeKeyHash, sheetColumnKeyHash, composer)
            NodeUpdates.applyPending(composer)
            NodeUpdates.set(setModifier, composer, sheetColumnMaterialized)

            val centerHorizontally = UiConstants.centerHorizontally
            val handleModifier = Clipping.clip(Sizing.size(HorizontalAlign(centerHorizontally), 36.0f, 4.0f), Shapes.pill())
            BoxLayout.box(ModifierOps.background(Palette.handle(), handleModifier), composer, 0)
            Spacers.spacer(composer, Sizing.height(base, 14.0f))
            Widgets.text(
                newSessionTitle, ComposeHelpers.paddingSymmetricDefault(base, 20.0f, 0.0f, 2), null, null, 0L, null,
                false, false, false, null, composer, 48, 1020,
            )
            Spacers.spacer(composer, Sizing.height(base, 12.0f))

            val promptReadChanged = composer.changed(prompt)
            var promptReadSlot = composer.rememberedValue()
            if (promptReadChanged || promptReadSlot === empty) {
                promptReadSlot = StateAction(3, prompt)
                composer.updateRememberedValue(promptReadSlot)
            }
            val readPrompt = promptReadSlot as ActionCallback
            val transcriptChanged = composer.changed(prompt)
            var transcriptSlot = composer.rememberedValue()
            if (transcriptChanged || transcriptSlot === empty) {
                transcriptSlot = StateUpdate(prompt, errorMessage, 6)
                composer.updateRememberedValue(transcriptSlot)
            }
            val dictation =
                StateSaving.rememberDictation(host, readPrompt, transcriptSlot as ValueCallback, null, composer, hostFlags, 8)

            // Weight 1 lets this scrolling column take the height left between the title and the
            // options.
            val scrollModifier = ComposeHelpers.paddingSymmetricDefault(
                LayoutDefaults.verticalScroll(WeightModifier(1.0f, false), LayoutDefaults.rememberScrollState(composer)),
                20.0f, 0.0f, 2,
            )
            val scrollPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
            val scrollKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val scrollLocals = composer.currentCompositionLocalMap()
            val scrollMaterialized = ModifierOps.materialize(composer, scrollModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, composer, scrollPolicy)
            LayoutShortcuts.setLocalsAndHash(composer, scrollLocals, setCompositeKeyHash, scrollKeyHash, composer)
            NodeUpdates.applyPending(composer)
            NodeUpdates.set(setModifier, composer, scrollMaterialized)

            val dictationStatus = dictation.status.value as DictationStatus
            val toggleChanged = composer.changed(dictation)
            var toggleSlot = composer.rememberedValue()
            if (toggleChanged || toggleSlot === empty) {
                toggleSlot = DictationToggle(dictation)
                composer.updateRememberedValue(toggleSlot)
            }
            val onToggleDictation = toggleSlot as ActionCallback
            val cancelChanged = composer.changed(dictation)
            var cancelSlot = composer.rememberedValue()
            if (cancelChanged || cancelSlot === empty) {
                cancelSlot = DictationCancel(dictation, 5)
                composer.updateRememberedValue(cancelSlot)
            }
            val onCancelDictation = cancelSlot as ActionCallback
            val contextChanged = composer.changedInstance(context)
            var settingsSlot = composer.rememberedValue()
            if (contextChanged || settingsSlot === empty) {
                settingsSlot = OpenAppSettings(context, 5)
                composer.updateRememberedValue(settingsSlot)
            }
            DictationUi.permissionEffect(
                dictationStatus, onToggleDictation, onCancelDictation, settingsSlot as ActionCallback, null, composer, 0,
            )
            // The field fades out over 180 while dictating and fades back when dictation ends.
            val fieldAlpha = Animations.animateFloat(
                if (dictation.isActive()) 0.0f else 1.0f, newAdSpec(180, 6, null), "field", composer, 3120,
            )
            // Raises this box above its siblings while dictating and drops it back afterwards.
            val fieldLayer = if (dictation.isActive()) 1.0f else 0.0f
            val layerModifier = ZIndexModifier(fieldLayer)
            val fieldPolicy = BoxLayout.measurePolicy(boxAlignment, false)
            val fieldKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val fieldLocals = composer.currentCompositionLocalMap()
            val fieldMaterialized = ModifierOps.materialize(composer, layerModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, composer, fieldPolicy)
            LayoutShortcuts.setLocalsAndHash(composer, fieldLocals, setCompositeKeyHash, fieldKeyHash, composer)
            NodeUpdates.applyPending(composer)
            NodeUpdates.set(setModifier, composer, fieldMaterialized)

            val promptText = prompt.value as String
            val promptEditChanged = composer.changed(prompt)
            var promptEditSlot = composer.rememberedValue()
            if (promptEditChanged || promptEditSlot === empty) {
                promptEditSlot = StateUpdate(prompt, errorMessage, 7)
                composer.updateRememberedValue(promptEditSlot)
            }
            val onPromptChange = promptEditSlot as ValueCallback
            val focusedModifier = Inputs.focusRequester(base, focusRequester)
            var focusChangeSlot = composer.rememberedValue()
            if (focusChangeSlot === empty) {
                focusChangeSlot = StateCallback(19, promptFocused)
                composer.updateRememberedValue(focusChangeSlot)
            }
            val focusTracked = LayoutDefaults.onFocusChanged(focusedModifier, focusChangeSlot as ValueCallback)
            val alphaChanged = composer.changed(fieldAlpha)
            var alphaSlot = composer.rememberedValue()
            if (alphaChanged || alphaSlot === empty) {
                alphaSlot = AlphaLayer(fieldAlpha, 3)
                composer.updateRememberedValue(alphaSlot)
            }
            Inputs.textField(
                promptText, onPromptChange, SessionUi.graphicsLayer(focusTracked, alphaSlot as ValueCallback),
                Resources2.stringResource(if (usesCodex) R.string.cx_prompt_new_hint else R.string.prompt_new_hint, composer),
                false, 3, 8, false, false,
                false, null, Resources2.stringResource(R.string.prompt, composer), null, true, composer, 1794048, 3072, 6016,
            )
            // The overlay is only composed while dictating. The else branch opens an empty group
            // under another key so the two branches stay distinct.
            if (dictation.isActive()) {
                composer.startReplaceGroup(-27799428)
                val mode = dictation.mode()
                val fullScreen = FullScreenMode.INSTANCE
                // In full-screen mode the overlay spans the width; otherwise it fills the box over
                // the prompt field.
                val overlayBase = if (mode == fullScreen) Sizing.fillMaxWidth(base) else boxScope.fillParent()
                val overlayAlphaChanged = composer.changed(fieldAlpha)
                var overlayAlphaSlot = composer.rememberedValue()
                if (overlayAlphaChanged || overlayAlphaSlot === empty) {
                    overlayAlphaSlot = AlphaLayer(fieldAlpha, 4)
                    composer.updateRememberedValue(overlayAlphaSlot)
                }
                DictationOverlay.overlay(
                    dictation, SessionUi.graphicsLayer(overlayBase, overlayAlphaSlot as ValueCallback), 4,
                    dictation.mode() != fullScreen, dictation.mode() == fullScreen, composer, 384, 0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-861486278)
                composer.endReplaceGroup()
            }
            // Closes the box holding the prompt field and dictation overlay. The scroll column
            // stays open for the completion list, hint and attachments.
            composer.endNode()

            // No completion query while Codex is in use, so the completion list and hint stay
            // hidden.
            val completionQuery: String? = if (usesCodex) {
                null
            } else {
                SessionUi.completionQuery(prompt.value as String)
            }
            val currentProject = readString(selectedProject)
            // With the new-project marker selected there is no project to pass, so completions get
            // null.
            val completions = SessionUi.rememberCompletions(
                host, if (currentProject == "\u0000new") null else currentProject, completionQuery != null, composer, hostFlags,
            )
            var requesterSlot = composer.rememberedValue()
            if (requesterSlot === empty) {
                requesterSlot = ViewRequester()
                composer.updateRememberedValue(requesterSlot)
            }
            val viewRequester = requesterSlot as ViewRequester
            val showingCompletions: Boolean = completionQuery != null
            val completionItems = completions.items()
            val revealChanged = composer.changed(completionQuery) or composer.changedInstance(viewRequester)
            var revealSlot = composer.rememberedValue()
            if (revealChanged || revealSlot === empty) {
                revealSlot = BringIntoViewEffect(completionQuery, viewRequester, null, 5)
                composer.updateRememberedValue(revealSlot)
            }
            // Keyed on whether completions show and on their items, so the list is brought into
            // view when it appears or changes.
            ComposeHelpers.launchedEffectTwoKeys(showingCompletions, completionItems, revealSlot as EffectBlock, composer)
            if (completionQuery != null) {
                // spacerGroup opens the replace group that the endReplaceGroup at the end of this
                // branch closes.
                LayoutShortcuts.spacerGroup(10.0f, 1924048305, composer, composer, base)
                val pickChanged = composer.changed(prompt)
                var pickSlot = composer.rememberedValue()
                if (pickChanged || pickSlot === empty) {
                    pickSlot = StateCallback(20, prompt)
                    composer.updateRememberedValue(pickSlot)
                }
                SessionUi.completionList(
                    completions, completionQuery, pickSlot as ValueCallback,
                    ViewRequests.bringIntoViewRequester(base, viewRequester), composer, 8, 0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1924247232)
                composer.endReplaceGroup()
            }
            val completionMatch = SessionUi.matchCompletion(completions, prompt.value as String)
            // A match with a blank description shows no hint.
            if (completionMatch != null && !completionMatch.description.isBlank()) {
                composer.startReplaceGroup(-1323396735)
                SessionUi.completionHint(
                    completionMatch, ComposeHelpers.paddingDefault(base, 4.0f, 8.0f, 0.0f, 0.0f, 12), composer, 48,
                )
            } else {
                composer.startReplaceGroup(1924434720)
            }
            composer.endReplaceGroup()
            if (!attachments.isEmpty()) {
                // As above, the group opened here is closed at the end of this branch.
                LayoutShortcuts.spacerGroup(12.0f, 1924479639, composer, composer, base)
                val attachmentsChanged = composer.changed(attachmentState)
                var removeSlot = composer.rememberedValue()
                if (attachmentsChanged || removeSlot === empty) {
                    removeSlot = RemoveAttachment(attachmentState)
                    composer.updateRememberedValue(removeSlot)
                }
                Attachments.attachmentRow(attachments, removeSlot as ValueCallback, null, 0.0f, null, composer, 3072, 20)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1924611296)
                composer.endReplaceGroup()
            }
            // Closes the scrolling column opened before the dictation controls.
            composer.endNode()

            Spacers.spacer(composer, Sizing.height(base, 6.0f))
            val optionsModifier = ComposeHelpers.paddingSymmetricDefault(base, 16.0f, 0.0f, 2)
            val optionsPolicy = ColumnLayout.measurePolicy(topArrangement, columnAlignment, composer, 0)
            val optionsKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val optionsLocals = composer.currentCompositionLocalMap()
            val optionsMaterialized = ModifierOps.materialize(composer, optionsModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, composer, optionsPolicy)
            LayoutShortcuts.setLocalsAndHash(composer, optionsLocals, setCompositeKeyHash, optionsKeyHash, composer)
            NodeUpdates.applyPending(composer)
            NodeUpdates.set(setModifier, composer, optionsMaterialized)
            if (showToolPicker) {
                LayoutShortcuts.spacerGroup(4.0f, 2007647784, composer, composer, base)
                val tool = selectedTool.value as String?
                val toolChanged = composer.changed(selectedTool)
                var toolSlot = composer.rememberedValue()
                if (toolChanged || toolSlot === empty) {
                    toolSlot = StateUpdate(selectedTool, errorMessage, 3)
                    composer.updateRememberedValue(toolSlot)
                }
                CodexUi.toolPicker(
                    tool, toolSlot as ValueCallback, ComposeHelpers.paddingSymmetricDefault(base, 4.0f, 0.0f, 2),
                    composer, 384, 0,
                )
                Spacers.spacer(composer, Sizing.height(base, 2.0f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2007864009)
                composer.endReplaceGroup()
            }
            val projectValue = readString(selectedProject)
            val nameValue = newProjectName.value as String
            val homeDirectory = host.homeDirectory()
            // Codex and the primary tool keep separate instructions. The summary shows whichever
            // one applies.
            val instructionsValue = if (usesCodex) codexInstructions.value as String? else instructions.value as String?
            val pickProjectChanged = composer.changed(openSheet)
            var pickProjectSlot = composer.rememberedValue()
            if (pickProjectChanged || pickProjectSlot === empty) {
                pickProjectSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 1)
                composer.updateRememberedValue(pickProjectSlot)
            }
            val onPickProject = pickProjectSlot as ActionCallback
            val pickModelChanged = composer.changed(openSheet)
            var pickModelSlot = composer.rememberedValue()
            if (pickModelChanged || pickModelSlot === empty) {
                pickModelSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 2)
                composer.updateRememberedValue(pickModelSlot)
            }
            val onPickModel = pickModelSlot as ActionCallback
            val editInstructionsChanged = composer.changed(openSheet)
            var editInstructionsSlot = composer.rememberedValue()
            if (editInstructionsChanged || editInstructionsSlot === empty) {
                editInstructionsSlot = SheetOpener(promptFocused, refocusAfterSheet, openSheet, 3)
                composer.updateRememberedValue(editInstructionsSlot)
            }
            val onEditInstructions = editInstructionsSlot as ActionCallback
            val modelSummary: ModelSummary?
            if (!usesCodex) {
                composer.startReplaceGroup(2008280772)
                composer.endReplaceGroup()
                modelSummary = null
            } else {
                composer.startReplaceGroup(-1736331513)
                val summaryModels = codexModels.value as List<*>?
                val modelLabel = CodexUi.modelLabel(
                    codexModelId.value as String?,
                    Resources2.stringResource(R.string.model_label_default, composer),
                    summaryModels,
                )
                // Without a stored effort, the model's default effort is shown. effortLabel stays
                // null when the model is not in the loaded list either.
                var effort = codexEffort.value as String?
                if (effort == null) {
                    effort = if (codexModelInfo != null) codexModelInfo.defaultEffort() else null
                }
                val effortLabel: String?
                if (effort == null) {
                    composer.startReplaceGroup(2008481745)
                    composer.endReplaceGroup()
                    effortLabel = null
                } else {
                    composer.startReplaceGroup(2008481746)
                    effortLabel = CodexUi.effortLabel(effort, composer)
                    composer.endReplaceGroup()
                }
                modelSummary = ModelSummary(modelLabel, effortLabel)
                composer.endReplaceGroup()
            }
            showNamespaceDialog(
                projectValue, nameValue, projects, homeDirectory, provider, model, models, instructionsValue,
                onPickProject, onPickModel, onEditInstructions, modelSummary, composer, 0,
            )
            // The path notice only shows for a new project with a name typed. Example: with no
            // home directory and name " app ", the parts joined are "~", "/" and "app".
            if (readString(selectedProject) == "\u0000new" && (newProjectName.value as String).length > 0) {
                composer.startReplaceGroup(2008623664)
                val home = host.homeDirectory()
                val createsNotice = Resources2.stringResourceFormatted(
                    R.string.new_project_creates,
                    arrayOf<Any>(
                        TextJoiner.join(
                            if (home != null) ProjectPaths.shorten(home) else "~", "/",
                            (newProjectName.value as String).trim(),
                        ),
                    ),
                    composer,
                )
                val captionStyle = Typography2.caption
                val subtleColor = Palette.subtle()
                Labels.label(
                    createsNotice, ComposeHelpers.paddingDefault(base, 4.0f, 0.0f, 0.0f, 4.0f, 6), captionStyle,
                    subtleColor, 1, 0, composer, 24624, 32,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2008924457)
                composer.endReplaceGroup()
            }
            // The limit notice only concerns the primary tool, so it is hidden while Codex is
            // used.
            if (accountLimited && !usesCodex) {
                composer.startReplaceGroup(2009094709)
                val machineName: String
                if (host.isLocalMac()) {
                    composer.startReplaceGroup(-1736301606)
                    machineName = Resources2.stringResource(R.string.your_mac, composer)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1736300131)
                    composer.endReplaceGroup()
                    machineName = host.machine().name
                }
                val reason = describeReason(account, machineName, now, composer)
                // True when there is no provider at all or the chosen one is blocked.
                val blocked = !(provider != null && !provider.isBlocked())
                val providerNotice: String
                // Without a default provider the notice asks for one, and an add-provider button
                // follows. With a usable provider it names where the session will run. Otherwise
                // it explains the limit in warning colour.
                if (defaultProvider == null) {
                    composer.startReplaceGroup(-1736293777)
                    providerNotice = Resources2.stringResourceFormatted(
                        R.string.new_session_add_provider, arrayOf<Any>(reason), composer,
                    )
                    composer.endReplaceGroup()
                } else if (!blocked) {
                    composer.startReplaceGroup(-1736290486)
                    // Falls back to the default provider's name when no provider resolved.
                    val providerName = provider?.name() ?: defaultProvider.name()
                    providerNotice = Resources2.stringResourceFormatted(
                        R.string.new_session_runs_on, arrayOf<Any>(reason, providerName), composer,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1736286746)
                    providerNotice = Resources2.stringResourceFormatted(
                        R.string.new_session_why, arrayOf<Any>(reason), composer,
                    )
                    composer.endReplaceGroup()
                }
                val noticeStyle = Typography2.small()
                val noticeColor = if (blocked) Palette.warning() else Palette.secondaryText()
                Labels.label(
                    providerNotice, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), noticeStyle,
                    noticeColor, 0, 0, composer, 48, 48,
                )
                if (defaultProvider == null) {
                    composer.startReplaceGroup(-1736276131)
                    Widgets.button(
                        Resources2.stringResource(R.string.account_add_provider, composer), accountActions.addProvider,
                        null, ButtonStyle.Outline, 36.0f, AppIcon.Plus, false, composer,
                        224256, 68,
                    )
                } else {
                    composer.startReplaceGroup(2010141641)
                }
                composer.endReplaceGroup()
                // The first endReplaceGroup closes the button group; this one closes the group
                // opened for the whole limit notice.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2010159497)
                composer.endReplaceGroup()
            }
            if (hostAway) {
                composer.startReplaceGroup(2010300268)
                val awayNotice = Resources2.stringResource(R.string.start_mac_away, composer)
                val awayStyle = Typography2.small()
                val awayColor = Palette.secondaryText()
                Labels.label(
                    awayNotice, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), awayStyle, awayColor,
                    0, 0, composer, 48, 48,
                )
            } else {
                composer.startReplaceGroup(2010451145)
            }
            composer.endReplaceGroup()
            // errorMessage is read twice. The ?: "" guards against the value changing between the
            // check and the read.
            if ((errorMessage.value as String?) != null) {
                composer.startReplaceGroup(2010490918)
                val error = errorMessage.value as String?
                val errorText = error ?: ""
                val errorStyle = Typography2.small()
                val errorColor = Palette.ERROR
                Labels.label(
                    errorText, ComposeHelpers.paddingDefault(base, 4.0f, 2.0f, 0.0f, 4.0f, 4), errorStyle, errorColor,
                    0, 0, composer, 48, 48,
                )
            } else {
                composer.startReplaceGroup(2010616809)
            }
            composer.endReplaceGroup()
            // Closes the options column that holds the tool picker, summary and notices.
            composer.endNode()

            val actionsModifier = ComposeHelpers.paddingDefault(Sizing.fillMaxWidth(base), 8.0f, 2.0f, 16.0f, 0.0f, 8)
            val centerVertically = UiConstants.centerVertically
            val actionsPolicy = RowLayout.measurePolicy(LayoutDefaults.rowArrangement, centerVertically, composer, 48)
            val actionsKeyHash = LayoutHelpers.compositeKeyHash(composer).hashCode()
            val actionsLocals = composer.currentCompositionLocalMap()
            val actionsMaterialized = ModifierOps.materialize(composer, actionsModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, composer, actionsPolicy)
            LayoutShortcuts.setLocalsAndHash(composer, actionsLocals, setCompositeKeyHash, actionsKeyHash, composer)
            NodeUpdates.applyPending(composer)
            NodeUpdates.set(setModifier, composer, actionsMaterialized)
            // The attachment pickers are only offered when the host is not the local Mac.
            if (!host.isLocalMac()) {
                composer.startReplaceGroup(-621590957)
                val photosLabel = Resources2.stringResource(R.string.attach_photos, composer)
                val onPhotos = pickers.photos()
                val photosTint = Palette.secondaryText()
                Widgets.iconButton(AppIcon.Image, photosLabel, onPhotos, null, photosTint, composer, 6, 8)
                val cameraLabel = Resources2.stringResource(R.string.attach_camera, composer)
                val onCamera = pickers.camera()
                val cameraTint = Palette.secondaryText()
                Widgets.iconButton(AppIcon.Camera, cameraLabel, onCamera, null, cameraTint, composer, 6, 8)
                val filesLabel = Resources2.stringResource(R.string.attach_files, composer)
                val onFiles = pickers.files()
                val filesTint = Palette.secondaryText()
                Widgets.iconButton(AppIcon.File, filesLabel, onFiles, null, filesTint, composer, 6, 8)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-621222894)
                composer.endReplaceGroup()
            }
            Spacers.spacer(composer, WeightModifier(1.0f, true))
            // The dictation button stays while dictation is active even if it stops reporting
            // available, so an active session can still be stopped.
            if (!dictation.isAvailable() && !dictation.isActive()) {
                composer.startReplaceGroup(-620987790)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-621118486)
                DictationButton.button(dictation, false, false, null, false, composer, 432, 24)
                Spacers.spacer(composer, Sizing.width(base, 6.0f))
                composer.endReplaceGroup()
            }
            val startLabelId: Int
            if (starting.value as Boolean) {
                // This group is opened inside each branch but closed once after the label is
                // resolved.
                composer.startReplaceGroup(257064529)
                startLabelId = R.string.starting
            } else {
                composer.startReplaceGroup(257065774)
                startLabelId = R.string.start
            }
            val startLabel = Resources2.stringResource(startLabelId, composer)
            composer.endReplaceGroup()
            // Lists every value StartSessionAction captures. A value left out of this check would
            // keep its first captured copy in the callback until some other input changed.
            val startChanged = composer.changedBoolean(canStart) or composer.changed(prompt) or
                composer.changed(newProjectName) or composer.changed(selectedProject) or
                composer.changedInstance(sessionClient) or (hostFlags == 4) or composer.changedBoolean(usesCodex) or
                composer.changed(codexModelId) or composer.changed(codexInstructions) or composer.changed(codexEffort) or
                composer.changed(provider) or composer.changed(model) or composer.changed(instructions) or
                composer.changedInstance(context) or ((dirty and 0x380) == 256) or composer.changed(navigator)
            var startSlot = composer.rememberedValue()
            if (startChanged || startSlot === empty) {
                startSlot = StartSessionAction(
                    canStart, sessionClient, starting, errorMessage, prompt, pendingSession, newProjectName,
                    selectedProject, host, usesCodex, provider, model, codexModelId, codexInstructions, codexEffort,
                    instructions, context, onOpenSession, navigator, keepDraft,
                )
                composer.updateRememberedValue(startSlot)
            }
            val onStart = startSlot as ActionCallback
            // && binds tighter than ||. The button is enabled when the session can start and the
            // host is not away, and it also stays enabled the whole time a start is in progress.
            val startEnabled = canStart && !hostAway || (starting.value as Boolean)
            Widgets.button(startLabel, onStart, null, ButtonStyle.Primary, 44.0f, AppIcon.Send, startEnabled, composer, 224256, 4)
            // Closes the actions row. The next two endNode calls close the sheet column and the
            // root box, in that order, pairing with the three nodes still open.
            composer.endNode()
            composer.endNode()
            composer.endNode()

            // openSheet is one nullable value, so at most one sheet is open at a time. null shows
            // none.
            val sheet = openSheet.value as ComposerSheet?
            when (sheet) {
                null -> {
                    composer.startReplaceGroup(143494164)
                    composer.endReplaceGroup()
                }
                ComposerSheet.PROJECT -> {
                    composer.startReplaceGroup(143422394)
                    val home = host.homeDirectory()
                    val current = readString(selectedProject)
                    val name = newProjectName.value as String
                    val selectChanged = composer.changed(selectedProject) or composer.changed(openSheet)
                    var selectSlot = composer.rememberedValue()
                    if (selectChanged || selectSlot === empty) {
                        selectSlot = StateUpdate(selectedProject, openSheet, 4)
                        composer.updateRememberedValue(selectSlot)
                    }
                    val onSelectProject = selectSlot as ValueCallback
                    val createChanged = composer.changed(newProjectName) or composer.changed(selectedProject) or
                        composer.changed(openSheet)
                    var createSlot = composer.rememberedValue()
                    if (createChanged || createSlot === empty) {
                        createSlot = StateTransfer(newProjectName, selectedProject, openSheet, 0)
                        composer.updateRememberedValue(createSlot)
                    }
                    val onCreateProject = createSlot as ValueCallback
                    val dismissChanged = composer.changed(openSheet)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissChanged || dismissSlot === empty) {
                        dismissSlot = DismissCallback(28, openSheet)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    ComposerSheets.projectSheet(
                        projects, home, current, name, now, onSelectProject, onCreateProject,
                        dismissSlot as ActionCallback, composer, 24576,
                    )
                    composer.endReplaceGroup()
                }
                ComposerSheet.MODEL -> {
                    composer.startReplaceGroup(143432051)
                    // The model sheet writes the Codex model and effort when Codex is in use.
                    // Otherwise it writes the provider and model ids.
                    if (usesCodex) {
                        composer.startReplaceGroup(143432120)
                        val sheetModels = codexModels.value as List<*>?
                        val note = getLabel(codexModelsNote)
                        val modelId = codexModelId.value as String?
                        val effort = codexEffort.value as String?
                        val selectChanged = composer.changed(codexModelId) or composer.changed(codexEffort) or
                            composer.changed(openSheet)
                        var selectSlot = composer.rememberedValue()
                        if (selectChanged || selectSlot === empty) {
                            selectSlot = SelectionCallback(codexModelId, codexEffort, openSheet, 1)
                            composer.updateRememberedValue(selectSlot)
                        }
                        val onSelectModel = selectSlot as EffectBlock
                        val dismissChanged = composer.changed(openSheet)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissChanged || dismissSlot === empty) {
                            dismissSlot = DismissCallback(29, openSheet)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        CodexUi.modelSheet(
                            sheetModels, note, modelId, effort, true, onSelectModel, dismissSlot as ActionCallback,
                            composer, 24576,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(143439832)
                        val sheetModels = providerModels.value as List<*>?
                        val loading = getFlag(modelsLoading)
                        val providerId = if (provider != null) provider.id() else null
                        val modelId = model.id()
                        val providerEntries = host.settings().providerEntries
                        val describer = AccountDescriber(account, host, now)
                        val selectChanged = composer.changed(selectedProviderId) or composer.changed(selectedModelId) or
                            composer.changed(openSheet)
                        var selectSlot = composer.rememberedValue()
                        if (selectChanged || selectSlot === empty) {
                            selectSlot = SelectionCallback(selectedProviderId, selectedModelId, openSheet, 2)
                            composer.updateRememberedValue(selectSlot)
                        }
                        val onSelectModel = selectSlot as EffectBlock
                        val dismissChanged = composer.changed(openSheet)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissChanged || dismissSlot === empty) {
                            dismissSlot = StateAction(0, openSheet)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        ComposerSheets.providerSheet(
                            providers, sheetModels, loading, providerId, modelId, providerEntries, now, describer,
                            onSelectModel, dismissSlot as ActionCallback, composer, 1572864,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                ComposerSheet.INSTRUCTIONS -> {
                    composer.startReplaceGroup(143452138)
                    // Codex instructions save through a plain state update. The primary tool's
                    // instructions go through InstructionsSaver, which also gets context, host,
                    // project and navigator.
                    if (usesCodex) {
                        composer.startReplaceGroup(143451407)
                        val text = codexInstructions.value as String?
                        val saveChanged = composer.changed(codexInstructions) or composer.changed(openSheet)
                        var saveSlot = composer.rememberedValue()
                        if (saveChanged || saveSlot === empty) {
                            saveSlot = StateUpdate(codexInstructions, openSheet, 5)
                            composer.updateRememberedValue(saveSlot)
                        }
                        val onSave = saveSlot as ValueCallback
                        val dismissChanged = composer.changed(openSheet)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissChanged || dismissSlot === empty) {
                            dismissSlot = StateAction(1, openSheet)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        ComposerSheets.instructionsSheet(
                            text, onSave, dismissSlot as ActionCallback, CodexHeader.content(), composer, 0, 0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(143458648)
                        val text = instructions.value as String?
                        val saveChanged = composer.changed(instructions) or composer.changed(openSheet) or
                            composer.changedInstance(context) or composer.changed(selectedProject) or
                            composer.changed(newProjectName) or (hostFlags == 4) or composer.changed(navigator)
                        var saveSlot = composer.rememberedValue()
                        if (saveChanged || saveSlot === empty) {
                            val saver = InstructionsSaver(
                                context, host, instructions, openSheet, selectedProject, newProjectName, navigator,
                            )
                            composer.updateRememberedValue(saver)
                            saveSlot = saver
                        }
                        val onSave = saveSlot as ValueCallback
                        val dismissChanged = composer.changed(openSheet)
                        var dismissSlot = composer.rememberedValue()
                        if (dismissChanged || dismissSlot === empty) {
                            dismissSlot = StateAction(2, openSheet)
                            composer.updateRememberedValue(dismissSlot)
                        }
                        ComposerSheets.instructionsSheet(text, onSave, dismissSlot as ActionCallback, null, composer, 0, 8)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(143423025)
                    composer.endReplaceGroup()
                    // Any value outside the three sheets and null ends composition with an
                    // exception.
                    throw UnmatchedBranchException()
                }
            }
        } else {
            // Nothing this call depends on changed, so the previous output is kept as is.
            composer.skipToGroupEnd()
        }
        // A scope comes back only if the body read state. It recomposes with the same arguments
        // and the original changed flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(NewSessionRecompose(host, projectId, onOpenSession, key, changed, 0))
        }
    }
}
