/*
 * Builds the workflow editor screens as composable functions: a steps list with one card per step,
 * per-action editors, step conditions and reorder controls, and an outputs list with one card per
 * output and a per-kind editor. StepsSection and OutputsSection walk the form's lists, create
 * per-index callbacks that replace, move or remove one entry, and hand them to StepCard and
 * OutputCard, whose bodies are lambda objects; edits come back up as new copies through the
 * onChange mappers. Most composables fold per-argument change checks into a dirty bit mask, skip
 * their body when every argument is unchanged, keep callbacks and small UI state in remembered
 * slots read in a fixed order, and leave a restart object holding their arguments. The plain
 * static helpers addAnswer, clearFirstCondition and resolveAction do the list and copy work behind
 * those callbacks.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members: composables, plain helpers, the restart classes at the end, and two
 * static fields set once when the class loads. Per-screen state is not kept here; it lives in
 * remembered slots of the composer.
 */
public abstract class WorkflowEditorKt {

    /** A note under a step or a section (a step's hint), in small muted text. */
    public static void SectionNote(String text, Composer composer, int changed) {
        TextComposables.text(text, null, Typography.bodySmall, ColorPalette.muted, 0, 0, composer, 0, 48);
    }

    /**
     * Composition local read by PromptField through composer.consume. Its value is used as a map
     * from a placeholder string to an Integer step number, so the explanation line can say which
     * step a "{step:" placeholder or a step environment variable points to, or that the step is
     * gone when the key is missing.
     */
    public static final NullableStateFactory store;
    /**
     * Icon for each of the four OutputKind values. OutputsSection looks up every kind it offers in
     * the add-output sheet here with MapUtils.getValue, so any OutputKind that passes the
     * capability filter needs an entry.
     */
    public static final Map kindIcons;

    static {
        // Runs once when the class loads, before any composable can read store or kindIcons.
        StoreSpec spec = new StoreSpec(9);
        store = new NullableStateFactory(spec);
        kindIcons = MapUtils.mapOfPairs(
                new ValuePair(OutputKind.Notify, IconStyle.Bell),
                new ValuePair(OutputKind.Say, IconStyle.Glasses),
                new ValuePair(OutputKind.Webhook, IconStyle.Webhook),
                new ValuePair(OutputKind.File, IconStyle.Page));
    }

    /**
     * Edits an AskAction: the question text with template-variable chips, a list of at most three
     * answers with a draft field to add more, a default answer chosen among the answers, and a
     * wait time in minutes. The draft text is local remembered state; every real edit goes out
     * through onChange, called by one of the remembered lambdas built here.
     */
    public static final void QuestionEditor(AskAction ask, ArrayList variables, String focusedField, Mapper2 onChange,
            Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes at the end; both the run and the
        // skip branches reach that call, so the group is always balanced.
        composer.startRestartGroup(159302986);
        int dirty;
        // changed carries what the caller already knows about each argument, in 3-bit slots above
        // bit 0; ask owns mask 0xe. Only when the caller left that slot empty (changed & 6 is 0)
        // is ask compared here, recording 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(ask) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // variables owns mask 0x70. When the caller set 0x40 the list is compared by identity
        // (changedInstance), otherwise by equality (changed); the result is 32 for changed and 16
        // for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(variables) : composer.changedInstance(variables)) ? 32 : 16;
        }
        // focusedField owns mask 0x380 (256 changed, 128 unchanged) and onChange mask 0x1c00 (2048
        // changed, 1024 unchanged); onChange is a function object, so only its identity is
        // compared.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusedField) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 plus the low bit of each of the four slots, and 1170 (0x492) is that
        // pattern when every slot reads unchanged (2, 16, 128, 1024) and bit 0 is clear. Example:
        // only focusedField changed gives slot value 256, bit 128 is clear, dirty & 0x493 becomes
        // 0x412, and the body runs; with all four unchanged the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Remembered slots are handed out in call order within the group, so this first
            // rememberedValue is always the draft answer; EMPTY marks a slot never written, which
            // happens on the first composition. Reordering these reads would hand one slot's value
            // to another.
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            // Draft text of the answer being typed; it starts empty and addAnswer clears it after
            // a successful add.
            MutableState newAnswer = (MutableState) remembered;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            String question = ask.question;
            int waitMinutes = ask.timeoutMin;
            List answers = ask.answers;
            // onChangeBits == 2048 means onChange changed in this pass and askBits == 4 means ask
            // changed. The cached lambdas capture both, so either one forces a fresh lambda, while
            // an unchanged pair reuses the stored one.
            int onChangeBits = dirty & 0x1c00;
            int askBits = dirty & 0xe;
            int questionInvalid = (onChangeBits == 2048 ? 1 : 0) | (askBits == 4 ? 1 : 0);
            Object questionChange = composer.rememberedValue();
            if (questionInvalid != 0 || questionChange == empty) {
                // Selector 0 of AskFieldLambda is the question field's change handler; selectors 1
                // and 2 further down serve the default answer and the wait time, and all three
                // capture onChange and ask.
                questionChange = new AskFieldLambda(onChange, ask, 0);
                composer.updateRememberedValue(questionChange);
            }
            // defaults 2848 (0xB20) sets bits 0x20, 0x100, 0x200 and 0x800, so PromptField uses
            // its own modifier, monospace false, highlighted false and no extra variables, while
            // minLines 1 and maxLines 3 are taken as given. dirty << 3 & 0x380 moves variables'
            // result from 0x70 into PromptField's variables slot, and 0xd80000 marks the two line
            // counts as settled so PromptField does not compare them.
            PromptField(question, (Mapper2) questionChange, variables,
                    StringResources.stringRes(R.string.wf_question_hint, composer),
                    StringResources.stringRes(R.string.wf_question, composer), null, 1, 3, false, false,
                    Equality.areEqual(focusedField, "question"), null, composer, dirty << 3 & 0x380 | 0xd80000, 0,
                    2848);
            AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.wf_answers, composer), null, composer, 0, 2);
            // Wrapping row with 6 of spacing both ways; its content is a lambda built from ask and
            // onChange.
            SpacedAlignedArrangement horizontal = new SpacedAlignedArrangement(6.0F, new IndexedLambda(8));
            SpacedAlignedArrangement vertical = new SpacedAlignedArrangement(6.0F, new IndexedLambda(8));
            VerticalAlignment centerVertically = Alignment.centerVertically;
            FlowRows.flowRow(null, horizontal, vertical, centerVertically, 0, 0,
                    ComposeUtils.composableLambda(1239244143, new ComposeLambda4(23, ask, onChange), composer), composer,
                    1576368, 49);
            // Adding is offered only while fewer than three answers exist. At three the else
            // branch opens and closes an empty replace group, so each branch leaves its own group
            // behind.
            if (answers.size() < 3) {
                // Opens a group holding an 8-high spacer; the composer.end(false) after the row
                // closes it.
                ComposeHelpers.heightSpacerGroup(8.0F, -142438847, composer, composer, modifier);
                // Builds a Row by hand: read the row measure policy, key hash, composition locals
                // and materialized modifier, then startReusableNode, create the node when
                // inserting or reuse it otherwise, and set policy, locals and modifier on it. The
                // second composer.end(true) after the field closes this node.
                RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                ComposerDefaults.COMPANION.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                ComposeUtils.applyWithWriter(composer, localMap, setKeyHash, keyHash, composer);
                Applier.syncNode(composer);
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                Applier.set(setModifier, composer, rowModifier);
                // Weight 1 with fill lets the draft field take all width left after the spacer and
                // the add button.
                WeightElement weight = new WeightElement(1.0F, true);
                MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, weight);
                // Inner Box for the draft field, closed by the composer.end(true) right after
                // TextInput.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.applyWithWriter(composer, boxLocalMap, setKeyHash, boxKeyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, boxModifier);
                String answerText = (String) newAnswer.getValue();
                String hint = StringResources.stringRes(R.string.wf_answer_hint, composer);
                // Hint and label both come from wf_answer_hint.
                String label = StringResources.stringRes(R.string.wf_answer_hint, composer);
                boolean answersFocused = Equality.areEqual(focusedField, "answers");
                KeyboardOptionsSpec keyboard = new KeyboardOptionsSpec(3, 0, 7, 118);
                // The draft setter only writes newAnswer, whose state object keeps its identity
                // across passes, so it is built once and never rebuilt.
                Object answerChange = composer.rememberedValue();
                MutableState answerState;
                if (answerChange == empty) {
                    answerChange = new TextStateSetter(19, answerState = newAnswer);
                    composer.updateRememberedValue(answerChange);
                } else {
                    answerState = newAnswer;
                }
                Mapper2 onAnswerChange = (Mapper2) answerChange;
                // The keyboard action and the add button both use AddAnswerLambda over ask,
                // onChange and the draft state, with selectors 0 and 1; both are rebuilt whenever
                // ask or onChange changed.
                int submitInvalid = (askBits == 4 ? 1 : 0) | (onChangeBits == 2048 ? 1 : 0);
                Object submit = composer.rememberedValue();
                if (submitInvalid != 0 || submit == empty) {
                    submit = new AddAnswerLambda(ask, onChange, answerState, 0);
                    composer.updateRememberedValue(submit);
                }
                // The draft field is marked focused when focusedField is "answers", and submit is
                // its keyboard action handler.
                Fields.TextInput(answerText, onAnswerChange, null, hint, false, 0, 0, false, false, answersFocused,
                        keyboard, label, (Callback) (CallbackBase) submit, false, composer, 48, 6, 8692);
                composer.end(true);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                String addLabel = StringResources.stringRes(R.string.wf_add_answer, composer);
                int addInvalid = (onChangeBits == 2048 ? 1 : 0) | (askBits == 4 ? 1 : 0);
                Object addClick = composer.rememberedValue();
                if (addInvalid != 0 || addClick == empty) {
                    addClick = new AddAnswerLambda(ask, onChange, answerState, 1);
                    composer.updateRememberedValue(addClick);
                }
                LinkComposablesKt.button(addLabel, (Callback) (CallbackBase) addClick, null, ButtonStyle.Outline, 40.0F,
                        IconType.Plus, false, composer, 224256, 68);
                composer.end(true);
                // Closes the group opened by heightSpacerGroup; the two end(true) calls before it
                // closed the Box and the Row nodes.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-141524936);
                composer.end(false);
            }
            AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.wf_default, composer), null, composer, 0, 2);
            Iterable answerItems;
            // One option per answer, with the answer text as both value and label; with no answers
            // the list is empty, so no default can be picked. collectionSizeOrDefault only sizes
            // the list ahead.
            ArrayList defaultOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answerItems = answers, 10));
            for (String answer : (Iterable<String>) answerItems) {
                defaultOptions.add(new ValuePair(answer, answer));
            }
            String defaultAnswer = ask.defaultAnswer;
            int defaultInvalid = (onChangeBits == 2048 ? 1 : 0) | (askBits == 4 ? 1 : 0);
            Object defaultChange = composer.rememberedValue();
            if (defaultInvalid != 0 || defaultChange == empty) {
                defaultChange = new AskFieldLambda(onChange, ask, 1);
                composer.updateRememberedValue(defaultChange);
            }
            // The current defaultAnswer is passed as the selected value, and the change handler is
            // AskFieldLambda selector 1 over onChange and ask.
            Fields.OptionChips(defaultOptions, defaultAnswer, (Mapper2) defaultChange, null, null, composer, 0, 24);
            AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.wf_waits, composer), null, composer, 0, 2);
            // Adds the current wait to the presets 5, 10, 30 and 60, drops a duplicate and sorts,
            // so a custom wait still appears as a chip. Example: timeoutMin 15 gives 5, 10, 15,
            // 30, 60; timeoutMin 30 gives 5, 10, 30, 60.
            Iterable waitChoices = CollectionUtils.sortedList(CollectionUtils.distinctList(
                    CollectionUtils.plusElement(ListUtils.listOf(new Integer[]{5, 10, 30, 60}), waitMinutes)));
            // The loop reads string resources through the composer, so it gets its own replace
            // group, closed right after the loop.
            composer.startReplaceGroup(-1528576737);
            ArrayList waitOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(waitChoices, 10));
            Iterator iterator = waitChoices.iterator();
            while (iterator.hasNext()) {
                Object[] formatArgs = new Object[1];
                int minutes = ((Number) iterator.next()).intValue();
                Integer boxed = minutes;
                formatArgs[0] = minutes;
                // Each chip pairs the boxed minute count as its value with the formatted
                // wf_minutes text as its label; currentWait below is the selected value.
                String text = StringResources.stringResFormatted(R.string.wf_minutes, formatArgs, composer);
                waitOptions.add(new ValuePair(boxed, text));
            }
            composer.end(false);
            Integer currentWait = waitMinutes;
            int waitInvalid = (onChangeBits == 2048 ? 1 : 0) | (askBits == 4 ? 1 : 0);
            Object waitChange = composer.rememberedValue();
            if (waitInvalid != 0 || waitChange == empty) {
                waitChange = new AskFieldLambda(onChange, ask, 2);
                composer.updateRememberedValue(waitChange);
            }
            Fields.OptionChips(waitOptions, currentWait, (Mapper2) waitChange, null, null, composer, 0, 24);
            TextComposables.text(ComposeHelpers.spacedString(10.0F, R.string.wf_ask_note, composer, composer, modifier), null,
                    Typography.caption, ColorPalette.muted, 0, 0, composer, 0, 50);
        } else {
            composer.skipToGroupEnd();
        }
        // Closes the group opened at the start. When a scope comes back it gets a RestartCall
        // holding the original arguments and the caller's changed flags, not dirty.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCall(ask, variables, focusedField, onChange, changed, 11);
        }
    }

    /**
     * Titled card for a Budget. Its content is a lambda over budget, enabled, onChange (adapted
     * through a method reference) and error.
     */
    public static final void BudgetEditor(Budget budget, String error, boolean enabled, Mapper2 onChange,
            Composer composer, int changed) {
        // onChange must not be null; getClass throws NullPointerException before any group opens.
        onChange.getClass();
        composer.startRestartGroup(-446445133);
        // All four arguments are compared every time, whatever the caller's bits say; the skip
        // test then uses the same 0x493 and 1170 pattern as QuestionEditor.
        int dirty = changed | (composer.changed(budget) ? 4 : 2) | (composer.changed(error) ? 32 : 16)
                | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Column node built the same way as the Row in QuestionEditor; the composer.end(true)
            // after badge closes it.
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            String title = StringResources.stringRes(R.string.wf_budget, composer);
            Color errorColor = null;
            AutomationScreens.SectionHeader(title, null, composer, 0, 2);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // Only a non-null error gives the card a color argument, the error color; otherwise
            // null is passed.
            if (error != null) {
                long color = ColorPalette.error;
                errorColor = new Color(color);
            }
            LinkComposablesKt.badge(cardModifier, errorColor, null, null, null, null,
                    ComposeUtils.composableLambda(841287188, new StatsAndControlLambda(budget, enabled, (vs0) onChange::map, error),
                            composer),
                    composer, 1572870, 60);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(budget, error, enabled, onChange, changed);
        }
    }

    /**
     * Template text field. It holds its own TextFieldValue so the cursor and selection survive
     * typing, resets that value when the caller sends different text, and, when there are
     * variables, shows a chip row and one explanation line for the chosen variable. Bits in
     * defaults select default values: 0x20 modifier, 0x40 minLines 2, 0x80 maxLines 6, 0x100
     * monospace false, 0x200 highlighted false, 0x800 no extra variables.
     */
    public static final void PromptField(String value, Mapper2 onValueChange, List variables, String hint,
            String label, Modifier modifier, int minLines, int maxLines, boolean monospace, boolean highlighted,
            boolean focused, List extraVariables, Composer composer, int changed, int changed1, int defaults) {
        // value, onValueChange, hint and label must be non-null; each getClass fails before the
        // group opens.
        value.getClass();
        onValueChange.getClass();
        hint.getClass();
        label.getClass();
        composer.startRestartGroup(8494111);
        int dirty;
        // Slots in dirty: value 0xe, onValueChange 0x70, variables 0x380, hint 0x1c00, label
        // 0xe000, modifier 0x70000, minLines 0x380000, maxLines 0x1c00000, monospace 0xe000000,
        // highlighted 0x70000000. focused and extraVariables do not fit and go into dirty1 at 0xe
        // and 0x70.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // As for QuestionEditor's variables, bit 0x200 in changed switches this comparison to
        // identity.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(variables) : composer.changedInstance(variables)) ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(hint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(label) ? 16384 : 8192;
        }
        // A defaulted argument gets its slot filled (here 0x30000) without a comparison, because
        // the value passed in is replaced inside the body.
        int modifierDefault = defaults & 0x20;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            fieldModifier = modifier;
        } else {
            fieldModifier = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(modifier) ? 131072 : 65536;
            }
        }
        int minLinesDefault = defaults & 0x40;
        if (minLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(minLines) ? 1048576 : 524288;
        }
        int maxLinesDefault = defaults & 0x80;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(maxLines) ? 8388608 : 4194304;
        }
        int monospaceDefault = defaults & 0x100;
        if (monospaceDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(monospace) ? 67108864 : 33554432;
        }
        int highlightedDefault = defaults & 0x200;
        if (highlightedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(highlighted) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(focused) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int extraDefault = defaults & 0x800;
        if (extraDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ((changed1 & 0x40) == 0 ? composer.changed(extraVariables)
                    : composer.changedInstance(extraVariables)) ? 32 : 16;
        }
        List extras;
        // Both words must read unchanged to skip: 0x12492493 against 306783378 (0x12492492) checks
        // all ten slots of dirty, and 0x13 against 18 checks focused and extraVariables in dirty1.
        // Example: the same text with a new label sets slot 0xe000 to 16384, bit 0x2000 is clear,
        // the first test fails, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // Defaults are applied only when the body runs. The skip branch keeps the arguments as
            // received, and the restart passes defaults again, so they are applied on the next
            // run.
            Modifier root = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                fieldModifier = root;
            }
            if (minLinesDefault != 0) {
                minLines = 2;
            }
            maxLines = maxLinesDefault != 0 ? 6 : maxLines;
            if (monospaceDefault != 0) {
                monospace = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (extraDefault != 0) {
                extras = EmptyList.INSTANCE;
            } else {
                extras = extraVariables;
            }
            LocalizedContext strings = LocalResources.current(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // First composition: the field starts with value and the cursor collapsed at its end.
            // Example: "hi" gives a selection packed from 2 to 2.
            if (remembered == empty) {
                int length;
                remembered = StateFactory.mutableStateOf(
                        new TextFieldValue(value, RangeUtils.packRange(length = value.length(), length), 4));
                composer.updateRememberedValue(remembered);
            }
            MutableState fieldValue = (MutableState) remembered;
            // Text from outside wins: when the held text differs from value, the held value is
            // replaced and the cursor moved to the end; when the texts match, the held value with
            // its cursor and selection is kept. Without this the field would go on showing old
            // text after the caller changes value.
            if (!Equality.areEqual(((TextFieldValue) fieldValue.getValue()).annotatedString.text, value)) {
                int length;
                fieldValue.setValue(new TextFieldValue(value, RangeUtils.packRange(length = value.length(), length), 4));
            }
            // Second remembered slot: a chosen variable, null until set; the chip lambda receives
            // it and the explanation line reads it.
            Object rememberedPick = composer.rememberedValue();
            Object prevMatch = null;
            if (rememberedPick == empty) {
                rememberedPick = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPick);
            }
            MutableState picked = (MutableState) rememberedPick;
            RoundedCornerShape shape = RoundedCornerDefaults.rounded(14.0F);
            TextStyle2 baseStyle;
            // Monospace starts from bodyLarge but copies in body's font size and line height;
            // either style is then copied with the text color.
            if (monospace) {
                TextStyle2 large = Typography.bodyLarge;
                TextStyle2 body = Typography.body;
                baseStyle = TextStyle2.copy(large, 0L, body.spanStyle.fontSize, null, 0L, null, 0,
                        body.paragraphStyle.lineHeight, 16646141);
            } else {
                baseStyle = Typography.body;
            }
            TextStyle2 textStyle = TextStyle2.copy(baseStyle, ColorPalette.text, 0L, null, 0L, null, 0, 0L, 16777214);
            TextFieldValue currentValue = (TextFieldValue) fieldValue.getValue();
            CursorBrush cursorBrush = new CursorBrush(ColorPalette.accent);
            // highlighted switches the display transformation to variable highlighting; otherwise
            // the text is shown unchanged.
            DisplayTransformation transformation = highlighted ? Highlighting.variableHighlight
                    : TextDefaults.noTransformation;
            KeyboardOptionsSpec keyboard;
            if (monospace) {
                keyboard = new KeyboardOptionsSpec(0, 0, 0, 124);
            } else {
                keyboard = new KeyboardOptionsSpec(3, 0, 0, 126);
            }
            Modifier widthModifier = SizeModifiers.fillMaxWidth(fieldModifier, 1.0F);
            // The semantics lambda captures label, so it is rebuilt only when label's slot reads
            // 16384 (changed).
            int labelInvalid = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object description = composer.rememberedValue();
            if (labelInvalid != 0 || description == empty) {
                description = new ScopedInvoker(10, label);
                composer.updateRememberedValue(description);
            }
            Modifier semanticModifier = Semantics.semantics(widthModifier, false, (Mapper2) description);
            // The change lambda captures onValueChange, the held state and value, so it is rebuilt
            // when onValueChange (32) or value (4) changed; the state object itself keeps its
            // identity.
            int changeInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object textChange = composer.rememberedValue();
            if (changeInvalid != 0 || textChange == empty) {
                textChange = new TextChangeLambda(1, onValueChange, fieldValue, value);
                composer.updateRememberedValue(textChange);
            }
            MutableState valueState;
            // dirty << 6 & 0x70000000 forwards the maxLines slot and dirty >> 18 & 0xe the
            // minLines slot to the text field. The decoration lambda receives shape, focused,
            // hint, style, maxLines and the held state.
            BasicTextFields.basicTextField(currentValue, (Mapper2) textChange, semanticModifier, false, textStyle,
                    keyboard, null, false, maxLines, minLines, transformation, null, cursorBrush,
                    ComposeUtils.composableLambda(442091228,
                            new DecorationLambda(shape, focused, hint, textStyle, maxLines, valueState = fieldValue),
                            composer),
                    composer, dirty << 6 & 0x70000000, dirty >> 18 & 0xe | 0x30000, 12696);
            // With no variables and no extras there is nothing to offer, so the function closes
            // its restart group here with restart kind 0 and returns, skipping chips and
            // explanation. Any early exit has to close the group the same way.
            if (variables.isEmpty() && extras.isEmpty()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PromptFieldRestart(value, onValueChange, variables, hint, label,
                            fieldModifier, minLines, maxLines, monospace, highlighted, focused, extras, changed,
                            changed1, defaults, 0);
                    return;
                }
                return;
            }
            // Map from placeholder text to step number, taken from the value store provides at
            // this point of the composition.
            Map stepNumbers = (Map) composer.consume(store);
            Spacers.spacer(composer, SizeModifiers.height(root, 8.0F));
            MutableState pickedState;
            LocalizedContext lookup;
            // Chip row over variables and extras; its lambda also receives the strings lookup, the
            // step map, onValueChange, the held field state and the chosen-variable state.
            FlowRows.flowRow(null, new SpacedAlignedArrangement(6.0F, new IndexedLambda(8)),
                    new SpacedAlignedArrangement(6.0F, new IndexedLambda(8)), null, 0, 0,
                    ComposeUtils.composableLambda(-492994236, new SettingsContentLambda(variables, extras,
                            lookup = strings, stepNumbers, onValueChange, valueState, pickedState = picked), composer),
                    composer, 1573296, 57);
            // Variable to explain: the chosen one; else "{prev}" if variables holds it; else the
            // first variable; else the first extra. Example: variables ["{payload}", "{prev}"]
            // with nothing chosen explains "{prev}". The early return above means at least one of
            // the two lists is non-empty here.
            String selected = (String) pickedState.getValue();
            if (selected == null) {
                Iterator iterator = variables.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Equality.areEqual((String) candidate, "{prev}")) {
                        prevMatch = candidate;
                        break;
                    }
                }
                selected = (String) prevMatch;
                if (selected == null) {
                    selected = (String) CollectionUtils.firstOrNull(variables);
                    if (selected == null) {
                        selected = (String) CollectionUtils.firstItemOrNull(extras);
                    }
                }
            }
            // Null when the selected string is not a key of the map.
            Number stepNumber = (Integer) stepNumbers.get(selected);
            lookup.getClass();
            selected.getClass();
            String explanation;
            // "{step:" placeholders name a step: with a step number the wf_ph_step text is
            // formatted with it, without one the gone message is shown. Example: "{step:x}" mapped
            // to 2 formats wf_ph_step with 2.
            if (StringUtils.startsWith(selected, "{step:", false)) {
                explanation = stepNumber != null
                        ? lookup.getString(R.string.wf_ph_step, Integer.valueOf(stepNumber.intValue()))
                        : lookup.getString(R.string.wf_ph_step_gone);
            } else if (StringUtils.startsWith(selected, "\"$HYPERNOVA_STEP_", false)) {
                explanation = stepNumber != null
                        ? lookup.getString(R.string.wf_env_step, Integer.valueOf(stepNumber.intValue()))
                        : lookup.getString(R.string.wf_ph_step_gone);
            } else {
                int explanationRes;
                // Fixed placeholders and environment variables each have their own text; any other
                // string falls to wf_ph_other.
                switch (selected) {
                    case "{payload}":
                        explanationRes = R.string.wf_ph_payload;
                        break;
                    case "{session}":
                        explanationRes = R.string.wf_ph_session;
                        break;
                    case "{output}":
                        explanationRes = R.string.wf_ph_output;
                        break;
                    case "\"$HYPERNOVA_PAYLOAD\"":
                        explanationRes = R.string.wf_env_payload;
                        break;
                    case "\"$HYPERNOVA_PREV\"":
                        explanationRes = R.string.wf_env_prev;
                        break;
                    case "{answer}":
                        explanationRes = R.string.wf_ph_answer;
                        break;
                    case "{exit}":
                        explanationRes = R.string.wf_ph_exit;
                        break;
                    case "{prev}":
                        explanationRes = R.string.wf_ph_prev;
                        break;
                    case "{time}":
                        explanationRes = R.string.wf_ph_time;
                        break;
                    case "{week}":
                        explanationRes = R.string.wf_ph_week;
                        break;
                    case "{battery}":
                        explanationRes = R.string.wf_ph_battery;
                        break;
                    case "\"$HYPERNOVA_OUTPUT\"":
                        explanationRes = R.string.wf_env_output;
                        break;
                    case "\"$HYPERNOVA_ANSWER\"":
                        explanationRes = R.string.wf_env_answer;
                        break;
                    case "{project}":
                        explanationRes = R.string.wf_ph_project;
                        break;
                    case "{ask}":
                        explanationRes = R.string.wf_ph_ask;
                        break;
                    case "{result}":
                        explanationRes = R.string.wf_ph_result;
                        break;
                    default:
                        explanationRes = R.string.wf_ph_other;
                        break;
                }
                explanation = lookup.getString(explanationRes);
            }
            TextStyle2 caption = Typography.caption;
            long muted = ColorPalette.muted;
            TextComposables.text(explanation, Padding.padding(root, 2.0F, 6.0F, 0.0F, 0.0F, 12), caption, muted, 2, 0,
                    composer, 24576, 32);
        } else {
            // Skip branch: extras keeps the raw argument so the restart passes it on unchanged.
            composer.skipToGroupEnd();
            extras = extraVariables;
        }
        // Normal exit with restart kind 1.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PromptFieldRestart(value, onValueChange, variables, hint, label, fieldModifier,
                    minLines, maxLines, monospace, highlighted, focused, extras, changed, changed1, defaults, 1);
        }
    }

    /**
     * Edits a FileOutput: a project row that opens a project picker, a path field showing the path
     * relative to the detected project, and the text as a PromptField. The path-change and pick
     * lambdas capture the project path or the relative path, so they are rebuilt when those
     * change.
     */
    public static final void FileEditor(ServiceRepository repository, FileOutput output, ArrayList variables,
            String focusedField, Mapper2 onChange, Composer composer, int changed) {
        // Read before the group opens; it is later cut down to the part after the project.
        String path = output.path;
        composer.startRestartGroup(-72419502);
        int dirty0 = (composer.changed(repository) ? 4 : 2) | changed;
        // output's slot is compared only when the caller left it open; repository and variables
        // are compared every time.
        int dirty = ((changed & 0x30) == 0 ? dirty0 | (composer.changed(output) ? 32 : 16) : dirty0)
                | (composer.changed(variables) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusedField) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onChange) ? 16384 : 8192;
        }
        // Five slots here, so the mask is 0x2493 and the all-unchanged pattern 9362 (0x2492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // Whether the project picker sheet is open; starts closed.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerOpen = (MutableState) remembered;
            // A project matches when its path, with trailing slashes removed and one slash added
            // back, prefixes output.path. The added slash keeps "/a/b" from matching
            // "/a/bc/x.txt", while "/a/b/" and "/a/b" both match "/a/b/c.txt".
            Iterable projects = repository.getProjects();
            ArrayList matching = new ArrayList<>();
            for (Object candidate : projects) {
                if (StringUtils.startsWith(path,
                        StringUtils.trimEndChar(((Project2) candidate).path, '/') + "/", false)) {
                    matching.add(candidate);
                }
            }
            // Keeps the match with the longest raw path, the first one on ties, so nested projects
            // resolve to the innermost. Example: "/a" and "/a/b" both match "/a/b/c.txt", and
            // "/a/b" wins.
            Iterator iterator = matching.iterator();
            Object longest;
            if (!iterator.hasNext()) {
                longest = null;
            } else {
                longest = iterator.next();
                if (iterator.hasNext()) {
                    int length = ((Project2) longest).path.length();
                    do {
                        Object next = iterator.next();
                        int nextLength = ((Project2) next).path.length();
                        if (length < nextLength) {
                            length = nextLength;
                            longest = next;
                        }
                    } while (iterator.hasNext());
                }
            }
            Project2 project = (Project2) longest;
            String projectPath;
            // Without a project the folder of the path is used: the text before the last '/', or
            // "" when there is no slash. Example: "/x/y/z.txt" gives "/x/y"; "notes.txt" gives "".
            if (project == null || (projectPath = StringUtils.trimEndChar(project.path, '/')) == null) {
                projectPath = StringUtils.substringBeforeLast(path, '/', "");
            }
            // Shows the path relative to that folder. Example: projectPath "/a/b" turns
            // "/a/b/c/d.txt" into "c/d.txt"; an empty projectPath leaves the path as it is.
            if (projectPath.length() != 0) {
                path = StringUtils.removePrefix(path, projectPath.concat("/"));
            }
            String projectLabel = StringResources.stringRes(R.string.au_project, composer);
            String projectName;
            if (project != null) {
                projectName = project.name;
            } else {
                projectName = null;
            }
            // Without a matched project the name is the last segment of projectPath ("/x/y" gives
            // "y"); when that is empty the "project needed" text stands in its place. Each branch
            // opens its own replace group.
            if (projectName == null) {
                composer.startReplaceGroup(-1375277898);
                projectName = StringUtils.substringAfterLast(projectPath, '/', projectPath);
                if (projectName.length() == 0) {
                    projectName = StringResources.stringRes(R.string.au_err_project_needed, composer);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-875649129);
                composer.end(false);
            }
            // The row callback is built over the picker state, which keeps its identity, so it is
            // built once.
            Object openPicker = composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new FlagStateSetter(19, pickerOpen);
                composer.updateRememberedValue(openPicker);
            }
            Callback onProjectClick = (Callback) openPicker;
            String nonEmptyPath;
            // The subtitle is the shortened project path, or none when projectPath is empty.
            if (projectPath.length() > 0) {
                nonEmptyPath = projectPath;
            } else {
                nonEmptyPath = null;
            }
            String shortPath = nonEmptyPath != null ? PathLabels.shorten(nonEmptyPath) : null;
            boolean always = true;
            AppHelpers.ValueRow(projectLabel, projectName, onProjectClick, shortPath, composer, 384, 0);
            Modifier modifier = ModifierCompanion.INSTANCE;
            String fileHint = ComposeHelpers.spacedString(6.0F, R.string.wf_file_hint, composer, composer, modifier);
            String fileLabel = StringResources.stringRes(R.string.wf_file, composer);
            boolean pathFocused = Equality.areEqual(focusedField, "path");
            KeyboardOptionsSpec keyboard = new KeyboardOptionsSpec(0, 0, 0, 124);
            int onChangeBits = 0xe000 & dirty;
            int outputBits = dirty & 0x70;
            // The path lambda captures projectPath as well as onChange and output, so a change in
            // the detected project also rebuilds it.
            boolean pathInvalid = onChangeBits == 16384 | outputBits == 32 | composer.changed(projectPath);
            Object pathChange = composer.rememberedValue();
            if (pathInvalid || pathChange == empty) {
                pathChange = new UpdateLambda(onChange, output, projectPath);
                composer.updateRememberedValue(pathChange);
            }
            Fields.TextInput(path, (Mapper2) pathChange, null, fileHint, false, 0, 0, true, false, pathFocused,
                    keyboard, fileLabel, null, false, composer, 12582912, 6, 12660);
            String fileNote = StringResources.stringRes(R.string.wf_file_note, composer);
            TextStyle2 caption = Typography.caption;
            long muted = ColorPalette.muted;
            TextComposables.text(fileNote, Padding.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), caption, muted, 0, 0,
                    composer, 48, 48);
            AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.au_text, composer), null, composer, 0, 2);
            // A missing text is edited as "".
            String text = output.text;
            if (text == null) {
                text = "";
            }
            int textInvalid = (outputBits == 32 ? 1 : 0) | (onChangeBits == 16384 ? 1 : 0);
            Object textChange = composer.rememberedValue();
            if (textInvalid != 0 || textChange == empty) {
                textChange = new TextUpdateLambda(22, onChange, output);
                composer.updateRememberedValue(textChange);
            }
            // defaults 3040 (0xBE0) takes every defaultable argument from PromptField, including
            // minLines 2 and maxLines 6, so the 0 and 0 passed here have no effect. dirty & 0x380
            // forwards variables, which sits in the same slot in both functions.
            PromptField(text, (Mapper2) textChange, variables,
                    StringResources.stringRes(R.string.wf_o_text_hint, composer),
                    StringResources.stringRes(R.string.au_text, composer), null, 0, 0, false, false,
                    Equality.areEqual(focusedField, "text"), null, composer, dirty & 0x380, 0, 3040);
            // The sheet is composed only while the picker is open; the else branch keeps an empty
            // group.
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1374298174);
                String pickerTitle = StringResources.stringRes(R.string.au_project, composer);
                Iterable allProjects = repository.getProjects();
                // One choice per project: path as value, name as label, shortened path as detail.
                // The selected value is the matched project's raw path, or null without a match.
                ArrayList choices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allProjects, 10));
                for (Project2 entry : (Iterable<Project2>) allProjects) {
                    String entryPath;
                    choices.add(new ChoiceItem(entryPath = entry.path, entry.name, PathLabels.shorten(entryPath), null,
                            null, 24));
                }
                String selectedPath = project != null ? project.path : null;
                // The pick lambda captures the relative path, so besides onChange (16384) and
                // output (32) a change in path also rebuilds it; always is true, so the middle
                // term equals outputBits == 32.
                boolean pickInvalid = onChangeBits == 16384 | (outputBits != 32 ? false : always)
                        | composer.changed(path);
                Object pick = composer.rememberedValue();
                MutableState openState;
                if (!pickInvalid && pick != empty) {
                    openState = pickerOpen;
                } else {
                    pick = new ProjectPickLambda(onChange, output, path, openState = pickerOpen);
                    composer.updateRememberedValue(pick);
                }
                Mapper2 onPick = (Mapper2) pick;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagStateSetter(20, openState);
                    composer.updateRememberedValue(dismiss);
                }
                AppHelpers.ChoiceSheet(pickerTitle, choices, selectedPath, onPick, (Callback) dismiss,
                        StringResources.stringRes(R.string.au_no_projects, composer), null, composer, 24576, 64);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1373884944);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileEditorRestart(repository, output, variables, focusedField, onChange, changed, 6);
        }
    }

    /**
     * One tip line: a 10-size dot drawn on a canvas, a 6-wide gap, then the text in caption style
     * and hint color.
     */
    public static final void TipRow(String text, Composer composer, int changed) {
        composer.startRestartGroup(1949055062);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        // One argument, so only bit 0 and text's slot are tested: mask 3 against 2, the unchanged
        // value.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Padding.padding(modifier, 0.0F, 3.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            Modifier dotModifier = SizeModifiers.size(modifier, 10.0F);
            // The draw lambda captures nothing that changes, so it is remembered once.
            Object draw = composer.rememberedValue();
            if (draw == EmptyMarker.EMPTY) {
                draw = new DotDrawer(1);
                composer.updateRememberedValue(draw);
            }
            Layouts.canvas(54, (Mapper2) draw, composer, dotModifier);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            // dirty & 0xe passes text's comparison result on in the text call's first slot.
            TextComposables.text(text, null, Typography.caption, ColorPalette.hint, 2, 2, composer, dirty & 0xe | 0x36000, 2);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestart(changed, 23, text);
        }
    }

    /**
     * Shows a step's guard condition as a tappable row; tapping opens a sheet of preset
     * conditions, and a "contains" condition adds a field for its words. Presets exist only for
     * steps after the first when capabilities contains "steps".
     */
    public static final void ConditionEditor(Set capabilities, List steps, int index, Step step, boolean focused,
            Mapper2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-2091038663);
        int dirty = changed | (composer.changed(capabilities) ? 4 : 2) | (composer.changed(steps) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(step) ? 2048 : 1024)
                | (composer.changed(focused) ? 16384 : 8192) | (composer.changedInstance(onChange) ? 131072 : 65536);
        // Six slots, so the mask is 0x12493 and the all-unchanged pattern 74898 (0x12492).
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            LocalizedContext strings = LocalResources.current(composer);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerOpen = (MutableState) remembered;
            StepCondition condition = step.guard;
            String title = StringResources.stringRes(R.string.wf_condition, composer);
            // The label's first character is uppercased, so "if failed" would show as "If failed";
            // an empty label stays empty.
            String summary = Describe.conditionLabel(strings, condition);
            if (summary.length() > 0) {
                summary = Character.toUpperCase(summary.charAt(0)) + summary.substring(1);
            }
            Object open = composer.rememberedValue();
            if (open == empty) {
                open = new FlagStateSetter(21, pickerOpen);
                composer.updateRememberedValue(open);
            }
            AppHelpers.ValueRow(title, summary, (Callback) open, null, composer, 384, 8);
            // A null condition counts as not "contains".
            boolean contains = Equality.areEqual(condition != null ? condition.on : null, "contains");
            Modifier modifier = ModifierCompanion.INSTANCE;
            if (contains) {
                composer.startReplaceGroup(73255807);
                String words = condition.text;
                if (words == null) {
                    words = "";
                }
                String hint = StringResources.stringRes(R.string.wf_g_words, composer);
                String label = StringResources.stringRes(R.string.wf_g_words, composer);
                KeyboardOptionsSpec keyboard = new KeyboardOptionsSpec(0, 0, 7, 118);
                // The words lambda captures condition, so a new condition rebuilds it, as does a
                // changed onChange (slot 0x70000 reads 131072).
                boolean wordsInvalid = (dirty & 0x70000) == 131072 | composer.changed(condition);
                Object wordsChange = composer.rememberedValue();
                if (wordsInvalid || wordsChange == empty) {
                    wordsChange = new TextUpdateLambda(23, onChange, condition);
                    composer.updateRememberedValue(wordsChange);
                }
                // dirty << 15 & 0x70000000 moves focused's result from 0xe000 into the text
                // field's slot at 0x70000000.
                Fields.TextInput(words, (Mapper2) wordsChange, null, hint, false, 0, 0, false, false, focused, keyboard,
                        label, null, false, composer, dirty << 15 & 0x70000000, 6, 12788);
                String note = StringResources.stringRes(R.string.wf_g_words_note, composer);
                TextStyle2 caption = Typography.caption;
                long muted = ColorPalette.muted;
                TextComposables.text(note, Padding.padding(modifier, 0.0F, 6.0F, 0.0F, 4.0F, 5), caption, muted, 0, 0,
                        composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(73757449);
                composer.end(false);
            }
            UiKit.divider(6, 2, 0L, composer, Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1));
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(73857951);
                Object match;
                Iterable options;
                // Presets are offered only when index > 0 and capabilities contains "steps";
                // otherwise the options list is empty and the sheet has nothing to choose.
                if (index > 0 && capabilities.contains("steps")) {
                    // The first preset is null, meaning no condition; the "contains" preset
                    // carries "" as its words.
                    StepCondition[] presets = new StepCondition[6];
                    presets[0] = null;
                    match = null;
                    StepCondition failed = new StepCondition("failed", null);
                    StepCondition ok = new StepCondition("ok", null);
                    StepCondition notQuiet = new StepCondition("not_quiet", null);
                    StepCondition quiet = new StepCondition("quiet", null);
                    StepCondition containsWords = new StepCondition("contains", "");
                    presets[1] = failed;
                    presets[2] = ok;
                    presets[3] = notQuiet;
                    presets[4] = quiet;
                    presets[5] = containsWords;
                    ArrayList optionList = ListUtils.mutableListOf(presets);
                    options = optionList;
                    ApprovalSteps approvals = ApprovalSteps.INSTANCE;
                    // When an ask step is found for this index, one "answer" condition per answer
                    // is added. Example: answers "Yes" and "No" add two options after the six
                    // presets.
                    AskAction previousAsk = ApprovalSteps.findAskStep(index, steps);
                    if (previousAsk != null) {
                        for (String answer : (List<String>) previousAsk.answers) {
                            optionList.add(new StepCondition("answer", answer));
                        }
                    }
                } else {
                    match = null;
                    options = EmptyList.INSTANCE;
                }
                // The selected option is the first whose on equals the condition's on, and for
                // "answer" also whose text matches. So ("contains", "foo") selects the "contains"
                // preset, a null condition selects the null preset, and an answer no longer listed
                // selects nothing.
                for (Object option : options) {
                    StepCondition candidate = (StepCondition) option;
                    if (Equality.areEqual(candidate != null ? candidate.on : null,
                            condition != null ? condition.on : null)
                            && (!Equality.areEqual(candidate != null ? candidate.on : null, "answer")
                                    || Equality.areEqual(candidate.text,
                                            condition != null ? condition.text : null))) {
                        match = option;
                        break;
                    }
                }
                StepCondition selected = (StepCondition) match;
                String pickerTitle = StringResources.stringRes(R.string.wf_pick_condition, composer);
                ArrayList choices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(options, 10));
                // Option labels are capitalized the same way as the row summary.
                for (StepCondition option : (Iterable<StepCondition>) options) {
                    String text = Describe.conditionLabel(strings, option);
                    if (text.length() > 0) {
                        text = Character.toUpperCase(text.charAt(0)) + text.substring(1);
                    }
                    choices.add(new ChoiceItem(option, text, null, null, null, 28));
                }
                // The pick lambda captures condition and the open state; it is rebuilt on an
                // onChange or condition change.
                boolean pickInvalid = (dirty & 0x70000) == 131072 | composer.changed(condition);
                Object pick = composer.rememberedValue();
                MutableState openState;
                if (!pickInvalid && pick != empty) {
                    openState = pickerOpen;
                } else {
                    pick = new UpdateLambda(onChange, condition, openState = pickerOpen, 10);
                    composer.updateRememberedValue(pick);
                }
                Mapper2 onPick = (Mapper2) pick;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagStateSetter(22, openState);
                    composer.updateRememberedValue(dismiss);
                }
                AppHelpers.ChoiceSheet(pickerTitle, choices, selected, onPick, (Callback) dismiss, null, null, composer,
                        24576, 96);
                composer.end(false);
            } else {
                composer.startReplaceGroup(74574857);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConditionRestart(capabilities, steps, index, step, focused, onChange, changed);
        }
    }

    /**
     * Small box showing four bullet characters followed by tail; an empty tail shows only the
     * bullets.
     */
    public static final void MaskedValue(String tail, Modifier modifier, Composer composer, int changed) {
        tail.getClass();
        composer.startRestartGroup(1221015663);
        // | 0x30 fills the modifier slot as settled, so only bit 0 and tail are tested: dirty &
        // 0x13 reads 18 exactly when tail's slot says unchanged and bit 0 is clear.
        int dirty = (composer.changed(tail) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            usedModifier = ModifierCompanion.INSTANCE;
            Modifier boxModifier = Padding.padding(
                    SizeModifiers.heightIn(LinkComposablesKt.withShadow(usedModifier, null, 0.0F, false, null, null, 28), 22.0F, 0.0F, 2),
                    8.0F, 2.0F);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            TextComposables.text("\u2022\u2022\u2022\u2022".concat(tail), null, Typography.label, ColorPalette.secondary, 1, 0,
                    composer, 24576, 34);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MaskedRestart(tail, usedModifier, changed, 2);
        }
    }

    /**
     * A 44-size clickable box with an arrow icon, rotated 180 degrees when up is false.
     * description takes slot 0x70 and onClick 0x380; up has no slot, so only a change of
     * description or onClick reruns the body, and both calls in StepActions pass a constant for
     * up.
     */
    public static final void MoveButton(int changed, Callback onClick, Composer composer, String description,
            boolean up) {
        composer.startRestartGroup(-950654464);
        int dirty = (composer.changed(description) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, 44.0F);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The click modifier uses the stored interaction source or a newly remembered one,
            // with description as its label and onClick as its action.
            Modifier clickable = FocusTraversalUtils.clickable(sized,
                    (InteractionSource) (remembered == empty ? ComposeHelpers.rememberInteractionSource(composer)
                            : remembered),
                    false, description, new SemanticRole(0), onClick, 4);
            // Semantics lambda over description, rebuilt when description's slot reads 32.
            int descriptionInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (descriptionInvalid != 0 || semantics == empty) {
                semantics = new ScopedInvoker(12, description);
                composer.updateRememberedValue(semantics);
            }
            Modifier described = Semantics.semantics(clickable, false, (Mapper2) semantics);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, described);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            Modifier rotation = Icons.rotate(up ? 0.0F : 180.0F);
            long color = ColorPalette.secondary;
            ChatPanelKt.renderPermissionIcon(IconType.Up, rotation, 14.0F, color, 0.0F, composer, 390, 16);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MoveButtonRestart(up, description, onClick, changed);
        }
    }

    /**
     * A 24-size circle showing number; when active it gets the accent fill and accent text,
     * otherwise no fill color and secondary text.
     */
    public static final void StepBadge(int number, int changed, Composer composer, boolean active) {
        composer.startRestartGroup(1599231767);
        // number takes slot 0xe and active 0x70 even though the parameter order is number,
        // changed, composer, active.
        int dirty = (composer.changed(number) ? 4 : 2) | changed | (composer.changed(active) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier clipped = Padding2.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0F), RoundedShapes.circle);
            Color fill;
            if (active) {
                long accent = ColorPalette.accent;
                fill = new Color(accent);
            } else {
                fill = null;
            }
            Modifier surfaced = LinkComposablesKt.withShadow(clipped, fill, 12.0F, false, null, null, 28);
            MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, surfaced);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            TextComposables.text(String.valueOf(number), null, Typography.label, active ? ColorPalette.accent : ColorPalette.secondary, 0,
                    0, composer, 0, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BadgeRestart(number, changed, active);
        }
    }

    /**
     * Collapsible card for one output. It derives a kind from the output's class, a title and a
     * subtitle, animates the chevron angle from expanded, and passes everything, callbacks
     * included, to the OutputCardContent lambda; an error gives the card the error color.
     */
    public static final void OutputCard(ServiceRepository repository, AccountName form, IdentifiedText output,
            FieldError error, boolean glassesPaired, boolean editable, boolean expanded, LocalizedContext strings,
            Set capabilities, Callback onToggle, Mapper2 onChange, Callback onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-1096952748);
        int dirty0 = changed | (composer.changed(repository) ? 4 : 2);
        int dirty1 = dirty0 | (composer.changed(form) ? 32 : 16) | (composer.changed(output) ? 256 : 128)
                | (composer.changed(error) ? 2048 : 1024) | (composer.changed(glassesPaired) ? 16384 : 8192)
                | (composer.changed(editable) ? 131072 : 65536) | (composer.changed(expanded) ? 1048576 : 524288)
                | (composer.changed(strings) ? 8388608 : 4194304);
        // capabilities is compared only when the caller left slot 0x6000000 open, by identity when
        // 0x8000000 is set; onToggle fills the last slot, and onChange and onRemove go into
        // dirtyExtra at 0xe and 0x70.
        int dirty = ((changed & 0x6000000) == 0
                ? dirty1 | (((changed & 0x8000000) == 0 ? composer.changed(capabilities)
                        : composer.changedInstance(capabilities)) ? 67108864 : 33554432)
                : dirty1) | (composer.changedInstance(onToggle) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(onChange) ? 4 : 2) | (composer.changedInstance(onRemove) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            OutputKind kind;
            // Four output classes map to a kind and NoneOutput gives a null kind; any other class
            // reaches throwUnreachable.
            if (output instanceof NotifyEvent) {
                kind = OutputKind.Notify;
            } else if (output instanceof SayMessage2) {
                kind = OutputKind.Say;
            } else if (output instanceof Webhook) {
                kind = OutputKind.Webhook;
            } else if (output instanceof FileOutput) {
                kind = OutputKind.File;
            } else {
                if (!(output instanceof NoneOutput)) {
                    Unreachable.throwUnreachable();
                    return;
                }
                kind = null;
            }
            String title = Describe.outputLabel(strings, output, "");
            String subtitle;
            // Subtitle: none for a webhook, the shortened path for a file, otherwise the output's
            // text or, when that is null, the wf_o_result string. Each case has its own replace
            // group key.
            if (output instanceof Webhook) {
                composer.startReplaceGroup(1087251401);
                composer.end(false);
                subtitle = null;
            } else if (output instanceof FileOutput) {
                composer.startReplaceGroup(-1904589023);
                composer.end(false);
                subtitle = PathLabels.shorten(((FileOutput) output).path);
            } else {
                composer.startReplaceGroup(1087313216);
                subtitle = output.getText();
                if (subtitle == null) {
                    subtitle = ComposeHelpers.stringInGroup(composer, -1904587720, R.string.wf_o_result, composer,
                            false);
                } else {
                    composer.startReplaceGroup(-1904588030);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Chevron angle: toward 90 when expanded, back toward 0 when collapsed; the returned
            // State is handed to the card content.
            State rotation = Animations.animateFloat(expanded ? 90.0F : 0.0F, UiFormat.tween(180, 6, null), "out",
                    composer, 3120);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Color errorColor;
            if (error != null) {
                long color = ColorPalette.error;
                errorColor = new Color(color);
            } else {
                errorColor = null;
            }
            LinkComposablesKt.badge(cardModifier, errorColor, null, null, null, null,
                    ComposeUtils.composableLambda(-158845431,
                            new OutputCardContent(expanded, onToggle, kind, title, output, subtitle, rotation, editable,
                                    repository, form, glassesPaired, error, capabilities, onChange, onRemove),
                            composer),
                    composer, 1572870, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutputCardRestart(repository, form, output, error, glassesPaired, editable, expanded,
                    strings, capabilities, onToggle, onChange, onRemove, changed);
        }
    }

    /**
     * Editor for one output, chosen by its class: notify text with an optional glasses switch, say
     * text, webhook service chips with WebhookEditor and text, or FileEditor; NoneOutput shows
     * nothing. Template variables are collected once, in Output mode, with the position after the
     * last step.
     */
    public static final void OutputEditor(ServiceRepository repository, AccountName form, IdentifiedText output,
            boolean glassesPaired, String focusedField, Set capabilities, Mapper2 onChange, Composer composer,
            int changed) {
        composer.startRestartGroup(2001356358);
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(form) ? 32 : 16)
                | (composer.changed(output) ? 256 : 128) | (composer.changed(glassesPaired) ? 2048 : 1024)
                | (composer.changed(focusedField) ? 16384 : 8192) | (composer.changed(capabilities) ? 131072 : 65536)
                | (composer.changedInstance(onChange) ? 1048576 : 524288);
        // Seven slots, so the mask is 0x92493 and the all-unchanged pattern 599186 (0x92492).
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            List formSteps = form.steps;
            // A form without steps is treated as an empty list.
            List steps = formSteps == null ? EmptyList.INSTANCE : formSteps;
            Set excluded = TemplateVariables.excludedPromptVariables;
            ArrayList variables = TemplateVariables.collectTemplateVariablesDefault(form.trigger, steps, steps.size(),
                    OutputMode.Output, capabilities, 16);
            boolean isNotify = output instanceof NotifyEvent;
            String text = "";
            Object empty = EmptyMarker.EMPTY;
            if (isNotify) {
                composer.startReplaceGroup(-328298034);
                NotifyEvent notify = (NotifyEvent) output;
                String notifyText = notify.text;
                if (notifyText != null) {
                    text = notifyText;
                }
                // Here onChange owns slot 0x380000 and output 0x380; their changed values are
                // 1048576 and 256.
                int onChangeBits = dirty & 0x380000;
                int outputBits = dirty & 0x380;
                int textInvalid = (onChangeBits == 1048576 ? 1 : 0) | (outputBits != 256 ? 0 : 1);
                Object textChange = composer.rememberedValue();
                if (textInvalid != 0 || textChange == empty) {
                    textChange = new OutputTextLambda(onChange, output, 0);
                    composer.updateRememberedValue(textChange);
                }
                // defaults 3040 lets every optional argument take PromptField's default, and
                // changed 0 leaves all comparisons to PromptField.
                PromptField(text, (Mapper2) textChange, variables,
                        StringResources.stringRes(R.string.wf_o_text_hint, composer),
                        StringResources.stringRes(R.string.au_text, composer), null, 0, 0, false, false,
                        Equality.areEqual(focusedField, "text"), null, composer, 0, 0, 3040);
                // The glasses switch shows when glasses are paired or the notify already has
                // glasses on, so a setting made earlier still shows and can be changed while
                // unpaired.
                if (!glassesPaired && !notify.glasses) {
                    composer.startReplaceGroup(-327922500);
                } else {
                    composer.startReplaceGroup(-841866664);
                    String switchTitle = StringResources.stringRes(R.string.wf_glasses_too, composer);
                    String switchBody = StringResources.stringRes(R.string.au_notify_glasses_body, composer);
                    boolean glasses = notify.glasses;
                    int glassesInvalid = (outputBits != 256 ? 0 : 1) | (onChangeBits == 1048576 ? 1 : 0);
                    Object glassesChange = composer.rememberedValue();
                    if (glassesInvalid != 0 || glassesChange == empty) {
                        glassesChange = new OutputTextLambda(onChange, output, 1);
                        composer.updateRememberedValue(glassesChange);
                    }
                    Fields.SwitchRow(switchTitle, switchBody, glasses, (Mapper2) glassesChange, null, composer, 0, 16);
                }
                composer.end(false);
                // The glasses hint follows every notify editor, with or without the switch.
                AutomationScreens.GlassesHint(0, composer);
                composer.end(false);
            } else {
                int one = 1;
                if (output instanceof SayMessage2) {
                    composer.startReplaceGroup(-841859897);
                    String sayText = ((SayMessage2) output).text;
                    String value = sayText == null ? "" : sayText;
                    int textInvalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : one);
                    Object textChange = composer.rememberedValue();
                    if (textInvalid != 0 || textChange == empty) {
                        textChange = new OutputTextLambda(onChange, output, 2);
                        composer.updateRememberedValue(textChange);
                    }
                    PromptField(value, (Mapper2) textChange, variables,
                            StringResources.stringRes(R.string.wf_o_text_hint, composer),
                            StringResources.stringRes(R.string.au_text, composer), null, 0, 0, false, false,
                            Equality.areEqual(focusedField, "text"), null, composer, 0, 0, 3040);
                    composer.end(false);
                } else if (output instanceof Webhook) {
                    composer.startReplaceGroup(-327607013);
                    AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.wf_service, composer), null, composer,
                            0, 2);
                    // Wrapping row, 6 across and 2 down, whose content lambda is built from output
                    // and onChange.
                    FlowRows.flowRow(null, new SpacedAlignedArrangement(6.0F, new IndexedLambda(8)),
                            new SpacedAlignedArrangement(2.0F, new IndexedLambda(8)), null, 0, 0,
                            ComposeUtils.composableLambda(-286074751, new ComposeLambda4(22, output, onChange), composer),
                            composer, 1573296, 57);
                    Webhook webhook = (Webhook) output;
                    // Flags for WebhookEditor: dirty >> 6 & 0xe moves output from 0x380, dirty >>
                    // 9 & 0x70 moves focusedField from 0xe000, and dirty >> 12 & 0x380 moves
                    // onChange from 0x380000, matching its three slots.
                    WebhookEditor(webhook, focusedField, onChange, composer,
                            dirty >> 6 & 0xe | dirty >> 9 & 0x70 | dirty >> 12 & 0x380);
                    AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.au_text, composer), null, composer, 0,
                            2);
                    String webhookText = webhook.text;
                    String value = webhookText == null ? "" : webhookText;
                    int textInvalid = ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
                    Object textChange = composer.rememberedValue();
                    if (textInvalid != 0 || textChange == empty) {
                        textChange = new OutputTextLambda(onChange, output, 3);
                        composer.updateRememberedValue(textChange);
                    }
                    PromptField(value, (Mapper2) textChange, variables,
                            StringResources.stringRes(R.string.wf_o_text_hint, composer),
                            StringResources.stringRes(R.string.au_text, composer), null, 0, 0, false, false,
                            Equality.areEqual(focusedField, "text"), null, composer, 0, 0, 3040);
                    composer.end(false);
                } else if (output instanceof FileOutput) {
                    composer.startReplaceGroup(-841820268);
                    FileOutput file = (FileOutput) output;
                    int shifted = dirty >> 3;
                    FileEditor(repository, file, variables, focusedField, onChange, composer,
                            dirty >> 6 & 0xe000 | (dirty & 0xe | shifted & 0x70 | shifted & 0x1c00));
                    composer.end(false);
                } else {
                    // Any output other than the handled classes and NoneOutput fails with
                    // invalidBranch.
                    if (!(output instanceof NoneOutput)) {
                        throw ComposeHelpers.invalidBranch(-841874106, composer, false);
                    }
                    composer.startReplaceGroup(-841817878);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutputEditorRestart(repository, form, output, glassesPaired, focusedField,
                    capabilities, onChange, changed);
        }
    }

    /**
     * Lists the form's outputs under a header: a section error, a note when there are none, one
     * card per output with gaps between, an add button while editable with fewer than two outputs,
     * and an add sheet of output kinds allowed by capabilities. Expansion belongs to the caller
     * through expandedId and onExpand; the only local state is whether the add sheet is open.
     */
    public static final void OutputsSection(ServiceRepository repository, AccountName form, Set capabilities,
            LinkedHashMap errors, boolean glassesPaired, boolean editable, String expandedId, Mapper2 onExpand,
            Mapper2 onOutputsChange, String newOutputText, Composer composer, int changed) {
        // The four non-null arguments are checked before the group opens.
        repository.getClass();
        form.getClass();
        onExpand.getClass();
        onOutputsChange.getClass();
        composer.startRestartGroup(808908289);
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(form) ? 32 : 16)
                | (composer.changed(capabilities) ? 256 : 128) | (composer.changed(errors) ? 2048 : 1024)
                | (composer.changed(glassesPaired) ? 16384 : 8192) | (composer.changed(editable) ? 131072 : 65536)
                | (composer.changed(expandedId) ? 1048576 : 524288)
                | (composer.changedInstance(onExpand) ? 8388608 : 4194304)
                | (composer.changedInstance(onOutputsChange) ? 67108864 : 33554432)
                | (composer.changed(newOutputText) ? 536870912 : 268435456);
        // Ten slots, so the full 0x12492493 mask against 306783378 decides the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            LocalizedContext strings = LocalResources.current(composer);
            List outputs = form.outputs;
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerOpen = (MutableState) remembered;
            // Column node for the section, closed by the composer.end(true) after the add button;
            // the add sheet is composed after that, outside the column.
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            AutomationScreens.SectionHeader(StringResources.stringRes(R.string.wf_tell, composer), null, composer, 0, 2);
            // The section-wide error sits under the key "outputs"; per-output errors use
            // ErrorKeys.outputKey(index).
            FieldError sectionError = (FieldError) errors.get("outputs");
            if (sectionError == null) {
                composer.startReplaceGroup(-1540706688);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1540706687);
                String message = sectionError.message;
                TextStyle2 caption = Typography.caption;
                long errorColor = ColorPalette.error;
                TextComposables.text(message, Padding.padding(modifier, 4.0F, 0.0F, 0.0F, 8.0F, 6), caption, errorColor, 0, 0,
                        composer, 48, 48);
                composer.end(false);
            }
            // Either branch opens one replace group, and the single end(false) after them closes
            // it.
            if (outputs.isEmpty()) {
                composer.startReplaceGroup(-1540557484);
                String none = StringResources.stringRes(R.string.wf_tell_none, composer);
                TextStyle2 caption = Typography.caption;
                long muted = ColorPalette.muted;
                TextComposables.text(none, Padding.padding(modifier, 4.0F, 0.0F, 2), caption, muted, 0, 0, composer, 48, 48);
            } else {
                composer.startReplaceGroup(-1540431593);
            }
            composer.end(false);
            composer.startReplaceGroup(781593671);
            Iterator iterator = outputs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                IdentifiedText output = (IdentifiedText) item;
                // A 10-high spacer group goes between cards, not before the first; both branches
                // end at the end(false) below.
                if (index > 0) {
                    ComposeHelpers.heightSpacerGroup(10.0F, -1275684205, composer, composer, modifier);
                } else {
                    composer.startReplaceGroup(-891475859);
                }
                composer.end(false);
                FieldError outputError = (FieldError) errors.get(ErrorKeys.outputKey(index));
                // A card is expanded only when its output's id equals expandedId.
                boolean expanded = Equality.areEqual(expandedId, output.getId());
                // The toggle lambda captures onExpand, expandedId and output; it is rebuilt when
                // onExpand (slot 0x1c00000 reads 8388608), expandedId (0x380000 reads 1048576) or
                // the output instance changed.
                boolean toggleInvalid = (dirty & 0x1c00000) == 8388608 | (dirty & 0x380000) == 1048576
                        | composer.changedInstance(output);
                Object toggle = composer.rememberedValue();
                if (toggleInvalid || toggle == empty) {
                    toggle = new ToggleExpandLambda(onExpand, expandedId, output, 9);
                    composer.updateRememberedValue(toggle);
                }
                Callback onToggle = (Callback) toggle;
                // The change and remove lambdas capture the list, the index and onOutputsChange,
                // so they are rebuilt when onOutputsChange's slot reads 67108864, the list
                // instance changed, or the index changed. Each one works on the list it captured
                // when it was built.
                int listBits = dirty & 0xe000000;
                boolean changeInvalid = listBits == 67108864 | composer.changedInstance(outputs)
                        | composer.changed(index);
                Object itemChange = composer.rememberedValue();
                if (changeInvalid || itemChange == empty) {
                    itemChange = new IndexedListLambda(index, 3, onOutputsChange, outputs);
                    composer.updateRememberedValue(itemChange);
                }
                Mapper2 onItemChange = (Mapper2) itemChange;
                boolean removeInvalid = listBits == 67108864 | composer.changedInstance(outputs)
                        | composer.changed(index);
                Object remove = composer.rememberedValue();
                if (removeInvalid || remove == empty) {
                    remove = new RemoveAtLambda(onOutputsChange, outputs, index);
                    composer.updateRememberedValue(remove);
                }
                // Flags: dirty & 0x7e07e keeps repository, form, glassesPaired and editable in the
                // same slots, and dirty << 18 & 0xe000000 moves capabilities from 0x380 into
                // OutputCard's slot. output, error, expanded and strings are left 0, so OutputCard
                // compares them.
                OutputCard(repository, form, output, outputError, glassesPaired, editable, expanded, strings,
                        capabilities, onToggle, onItemChange, (Callback) remove, composer,
                        dirty & 0x7e07e | dirty << 18 & 0xe000000);
                index = nextIndex;
            }
            composer.end(false);
            // New outputs can be added here only while fewer than two exist.
            if (editable && outputs.size() < 2) {
                ComposeHelpers.heightSpacerGroup(12.0F, -1539870090, composer, composer, modifier);
                String addLabel = StringResources.stringRes(R.string.wf_add_output, composer);
                Object open = composer.rememberedValue();
                if (open == empty) {
                    open = new FlagStateSetter(27, pickerOpen);
                    composer.updateRememberedValue(open);
                }
                LinkComposablesKt.button(addLabel, (Callback) open, null, ButtonStyle.Outline, 40.0F, IconType.Plus, false,
                        composer, 224304, 68);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1539684617);
                composer.end(false);
            }
            composer.end(true);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-873091872);
                // Reason attached to the Say choice below when it cannot be used.
                String noGlasses = StringResources.stringRes(R.string.au_d_no_glasses, composer);
                ValuePair[] labels = new ValuePair[4];
                String notifyLabel = StringResources.stringRes(R.string.wf_ot_notify, composer);
                OutputKind notify = OutputKind.Notify;
                labels[0] = new ValuePair(notify, notifyLabel);
                String sayLabel = StringResources.stringRes(R.string.wf_ot_say, composer);
                OutputKind say = OutputKind.Say;
                labels[1] = new ValuePair(say, sayLabel);
                String webhookLabel = StringResources.stringRes(R.string.wf_ot_webhook, composer);
                OutputKind webhook = OutputKind.Webhook;
                labels[2] = new ValuePair(webhook, webhookLabel);
                String fileLabel = StringResources.stringRes(R.string.wf_ot_file, composer);
                OutputKind file = OutputKind.File;
                labels[3] = new ValuePair(file, fileLabel);
                // Label for each of the four kinds; MapUtils.getValue below reads one for every
                // kind offered.
                Map labelMap = MapUtils.mapOfPairs(labels);
                String pickerTitle = StringResources.stringRes(R.string.wf_pick_output, composer);
                ArrayList available = new ArrayList<>();
                // An OutputKind is offered when it has no capability or capabilities contains it;
                // the order follows the enum.
                EnumEntries entries = OutputKind.entries;
                entries.getClass();
                EntriesIterator kinds = new EntriesIterator(entries);
                while (kinds.hasNext()) {
                    Object kind = kinds.next();
                    String capability = ((OutputKind) kind).capability;
                    if (capability != null && !capabilities.contains(capability)) {
                        continue;
                    }
                    available.add(kind);
                }
                int capacity = CollectionUtils.collectionSizeOrDefault(available, 10);
                ArrayList choices = new ArrayList<>(capacity);
                int size = available.size();
                int position = 0;
                while (position < size) {
                    Object item = available.get(position);
                    position++;
                    OutputKind kind = (OutputKind) item;
                    IconStyle icon = (IconStyle) MapUtils.getValue(kind, kindIcons);
                    String label = (String) MapUtils.getValue(kind, labelMap);
                    String disabledReason;
                    // Say gets the no-glasses reason when glasses are neither paired nor online;
                    // every other kind gets null.
                    if (kind == say && !glassesPaired && !repository.isGlassesOnline()) {
                        disabledReason = noGlasses;
                    } else {
                        disabledReason = null;
                    }
                    choices.add(new IconChoice(kind, icon, label, disabledReason));
                }
                // The add handler captures outputs, newOutputText, onOutputsChange, onExpand, the
                // open state and strings, and is rebuilt when any of those except the state
                // changed.
                boolean addInvalid = composer.changedInstance(outputs) | (dirty & 0x70000000) == 536870912
                        | composer.changedInstance(strings) | (dirty & 0xe000000) == 67108864
                        | (dirty & 0x1c00000) == 8388608;
                Object add = composer.rememberedValue();
                if (addInvalid || add == empty) {
                    MultiStepHandler addOutput = new MultiStepHandler(outputs, newOutputText, onOutputsChange, onExpand,
                            pickerOpen, strings);
                    composer.updateRememberedValue(addOutput);
                    add = addOutput;
                }
                Mapper2 onAdd = (Mapper2) add;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagStateSetter(17, pickerOpen);
                    composer.updateRememberedValue(dismiss);
                }
                // null as the selected value: no kind is preselected.
                AppHelpers.IconChoiceSheet(pickerTitle, choices, null, onAdd, (Callback) dismiss, composer, 24960);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-871830079);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OutputsRestart(repository, form, capabilities, errors, glassesPaired, editable,
                    expandedId, onExpand, onOutputsChange, newOutputText, changed);
        }
    }

    /** StepDivider under the name its restart lambda (SemanticsMerger, selector 20) calls. */
    public static final void VerticalGap(int changed, Composer composer) {
        StepDivider(changed, composer);
    }

    /**
     * A thin vertical line between step cards: 1 wide and 12 high in the divider color, after 27
     * of padding.
     */
    public static final void StepDivider(int changed, Composer composer) {
        composer.startRestartGroup(-1871160176);
        // With changed 0, as StepsSection passes it, the second test is false, so later passes can
        // skip the body.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Boxes.box(ModifierUtils.background(
                    SizeModifiers.height(SizeModifiers.width(Padding.padding(ModifierCompanion.INSTANCE, 27.0F, 0.0F, 0.0F, 0.0F, 14),
                            1.0F), 12.0F),
                    ColorPalette.divider, FlowRows.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SemanticsMerger(changed, 20);
        }
    }

    /**
     * One row describing a webhook's destination: a label and, when only a stored secret exists,
     * its masked last four characters; in that case the row also carries one spoken description.
     */
    public static final void SecretSummary(Webhook webhook, Composer composer, int changed) {
        composer.startRestartGroup(-1232597559);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(webhook) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LocalizedContext strings = LocalResources.current(composer);
            // Nothing is drawn when there is neither a stored secret nor a URL; the group is still
            // closed and a restart of kind 0 left behind.
            boolean hasSecret = webhook.hasStoredSecret();
            String tail = webhook.last4;
            String label = webhook.host;
            if (!hasSecret && !webhook.hasUrl()) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ContentLambda5(webhook, changed, 0);
                    return;
                }
                return;
            }
            String spoken;
            // The spoken description exists only for a stored secret without a URL, formatted from
            // the stored host and the last four characters.
            if (webhook.hasStoredSecret() && !webhook.hasUrl()) {
                composer.startReplaceGroup(884724001);
                spoken = StringResources.stringResFormatted(R.string.wf_secret_said, new Object[]{label, tail},
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1656700148);
                composer.end(false);
                spoken = null;
            }
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            Modifier semantic;
            if (spoken != null) {
                composer.startReplaceGroup(884728361);
                boolean spokenChanged = composer.changed(spoken);
                Object description = composer.rememberedValue();
                if (spokenChanged || description == EmptyMarker.EMPTY) {
                    description = new ScopedInvoker(11, spoken);
                    composer.updateRememberedValue(description);
                }
                // true merges child semantics under this description, so label and mask are
                // announced as one item.
                semantic = Semantics.semantics(modifier, true, (Mapper2) description);
                composer.end(false);
            } else {
                composer.startReplaceGroup(884730545);
                composer.end(false);
                semantic = modifier;
            }
            // Padding first, then the optional semantics, joined with then.
            Modifier rowModifier = padded.then(semantic);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            if (webhook.hasUrl()) {
                String url = webhook.url;
                if (url != null) {
                    String trimmed = StringUtils.trimText(url).toString();
                    if (trimmed != null) {
                        label = StringUtils.substringBeforeChar('/', StringUtils.substringAfter(trimmed, "://", trimmed));
                        if (label.length() == 0) {
                            label = null;
                        }
                        if (label == null) {
                            List services = WebhookServices.ALL;
                            label = WebhookServices.displayName(strings, webhook.preset);
                        }
                    } else {
                        List services = WebhookServices.ALL;
                        label = WebhookServices.displayName(strings, webhook.preset);
                    }
                } else {
                    List services = WebhookServices.ALL;
                    label = WebhookServices.displayName(strings, webhook.preset);
                }
            }
            TextStyle2 style = Typography.label;
            long color = ColorPalette.secondary;
            // Weight 1 without fill leaves room beside the label for the masked value.
            TextComposables.text(label, new WeightElement(1.0F, false), style, color, 1, 2, composer, 221184, 0);
            if (webhook.hasStoredSecret() && !webhook.hasUrl()) {
                ComposeHelpers.widthSpacerGroup(8.0F, -162600916, composer, composer, modifier);
                MaskedValue(tail, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-162523075);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda5(webhook, changed, 1);
        }
    }

    /**
     * Edits a Shell step: a project row with a picker, the command as a monospace PromptField that
     * also offers environment variables, timeout chips, and two notes, the second in the error
     * color.
     */
    public static final void CommandEditor(ServiceRepository repository, Shell command, ArrayList variables,
            ArrayList envVariables, String focusedField, Mapper2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(2106859193);
        // The first four arguments are always compared; focusedField and onChange only when the
        // caller left their slots 0xe000 and 0x70000 open.
        int dirty = (composer.changed(repository) ? 4 : 2) | changed | (composer.changed(command) ? 32 : 16)
                | (composer.changed(variables) ? 256 : 128) | (composer.changed(envVariables) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusedField) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onChange) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState pickerOpen = (MutableState) remembered;
            // The project must match command.projectPath exactly, unlike FileEditor's prefix
            // match; the loop ends with null when none does.
            Iterator iterator = repository.getProjects().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Project2) found).path.equals(command.projectPath));
            Project2 project = (Project2) found;
            String projectLabel = StringResources.stringRes(R.string.au_project, composer);
            String projectName;
            if (project != null) {
                projectName = project.name;
            } else {
                projectName = null;
            }
            // Name fallback as in FileEditor: the last path segment, then the "project needed"
            // text; both branches share the end(false) after them.
            if (projectName == null) {
                composer.startReplaceGroup(-1209504017);
                String path = command.projectPath;
                projectName = StringUtils.substringAfterLast(path, '/', path);
                if (projectName.length() == 0) {
                    projectName = StringResources.stringRes(R.string.au_err_project_needed, composer);
                }
            } else {
                composer.startReplaceGroup(1762097540);
            }
            composer.end(false);
            Object open = composer.rememberedValue();
            if (open == empty) {
                open = new FlagStateSetter(25, pickerOpen);
                composer.updateRememberedValue(open);
            }
            Callback onProjectClick = (Callback) open;
            String projectPath = command.projectPath;
            int timeout = command.timeoutSec;
            // An empty project path shows no subtitle.
            if (projectPath.length() <= 0) {
                projectPath = null;
            }
            AppHelpers.ValueRow(projectLabel, projectName, onProjectClick,
                    projectPath != null ? PathLabels.shorten(projectPath) : null, composer, 384, 0);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            String commandText = command.command;
            String hint = StringResources.stringRes(R.string.wf_command_hint, composer);
            String label = StringResources.stringRes(R.string.wf_command, composer);
            boolean commandFocused = Equality.areEqual(focusedField, "command");
            int onChangeBits = 0x70000 & dirty;
            int commandBits = dirty & 0x70;
            int commandInvalid = (onChangeBits == 131072 ? 1 : 0) | (commandBits == 32 ? 1 : 0);
            Object commandChange = composer.rememberedValue();
            if (commandInvalid != 0 || commandChange == empty) {
                commandChange = new CommandFieldLambda(onChange, command, 0);
                composer.updateRememberedValue(commandChange);
            }
            // minLines 2, maxLines 6 and monospace true are passed and marked settled by
            // 0x6d80000; defaults 544 (0x220) keeps only modifier and highlighted at their
            // defaults. dirty & 0x380 forwards variables, and dirty >> 6 & 0x70 moves envVariables
            // from 0x1c00 into PromptField's extras slot in its second word.
            PromptField(commandText, (Mapper2) commandChange, variables, hint, label, null, 2, 6, true, false,
                    commandFocused, envVariables, composer, dirty & 0x380 | 0x6d80000, dirty >> 6 & 0x70, 544);
            AppHelpers.UppercaseLabel(StringResources.stringRes(R.string.wf_timeout, composer), null, composer, 0, 2);
            // Presets 30, 60, 300 and 600 seconds plus the current timeout, without duplicates and
            // sorted. Example: 45 gives 30, 45, 60, 300, 600.
            Iterable timeoutChoices = CollectionUtils.sortedList(CollectionUtils.distinctList(
                    CollectionUtils.plusElement(ListUtils.listOf(new Integer[]{30, 60, 300, 600}), timeout)));
            composer.startReplaceGroup(1762119570);
            ArrayList timeoutOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(timeoutChoices, 10));
            for (Number number : (Iterable<Number>) timeoutChoices) {
                int seconds = number.intValue();
                Integer boxed = seconds;
                String text;
                // Whole minutes are shown in minutes and anything else in seconds. Example: 300
                // shows 5 minutes, 45 shows 45 seconds, and 0 shows 0 minutes. Each branch has its
                // own group since they read different resources.
                if (seconds % 60 == 0) {
                    composer.startReplaceGroup(-1591975793);
                    text = StringResources.stringResFormatted(R.string.wf_minutes, new Object[]{seconds / 60},
                            composer);
                } else {
                    composer.startReplaceGroup(-1591974198);
                    text = StringResources.stringResFormatted(R.string.wf_seconds, new Object[]{seconds}, composer);
                }
                composer.end(false);
                timeoutOptions.add(new ValuePair(boxed, text));
            }
            composer.end(false);
            Integer currentTimeout = timeout;
            int timeoutInvalid = (commandBits == 32 ? 1 : 0) | (onChangeBits == 131072 ? 1 : 0);
            Object timeoutChange = composer.rememberedValue();
            if (timeoutInvalid != 0 || timeoutChange == empty) {
                timeoutChange = new CommandFieldLambda(onChange, command, 1);
                composer.updateRememberedValue(timeoutChange);
            }
            Mapper2 onTimeoutChange = (Mapper2) timeoutChange;
            int one = 1;
            Fields.OptionChips(timeoutOptions, currentTimeout, onTimeoutChange, null, null, composer, 0, 24);
            String shellNote = ComposeHelpers.spacedString(10.0F, R.string.wf_shell_note, composer, composer, modifier);
            TextStyle2 caption = Typography.caption;
            TextComposables.text(shellNote, null, caption, ColorPalette.muted, 0, 0, composer, 0, 50);
            TextComposables.text(ComposeHelpers.spacedString(6.0F, R.string.wf_shell_fingerprint, composer, composer, modifier),
                    null, caption, ColorPalette.error, 0, 0, composer, 0, 50);
            if ((Boolean) pickerOpen.getValue()) {
                composer.startReplaceGroup(-1208420784);
                String pickerTitle = StringResources.stringRes(R.string.au_project, composer);
                Iterable allProjects = repository.getProjects();
                ArrayList choices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allProjects, 10));
                for (Project2 entry : (Iterable<Project2>) allProjects) {
                    String entryPath;
                    choices.add(new ChoiceItem(entryPath = entry.path, entry.name, PathLabels.shorten(entryPath), null,
                            null, 24));
                }
                String selectedPath = command.projectPath;
                // Pick lambda over onChange, command and the open state; rebuilt when onChange
                // (131072) or command (32) changed.
                int pickInvalid = (onChangeBits == 131072 ? 1 : 0) | (commandBits != 32 ? 0 : one);
                Object pick = composer.rememberedValue();
                if (pickInvalid != 0 || pick == empty) {
                    pick = new UpdateLambda(onChange, command, pickerOpen, 12);
                    composer.updateRememberedValue(pick);
                }
                Mapper2 onPick = (Mapper2) pick;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new FlagStateSetter(26, pickerOpen);
                    composer.updateRememberedValue(dismiss);
                }
                AppHelpers.ChoiceSheet(pickerTitle, choices, selectedPath, onPick, (Callback) dismiss,
                        StringResources.stringRes(R.string.au_no_projects, composer), null, composer, 24576, 64);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1208058487);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandRestart(repository, command, variables, envVariables, focusedField, onChange,
                    changed, 5);
        }
    }

    /**
     * Collapsible card for one step. It computes the action's title and summary, a condition line
     * for steps after the first that have a guard, an animated chevron angle and an error color,
     * then hands all of it, with every callback, to the ExpandableRow lambda.
     */
    public static final void StepCard(ServiceRepository repository, AccountName form, int index, Step step,
            Set capabilities, FieldError error, boolean glassesPaired, String focusedField, boolean editable,
            boolean expanded, boolean single, Callback onToggle, Mapper2 onChange, Mapper2 onMove, Callback onRemove,
            Callback onChangeType, Composer composer, int changed) {
        composer.startRestartGroup(-1568699410);
        // dirty holds ten slots from repository to expanded; capabilities, glassesPaired,
        // focusedField and editable are compared only when the caller left them open. dirtyExtra
        // holds single and the five callbacks at 0xe through 0x70000.
        int dirty0 = (composer.changed(repository) ? 4 : 2) | changed | (composer.changed(form) ? 32 : 16);
        boolean indexChanged = composer.changed(index);
        int changedMark = 256;
        int dirty1 = dirty0 | (indexChanged ? 256 : 128);
        boolean stepChanged = composer.changed(step);
        int unchangedMark = 1024;
        int dirty2 = dirty1 | (stepChanged ? 2048 : 1024);
        int unchangedMark1 = 8192;
        int dirty3 = (changed & 0x6000) == 0
                ? dirty2 | (((0x8000 & changed) == 0 ? composer.changed(capabilities)
                        : composer.changedInstance(capabilities)) ? 16384 : 8192)
                : dirty2;
        boolean errorChanged = composer.changed(error);
        int unchangedMark2 = 65536;
        int dirty4 = dirty3 | (errorChanged ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            dirty4 |= composer.changed(glassesPaired) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty4 |= composer.changed(focusedField) ? 8388608 : 4194304;
        }
        int dirty = ((changed & 0x6000000) == 0 ? dirty4 | (composer.changed(editable) ? 67108864 : 33554432) : dirty4)
                | (composer.changed(expanded) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(single) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16)
                | (!composer.changedInstance(onChange) ? 128 : changedMark)
                | (composer.changedInstance(onMove) ? 2048 : unchangedMark)
                | (composer.changedInstance(onRemove) ? 16384 : unchangedMark1)
                | (composer.changedInstance(onChangeType) ? 131072 : unchangedMark2);
        int zero = 0;
        // Skips only when both words read all-unchanged: 0x12492493 against 306783378 over dirty,
        // and 0x12493 against 74898 over dirtyExtra's six slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            LocalizedContext strings = LocalResources.current(composer);
            List formSteps = form.steps;
            List steps = formSteps == null ? EmptyList.INSTANCE : formSteps;
            Action action = step.action;
            Action describedAction = step.action;
            ActionTarget target = AutomationScreens.targetOf(action);
            String title = Describe.actionLabel(strings, describedAction);
            // The project-name lambda depends only on repository and is rebuilt when repository's
            // slot reads 4; actionSummary receives it as a mapper.
            int repositoryInvalid = (dirty & 0xe) == 4 ? 1 : zero;
            Object projectName = composer.rememberedValue();
            if (repositoryInvalid != 0 || projectName == EmptyMarker.EMPTY) {
                projectName = new ProjectNameLambda(repository, 5);
                composer.updateRememberedValue(projectName);
            }
            String summary = Describe.actionSummary(strings, describedAction, (Mapper2) projectName);
            StepCondition condition;
            String conditionText;
            // The first step never shows a condition line, even when its guard is set.
            if (index > 0 && (condition = step.guard) != null) {
                conditionText = Describe.conditionLabel(strings, condition);
            } else {
                conditionText = null;
            }
            State rotation = Animations.animateFloat(expanded ? 90.0F : 0.0F, UiFormat.tween(180, 6, null), "step",
                    composer, 3120);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            Color errorColor;
            if (error != null) {
                long color = ColorPalette.error;
                errorColor = new Color(color);
            } else {
                errorColor = null;
            }
            LinkComposablesKt.badge(cardModifier, errorColor, null, null, null, null,
                    ComposeUtils.composableLambda(-1846402471,
                            new ExpandableRow(expanded, single, onToggle, strings, index, title, summary,
                                    conditionText, step, target, rotation, editable, capabilities, steps, error,
                                    onChange, repository, form, glassesPaired, focusedField, onChangeType, onMove,
                                    onRemove),
                            composer),
                    composer, 1572870, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentComposable(repository, form, index, step, capabilities, error, glassesPaired,
                    focusedField, editable, expanded, single, onToggle, onChange, onMove, onRemove, onChangeType,
                    changed);
        }
    }

    /**
     * Footer row for a step card: a Change button, a flexible gap, and, unless single, up and down
     * buttons where a move is possible and a Remove button. Example with count 3: index 0 shows
     * down only, index 1 both, index 2 up only.
     */
    public static final void StepActions(int index, int count, boolean single, Callback onChangeType, Mapper2 onMove,
            Callback onRemove, Composer composer, int changed) {
        composer.startRestartGroup(1054205243);
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(single) ? 256 : 128) | (composer.changedInstance(onChangeType) ? 2048 : 1024)
                | (composer.changedInstance(onMove) ? 16384 : 8192)
                | (composer.changedInstance(onRemove) ? 131072 : 65536);
        // Six slots, the same 0x12493 and 74898 test as ConditionEditor.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            UiKit.divider(6, 2, 0L, composer, LayoutHelpers.spacedFillWidth(modifier, 12.0F, composer, modifier, 1.0F));
            Modifier rowModifier = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            String changeLabel = StringResources.stringRes(R.string.au_change, composer);
            ButtonStyle ghost = ButtonStyle.Ghost;
            // dirty >> 6 & 0x70 moves onChangeType's result from 0x1c00 into the button's callback
            // slot.
            LinkComposablesKt.button(changeLabel, onChangeType, null, ghost, 32.0F, null, false, composer,
                    dirty >> 6 & 0x70 | 0x6c00, 100);
            Spacers.spacer(composer, new WeightElement(1.0F, true));
            if (!single) {
                composer.startReplaceGroup(175852421);
                Object empty = EmptyMarker.EMPTY;
                if (index > 0) {
                    composer.startReplaceGroup(-1795442144);
                    String upLabel = StringResources.stringRes(R.string.wf_move_up, composer);
                    // MoveLambda over onMove, with selectors 25 and 26 for the two directions;
                    // each is rebuilt when onMove's slot reads 16384.
                    int moveInvalid = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object moveUp = composer.rememberedValue();
                    if (moveInvalid != 0 || moveUp == empty) {
                        moveUp = new MoveLambda(onMove, 25);
                        composer.updateRememberedValue(moveUp);
                    }
                    MoveButton(6, (Callback) moveUp, composer, upLabel, true);
                } else {
                    composer.startReplaceGroup(175938539);
                }
                composer.end(false);
                // count - 1 is the last index, so the last step has no down button.
                if (index < count - 1) {
                    composer.startReplaceGroup(-1795438782);
                    String downLabel = StringResources.stringRes(R.string.wf_move_down, composer);
                    int moveInvalid = (dirty & 0xe000) == 16384 ? 1 : 0;
                    Object moveDown = composer.rememberedValue();
                    if (moveInvalid != 0 || moveDown == empty) {
                        moveDown = new MoveLambda(onMove, 26);
                        composer.updateRememberedValue(moveDown);
                    }
                    MoveButton(6, (Callback) moveDown, composer, downLabel, false);
                } else {
                    composer.startReplaceGroup(176044683);
                }
                composer.end(false);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                LinkComposablesKt.button(StringResources.stringRes(R.string.wf_remove, composer), onRemove, null, ghost, 32.0F, null,
                        false, composer, dirty >> 12 & 0x70 | 0x6c00, 100);
                composer.end(false);
            } else {
                composer.startReplaceGroup(176196459);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StepActionsRestart(index, count, single, onChangeType, onMove, onRemove, changed);
        }
    }

    /**
     * Picks the editor for a step's action by class: prompt, continue, ask, shell, notify text or
     * say; a RawAction shows nothing. Template variables are collected for this step's index.
     */
    public static final void ActionEditor(ServiceRepository repository, AccountName form, int index, Step step,
            boolean glassesPaired, String projectPath, String focusedField, Set capabilities, Mapper2 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(-137650582);
        int dirty0 = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(form) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(step) ? 2048 : 1024)
                | (composer.changed(glassesPaired) ? 16384 : 8192);
        String project = projectPath;
        int dirty = dirty0 | (composer.changed(projectPath) ? 131072 : 65536)
                | (composer.changed(focusedField) ? 1048576 : 524288)
                | (composer.changed(capabilities) ? 8388608 : 4194304)
                | (composer.changedInstance(onChange) ? 67108864 : 33554432);
        // Nine slots, so the mask is 0x2492493 and the all-unchanged pattern 38347922 (0x2492492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            List steps = form.steps;
            java.util.List none = EmptyList.INSTANCE;
            if (steps == null) {
                steps = none;
            }
            Action action = step.action;
            boolean isPrompt = action instanceof PromptAction;
            OutputMode promptMode = OutputMode.Prompt;
            if (isPrompt) {
                composer.startReplaceGroup(945543130);
                Set excluded = TemplateVariables.excludedPromptVariables;
                Trigger trigger = form.trigger;
                PromptAction prompt = (PromptAction) action;
                // The project path goes only to the first step; later steps get null. Whether
                // permissionMode equals "bypassPermissions" is passed on to the variable
                // collection.
                AutomationScreens.PromptStepEditor(repository, prompt, index == 0 ? project : null, glassesPaired,
                        onChange, false,
                        TemplateVariables.collectTemplateVariables(trigger, steps, index, promptMode,
                                prompt.permissionMode.equals("bypassPermissions"), capabilities),
                        focusedField, composer,
                        dirty & 0xe | 0x30000 | dirty >> 3 & 0x1c00 | dirty >> 12 & 0xe000 | dirty << 3 & 0x1c00000,
                        0);
                // dirty >> 15 & 0x70 moves focusedField from 0x380000 and dirty >> 18 & 0x380
                // moves onChange from 0xe000000 into PermissionsSummary's slots; prompt's slot
                // stays 0 and is compared there.
                PermissionsSummary(prompt, focusedField, onChange, composer, dirty >> 15 & 0x70 | dirty >> 18 & 0x380);
                composer.end(false);
            } else if (action instanceof ContinueAction) {
                composer.startReplaceGroup(945922229);
                // Earlier prompt or continue steps, each as its id with its 1-based position.
                // Example: steps [prompt a, shell b, continue c] before index 3 give (a, 1) and
                // (c, 3).
                Iterable earlierSteps = steps.subList(0, index);
                ArrayList sessionSteps = new ArrayList<>();
                int position = 0;
                for (Object item : earlierSteps) {
                    int number = position + 1;
                    if (position < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Step earlierStep = (Step) item;
                    Action earlierAction = earlierStep.action;
                    ValuePair entry;
                    if (!(earlierAction instanceof PromptAction) && !(earlierAction instanceof ContinueAction)) {
                        entry = null;
                    } else {
                        String id = earlierStep.id;
                        Integer boxed = number;
                        entry = new ValuePair(id, boxed);
                    }
                    if (entry != null) {
                        sessionSteps.add(entry);
                    }
                    position = number;
                }
                ContinueAction shell = (ContinueAction) action;
                Trigger trigger = form.trigger;
                Set excluded = TemplateVariables.excludedPromptVariables;
                AutomationScreens.ShellEditor(repository, shell, trigger, glassesPaired, onChange, false, sessionSteps,
                        TemplateVariables.collectTemplateVariablesDefault(trigger, steps, index, promptMode,
                                capabilities, 16),
                        focusedField, composer,
                        dirty & 0xe | 0x30000 | dirty >> 3 & 0x1c00 | dirty >> 12 & 0xe000 | dirty << 6 & 0xe000000,
                        0);
                composer.end(false);
            } else if (action instanceof AskAction) {
                composer.startReplaceGroup(861810562);
                AskAction ask = (AskAction) action;
                Set excluded = TemplateVariables.excludedPromptVariables;
                // dirty >> 12 & 0x380 moves focusedField and dirty >> 15 & 0x1c00 moves onChange
                // into QuestionEditor's slots; ask and the new variables list are compared there.
                QuestionEditor(ask, TemplateVariables.collectTemplateVariablesDefault(form.trigger, steps, index,
                        OutputMode.Question, capabilities, 16), focusedField, onChange, composer,
                        dirty >> 12 & 0x380 | dirty >> 15 & 0x1c00);
                composer.end(false);
            } else if (action instanceof Shell) {
                composer.startReplaceGroup(861815319);
                Shell command = (Shell) action;
                Set excluded = TemplateVariables.excludedPromptVariables;
                ArrayList variables = TemplateVariables.collectTemplateVariablesDefault(form.trigger, steps, index,
                        OutputMode.Shell, null, 48);
                // Environment variables: the fixed shell list, plus one per executable step before
                // index when capabilities contains "step.output".
                List envVariables = TemplateVariables.shellEnvVars;
                Iterable stepVariables;
                if (capabilities.contains("step.output")) {
                    ApprovalSteps approvals = ApprovalSteps.INSTANCE;
                    ArrayList executable = ApprovalSteps.filterExecutableSteps(index, steps);
                    ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(executable, 10));
                    stepVariables = names;
                    int size = executable.size();
                    int position = 0;
                    while (position < size) {
                        Object item = executable.get(position);
                        position++;
                        Step executableStep = (Step) item;
                        ApprovalSteps instance = ApprovalSteps.INSTANCE;
                        names.add(ApprovalSteps.stepEnvVar(executableStep.id));
                    }
                } else {
                    stepVariables = none;
                }
                // plusList joins both lists. CommandEditor's flags move focusedField from 0x380000
                // to 0xe000 and onChange from 0xe000000 to 0x70000, with repository kept at 0xe.
                CommandEditor(repository, command, variables, CollectionUtils.plusList(envVariables, stepVariables),
                        focusedField, onChange, composer, dirty & 0xe | dirty >> 6 & 0xe000 | dirty >> 9 & 0x70000);
                composer.end(false);
            } else {
                int one = 1;
                boolean isText = action instanceof Notify;
                OutputMode textMode = OutputMode.Text;
                Object empty = EmptyMarker.EMPTY;
                if (isText) {
                    composer.startReplaceGroup(946648497);
                    Notify textAction = (Notify) action;
                    String value = textAction.text;
                    Trigger trigger = form.trigger;
                    Set excluded = TemplateVariables.excludedPromptVariables;
                    ArrayList variables = TemplateVariables.collectTemplateVariablesDefault(trigger, steps, index,
                            textMode, capabilities, 16);
                    boolean textFocused = Equality.areEqual(focusedField, "text");
                    int onChangeBits = dirty & 0xe000000;
                    // The text lambda also captures action, so a new action instance rebuilds it,
                    // as does onChange (0xe000000 reading 67108864).
                    boolean textInvalid = onChangeBits == 67108864 | composer.changedInstance(action);
                    Object textChange = composer.rememberedValue();
                    if (textInvalid || textChange == empty) {
                        textChange = new TextActionLambda(onChange, action, 2);
                        composer.updateRememberedValue(textChange);
                    }
                    AutomationScreens.TextStepEditor(value, trigger, variables, textFocused, (Mapper2) textChange,
                            composer, 0, 0);
                    // Same rule as for a notify output: the switch shows when paired or when
                    // glasses is already on.
                    if (!glassesPaired && !textAction.glasses) {
                        composer.startReplaceGroup(947017304);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(861828319);
                        String switchTitle = StringResources.stringRes(R.string.au_notify_glasses, composer);
                        String switchBody = StringResources.stringRes(R.string.au_notify_glasses_body, composer);
                        boolean glasses = textAction.glasses;
                        boolean glassesInvalid = onChangeBits == 67108864 | composer.changedInstance(action);
                        Object glassesChange = composer.rememberedValue();
                        if (glassesInvalid || glassesChange == empty) {
                            glassesChange = new TextActionLambda(onChange, action, 3);
                            composer.updateRememberedValue(glassesChange);
                        }
                        Fields.SwitchRow(switchTitle, switchBody, glasses, (Mapper2) glassesChange, null, composer, 0,
                                16);
                        composer.end(false);
                    }
                    AutomationScreens.GlassesHint(0, composer);
                    composer.end(false);
                } else if (action instanceof SayMessage) {
                    composer.startReplaceGroup(861835166);
                    String value = ((SayMessage) action).text;
                    Trigger trigger = form.trigger;
                    Set excluded = TemplateVariables.excludedPromptVariables;
                    ArrayList variables = TemplateVariables.collectTemplateVariablesDefault(trigger, steps, index,
                            textMode, capabilities, 16);
                    boolean textFocused = Equality.areEqual(focusedField, "text");
                    // The say lambda captures only onChange, so only onChange's slot rebuilds it.
                    int textInvalid = (dirty & 0xe000000) != 67108864 ? 0 : one;
                    Object textChange = composer.rememberedValue();
                    if (textInvalid != 0 || textChange == empty) {
                        textChange = new SayTextLambda(onChange, 20);
                        composer.updateRememberedValue(textChange);
                    }
                    AutomationScreens.TextStepEditor(value, trigger, variables, textFocused, (Mapper2) textChange,
                            composer, 0, 0);
                    composer.end(false);
                } else {
                    // An action of an unknown kind (RawAction) renders nothing; any other action type fails.
                    if (!(action instanceof RawAction)) {
                        throw ComposeHelpers.invalidBranch(861785172, composer, false);
                    }
                    composer.startReplaceGroup(861841710);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionEditorRestart(repository, form, index, step, glassesPaired, projectPath,
                    focusedField, capabilities, onChange, changed);
        }
    }

    /**
     * Collapsible permissions row: the summary is the mode label plus a rule count, and the
     * content, a PermissionsContent lambda over prompt and onChange, shows while open or while
     * focus is on a permission field.
     */
    public static final void PermissionsSummary(PromptAction prompt, String focusedField, Mapper2 onChange,
            Composer composer, int changed) {
        composer.startRestartGroup(1128430222);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(prompt) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusedField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean permissionFocused;
            // Focus on "permissionMode" or "allowedTools" counts as permission focus.
            if (!Equality.areEqual(focusedField, "permissionMode")
                    && !Equality.areEqual(focusedField, "allowedTools")) {
                permissionFocused = false;
            } else {
                permissionFocused = true;
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // The open state is seeded from focus only on first composition; afterwards only
                // the toggle changes it, but the visibility test below also ORs in the current
                // focus.
                remembered = StateFactory.mutableStateOf(permissionFocused);
                composer.updateRememberedValue(remembered);
            }
            MutableState open = (MutableState) remembered;
            List rules = prompt.allowedTools;
            String mode = prompt.permissionMode;
            int size = rules.size();
            Number ruleCount = size;
            String rulesSuffix = null;
            // A count is added only when there is at least one rule and the mode uses rules.
            // Example: three allowed tools under such a mode give the mode label, ", " and the
            // plural text for 3.
            if (size <= 0 || !PermissionModes.usesRules(mode)) {
                ruleCount = null;
            }
            String modeLabel = UiFormat.permissionModeLabel(mode, composer);
            if (ruleCount == null) {
                composer.startReplaceGroup(356057106);
            } else {
                composer.startReplaceGroup(356057107);
                Object[] formatArgs = new Object[1];
                int count = ruleCount.intValue();
                formatArgs[0] = count;
                rulesSuffix = ", " + StringResources.pluralRes(R.plurals.wf_rules_n, count, formatArgs, composer);
            }
            composer.end(false);
            String summary = modeLabel + (rulesSuffix == null ? "" : rulesSuffix);
            String title = ComposeHelpers.spacedString(4.0F, R.string.au_permissions, composer, composer,
                    ModifierCompanion.INSTANCE);
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new FlagStateSetter(24, open);
                composer.updateRememberedValue(toggle);
            }
            AppHelpers.ValueRow(title, summary, (Callback) toggle, null, composer, 384, 8);
            Layouts.animatedVisibility((Boolean) open.getValue() || permissionFocused, null, null, null, null,
                    ComposeUtils.composableLambda(-634699594, new PermissionsContent(1, prompt, onChange), composer),
                    composer, 196608, 30);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PermissionsRestart(prompt, focusedField, onChange, changed, 21);
        }
    }

    /**
     * Lists the form's steps: a header with a count when there are two or more, a section error,
     * cards separated by dividers, an add button, and one sheet shared by adding a step and
     * changing a step's type. Local state is whether adding is open and the id of the step being
     * retyped; expansion comes from the caller.
     */
    public static final void StepsSection(ServiceRepository repository, AccountName form, Set capabilities,
            LinkedHashMap errors, boolean glassesPaired, String focusedField, boolean editable, String expandedId,
            Mapper2 onExpand, Mapper2 onStepsChange, String prompt, String shellCommand, Composer composer,
            int changed) {
        repository.getClass();
        form.getClass();
        onExpand.getClass();
        onStepsChange.getClass();
        composer.startRestartGroup(-866286680);
        // Ten slots in dirty; prompt and shellCommand go into dirtyExtra at 0xe and 0x70.
        int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changed(form) ? 32 : 16)
                | (composer.changed(capabilities) ? 256 : 128) | (composer.changed(errors) ? 2048 : 1024)
                | (composer.changed(glassesPaired) ? 16384 : 8192) | (composer.changed(focusedField) ? 131072 : 65536)
                | (composer.changed(editable) ? 1048576 : 524288) | (composer.changed(expandedId) ? 8388608 : 4194304)
                | (composer.changedInstance(onExpand) ? 67108864 : 33554432)
                | (composer.changedInstance(onStepsChange) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(prompt) ? 4 : 2) | (composer.changed(shellCommand) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18)) {
            List steps = form.steps;
            if (steps == null) {
                steps = EmptyList.INSTANCE;
            }
            // Without the "steps" capability the add button never shows.
            boolean multiStep = capabilities.contains("steps");
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // Whether the add sheet is open; starts closed.
            MutableState addOpen = (MutableState) remembered;
            Object rememberedChanging = composer.rememberedValue();
            ActionTarget selectedTarget = null;
            if (rememberedChanging == empty) {
                rememberedChanging = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedChanging);
            }
            // Id of the step being retyped, null when none is; the sheet shows while this is set
            // or adding is open.
            MutableState changingStepId = (MutableState) rememberedChanging;
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            String title = StringResources.stringRes(R.string.wf_then, composer);
            String countLabel;
            // The count is shown only for two or more steps.
            if (steps.size() > 1) {
                composer.startReplaceGroup(225846900);
                countLabel = StringResources.pluralRes(R.plurals.wf_steps_n, steps.size(), new Object[]{steps.size()},
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1588611189);
                composer.end(false);
                countLabel = null;
            }
            AutomationScreens.SectionHeader(title, countLabel, composer, 0, 0);
            FieldError sectionError = (FieldError) errors.get("steps");
            if (sectionError == null) {
                composer.startReplaceGroup(-1588576283);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1588576282);
                String message = sectionError.message;
                TextStyle2 caption = Typography.caption;
                long errorColor = ColorPalette.error;
                TextComposables.text(message, Padding.padding(modifier, 4.0F, 0.0F, 0.0F, 8.0F, 6), caption, errorColor, 0, 0,
                        composer, 48, 48);
                composer.end(false);
            }
            composer.startReplaceGroup(225855853);
            Iterator iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                Step step = (Step) item;
                // Dividers go between cards, never before the first.
                if (index > 0) {
                    composer.startReplaceGroup(2031691373);
                    StepDivider(0, composer);
                } else {
                    composer.startReplaceGroup(-1442071109);
                }
                composer.end(false);
                FieldError stepError = (FieldError) errors.get(ErrorKeys.stepKey(index));
                boolean expanded;
                // A lone step is always expanded; otherwise only the step whose id equals
                // expandedId.
                if (steps.size() != 1 && !Equality.areEqual(expandedId, step.id)) {
                    expanded = false;
                } else {
                    expanded = true;
                }
                boolean single = steps.size() == 1;
                // Toggle lambda over onExpand, expandedId and step; rebuilt when expandedId
                // (0x1c00000 reads 8388608), onExpand (0xe000000 reads 67108864) or step changed.
                boolean toggleInvalid = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe000000) == 67108864
                        | composer.changed(step);
                Object toggle = composer.rememberedValue();
                if (toggleInvalid || toggle == empty) {
                    toggle = new ToggleExpandLambda(onExpand, expandedId, step, 8);
                    composer.updateRememberedValue(toggle);
                }
                Callback onToggle = (Callback) toggle;
                // The change, move and remove lambdas capture the list, the index and
                // onStepsChange, so each is rebuilt when onStepsChange's slot reads 536870912, the
                // list instance changed, or the index changed.
                int listBits = dirty & 0x70000000;
                boolean changeInvalid = listBits == 536870912 | composer.changedInstance(steps)
                        | composer.changed(index);
                Object stepChange = composer.rememberedValue();
                if (changeInvalid || stepChange == empty) {
                    stepChange = new IndexedListLambda(index, 1, onStepsChange, steps);
                    composer.updateRememberedValue(stepChange);
                }
                Mapper2 onStepChange = (Mapper2) stepChange;
                boolean moveInvalid = composer.changed(index) | composer.changedInstance(steps)
                        | listBits == 536870912;
                Object move = composer.rememberedValue();
                if (moveInvalid || move == empty) {
                    move = new IndexedListLambda(index, steps, onStepsChange);
                    composer.updateRememberedValue(move);
                }
                Mapper2 onMove = (Mapper2) move;
                boolean removeInvalid = listBits == 536870912 | composer.changedInstance(steps)
                        | composer.changed(index);
                Object remove = composer.rememberedValue();
                if (removeInvalid || remove == empty) {
                    remove = new RemoveAtLambda(steps, onStepsChange, index);
                    composer.updateRememberedValue(remove);
                }
                Callback onRemove = (Callback) remove;
                boolean stepChanged = composer.changed(step);
                Object changeType = composer.rememberedValue();
                if (stepChanged || changeType == empty) {
                    // The change-type callback captures the step and the changing-id state and is
                    // rebuilt when step changed.
                    changeType = new ChangeStepLambda(12, step, changingStepId);
                    composer.updateRememberedValue(changeType);
                }
                Callback onChangeType = (Callback) changeType;
                int shifted = dirty << 6;
                // Flags: dirty & 0x7e keeps repository and form; dirty << 6 moves capabilities
                // 0x380 to 0xe000, glassesPaired 0xe000 to 0x380000, focusedField 0x70000 to
                // 0x1c00000 and editable 0x380000 to 0xe000000, matching StepCard's slots. index,
                // step, error and expanded are compared by StepCard.
                StepCard(repository, form, index, step, capabilities, stepError, glassesPaired, focusedField, editable,
                        expanded, single, onToggle, onStepChange, onMove, onRemove, onChangeType, composer,
                        dirty & 0x7e | shifted & 0xe000 | shifted & 0x380000 | shifted & 0x1c00000
                                | shifted & 0xe000000);
                index = nextIndex;
            }
            composer.end(false);
            MutableState addState;
            // Adding needs editable, the "steps" capability and fewer than five steps, so this
            // button stops at five.
            if (editable && multiStep && steps.size() < 5) {
                ComposeHelpers.heightSpacerGroup(12.0F, -1587528079, composer, composer, modifier);
                String addLabel = StringResources.stringRes(R.string.wf_add_step, composer);
                Object open = composer.rememberedValue();
                if (open == empty) {
                    open = new FlagStateSetter(18, addState = addOpen);
                    composer.updateRememberedValue(open);
                } else {
                    addState = addOpen;
                }
                LinkComposablesKt.button(addLabel, (Callback) open, null, ButtonStyle.Outline, 40.0F, IconType.Plus, false,
                        composer, 224304, 68);
                composer.end(false);
            } else {
                addState = addOpen;
                composer.startReplaceGroup(-1587344528);
                composer.end(false);
            }
            composer.end(true);
            // The sheet is composed while adding or while a step is being retyped.
            if (!(Boolean) addState.getValue() && (String) changingStepId.getValue() == null) {
                composer.startReplaceGroup(915738618);
                composer.end(false);
            } else {
                composer.startReplaceGroup(914234653);
                String noGlasses = StringResources.stringRes(R.string.au_d_no_glasses, composer);
                String changingId = (String) changingStepId.getValue();
                Step changingStep;
                // The step with the stored id, or null when no step has it, as after that step was
                // removed.
                if (changingId != null) {
                    Iterator stepIterator = steps.iterator();
                    while (true) {
                        Object candidate;
                        if (stepIterator.hasNext()) {
                            candidate = stepIterator.next();
                            if (!((Step) candidate).id.equals(changingId)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        changingStep = (Step) candidate;
                        break;
                    }
                } else {
                    changingStep = null;
                }
                String pickerTitle = StringResources.stringRes(R.string.wf_pick_step, composer);
                composer.startReplaceGroup(722236134);
                // Same capability filter as the output sheet, over ActionTarget in enum order; Say
                // gets the no-glasses reason when glasses are neither paired nor online.
                ArrayList available = new ArrayList<>();
                EnumEntries entries = ActionTarget.entries;
                entries.getClass();
                EntriesIterator targets = new EntriesIterator(entries);
                while (targets.hasNext()) {
                    Object target = targets.next();
                    String capability = ((ActionTarget) target).capability;
                    if (capability != null && !capabilities.contains(capability)) {
                        continue;
                    }
                    available.add(target);
                }
                ArrayList choices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(available, 10));
                int size = available.size();
                int position = 0;
                while (position < size) {
                    Object item = available.get(position);
                    position++;
                    ActionTarget target = (ActionTarget) item;
                    choices.add(new IconChoice(target, (IconStyle) MapUtils.getValue(target, AutomationScreens.targetIcons),
                            AutomationScreens.kindLabel(target, composer),
                            target == ActionTarget.Say && !glassesPaired && !repository.isGlassesOnline() ? noGlasses
                                    : null));
                }
                composer.end(false);
                // When retyping, the current action's target is preselected; when adding, nothing
                // is.
                if (changingStep != null) {
                    Action currentAction = changingStep.action;
                    if (currentAction != null) {
                        selectedTarget = AutomationScreens.targetOf(currentAction);
                    }
                }
                // The pick handler captures the changing step, the list, onStepsChange, form,
                // prompt, shellCommand, onExpand and both states, and is rebuilt when any capture
                // except the states changed.
                boolean pickInvalid = composer.changed(changingStep) | composer.changedInstance(steps)
                        | (dirty & 0x70000000) == 536870912 | (dirty & 0x70) == 32 | (dirtyExtra & 0xe) == 4
                        | (dirtyExtra & 0x70) == 32 | (dirty & 0xe000000) == 67108864;
                Object pick = composer.rememberedValue();
                MutableState openState;
                MutableState changingState;
                if (!pickInvalid && pick != empty) {
                    openState = addState;
                    changingState = changingStepId;
                } else {
                    ChangeActionLambda changeAction = new ChangeActionLambda(changingStep, steps, onStepsChange, form,
                            prompt, shellCommand, onExpand, openState = addState, changingState = changingStepId);
                    composer.updateRememberedValue(changeAction);
                    pick = changeAction;
                }
                Mapper2 onPick = (Mapper2) pick;
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // Dismiss lambda over both states, built once since their identities do not
                    // change.
                    dismiss = new DismissLambda(openState, changingState, 4);
                    composer.updateRememberedValue(dismiss);
                }
                AppHelpers.IconChoiceSheet(pickerTitle, choices, selectedTarget, onPick, (Callback) dismiss, composer,
                        24576);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRenderLambda(repository, form, capabilities, errors, glassesPaired, focusedField,
                    editable, expandedId, onExpand, onStepsChange, prompt, shellCommand, changed);
        }
    }

    /** Drops the condition of the first step, which has no earlier step to check. */
    public static final ArrayList clearFirstCondition(ArrayList steps) {
        // The result keeps the length and order of steps.
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
        int size = steps.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object item = steps.get(position);
            position++;
            int nextIndex = index + 1;
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Step step = (Step) item;
            // Only the step at index 0 is copied, and only when it has a guard; all others are
            // added as the same objects. Example: [s1 guarded, s2 guarded] gives [copy of s1
            // without guard, s2].
            if (index == 0 && step.guard != null) {
                step = Step.copy(step, null, null, 5);
            }
            result.add(step);
            index = nextIndex;
        }
        return result;
    }

    /**
     * Edits a webhook's destination. With a stored secret, no URL and not replacing, it shows
     * SecretSummary and a Replace button; otherwise it shows inputs, a bot token and chat id for
     * "telegram" or a URL with preset-specific hint and note for other presets. A secret note ends
     * either form.
     */
    public static final void WebhookEditor(Webhook webhook, String focusedField, Mapper2 onChange, Composer composer,
            int changed) {
        composer.startRestartGroup(1021446666);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(webhook) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusedField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        RecomposeScope scope;
        WebhookRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String secretId = webhook.id;
            String service = webhook.preset;
            // The replacing state is recreated as false whenever the webhook id changes, so
            // another webhook starts in summary mode again.
            boolean secretChanged = composer.changed(secretId);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (secretChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState replacing = (MutableState) remembered;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // Summary mode needs a stored secret, no URL and not replacing.
            if (webhook.hasStoredSecret() && !(Boolean) replacing.getValue() && !webhook.hasUrl()) {
                composer.startReplaceGroup(74565319);
                VerticalAlignment centerVertically = Alignment.centerVertically;
                RowMeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                ComposerDefaults.COMPANION.getClass();
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater setKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                ComposeUtils.applyWithWriter(composer, localMap, setKeyHash, keyHash, composer);
                Applier.syncNode(composer);
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                Applier.set(setModifier, composer, rowModifier);
                WeightElement weight = new WeightElement(1.0F, true);
                MeasurePolicy boxPolicy = new BoxMeasurePolicy(Alignment.TOP_START, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.applyWithWriter(composer, boxLocalMap, setKeyHash, boxKeyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, boxModifier);
                // dirty & 0xe forwards webhook's comparison result to SecretSummary.
                SecretSummary(webhook, composer, dirty & 0xe);
                composer.end(true);
                String replaceLabel = StringResources.stringRes(R.string.wf_replace, composer);
                // The Replace callback is built over the replacing state and rebuilt only if that
                // state object changed.
                boolean stateChanged = composer.changed(replacing);
                Object replace = composer.rememberedValue();
                if (stateChanged || replace == empty) {
                    replace = new FlagStateSetter(23, replacing);
                    composer.updateRememberedValue(replace);
                }
                LinkComposablesKt.button(replaceLabel, (Callback) replace, null, ButtonStyle.Outline, 36.0F, null, false, composer,
                        27648, 100);
                composer.end(true);
                String note = StringResources.stringRes(R.string.wf_secret_note, composer);
                TextStyle2 caption = Typography.caption;
                long muted = ColorPalette.muted;
                TextComposables.text(note, Padding.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), caption, muted, 0, 0,
                        composer, 48, 48);
                composer.end(false);
                // Early exit for summary mode: the group is closed with a restart of kind 0.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new WebhookRestart(webhook, focusedField, onChange, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(74950680);
            composer.end(false);
            // Only the exact preset "telegram" gets token and chat fields.
            boolean telegram = Equality.areEqual(service, "telegram");
            // value is reused: the chat id for telegram, the URL otherwise; a missing value stays
            // "".
            String value = "";
            if (telegram) {
                composer.startReplaceGroup(75014819);
                String botToken = webhook.botToken;
                String tokenValue = botToken == null ? "" : botToken;
                String tokenHint = StringResources.stringRes(R.string.wf_bot_token_hint, composer);
                String tokenLabel = StringResources.stringRes(R.string.wf_bot_token, composer);
                boolean tokenFocused = Equality.areEqual(focusedField, "botToken");
                KeyboardOptionsSpec tokenKeyboard = new KeyboardOptionsSpec(0, 0, 0, 124);
                int onChangeBits = dirty & 0x380;
                int webhookBits = dirty & 0xe;
                // The field lambdas capture onChange and webhook, so a change of either (256 for
                // onChange, 4 for webhook) rebuilds them; selectors 0, 1 and 2 serve token, chat
                // id and URL.
                int tokenInvalid = (onChangeBits == 256 ? 1 : 0) | (webhookBits == 4 ? 1 : 0);
                Object tokenChange = composer.rememberedValue();
                if (tokenInvalid != 0 || tokenChange == empty) {
                    tokenChange = new WebhookFieldLambda(onChange, webhook, 0);
                    composer.updateRememberedValue(tokenChange);
                }
                Fields.TextInput(tokenValue, (Mapper2) tokenChange, null, tokenHint, false, 0, 0, true, true,
                        tokenFocused, tokenKeyboard, tokenLabel, null, false, composer, 113246208, 6, 12404);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                String chatId = webhook.chatId;
                if (chatId != null) {
                    value = chatId;
                }
                String chatHint = StringResources.stringRes(R.string.wf_chat_hint, composer);
                String chatLabel = StringResources.stringRes(R.string.wf_chat, composer);
                boolean chatFocused = Equality.areEqual(focusedField, "chatId");
                KeyboardOptionsSpec chatKeyboard = new KeyboardOptionsSpec(0, 0, 0, 124);
                int chatInvalid = (webhookBits == 4 ? 1 : 0) | (onChangeBits == 256 ? 1 : 0);
                Object chatChange = composer.rememberedValue();
                if (chatInvalid != 0 || chatChange == empty) {
                    chatChange = new WebhookFieldLambda(onChange, webhook, 1);
                    composer.updateRememberedValue(chatChange);
                }
                Fields.TextInput(value, (Mapper2) chatChange, null, chatHint, false, 0, 0, true, false, chatFocused,
                        chatKeyboard, chatLabel, null, false, composer, 12582912, 6, 12660);
                String telegramNote = StringResources.stringRes(R.string.wf_tg_note, composer);
                TextStyle2 caption = Typography.caption;
                long muted = ColorPalette.muted;
                TextComposables.text(telegramNote, Padding.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), caption, muted, 0, 0,
                        composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(75871597);
                // A switch on the preset string: each hash test is confirmed with equals, so only
                // the exact names "ntfy", "slack" and "discord" pick their own hint and every
                // other preset gets the POST hint.
                int hashCode = service.hashCode();
                int hintRes;
                if (hashCode != 3391769) {
                    if (hashCode != 109518736) {
                        if (hashCode == 1671380268 && service.equals("discord")) {
                            hintRes = R.string.wf_url_hint_discord;
                        } else {
                            hintRes = R.string.wf_url_hint_post;
                        }
                    } else if (service.equals("slack")) {
                        hintRes = R.string.wf_url_hint_slack;
                    } else {
                        hintRes = R.string.wf_url_hint_post;
                    }
                } else if (service.equals("ntfy")) {
                    hintRes = R.string.wf_url_hint_ntfy;
                } else {
                    hintRes = R.string.wf_url_hint_post;
                }
                // Same choice for the note under the URL field.
                int hashCode1 = service.hashCode();
                int noteRes;
                if (hashCode1 != 3391769) {
                    if (hashCode1 != 109518736) {
                        if (hashCode1 == 1671380268 && service.equals("discord")) {
                            noteRes = R.string.wf_url_note_discord;
                        } else {
                            noteRes = R.string.wf_url_note_post;
                        }
                    } else if (service.equals("slack")) {
                        noteRes = R.string.wf_url_note_slack;
                    } else {
                        noteRes = R.string.wf_url_note_post;
                    }
                } else if (service.equals("ntfy")) {
                    noteRes = R.string.wf_url_note_ntfy;
                } else {
                    noteRes = R.string.wf_url_note_post;
                }
                String url = webhook.url;
                if (url != null) {
                    value = url;
                }
                String urlHint = StringResources.stringRes(hintRes, composer);
                String urlLabel = StringResources.stringRes(R.string.wf_url, composer);
                boolean urlFocused = Equality.areEqual(focusedField, "url");
                KeyboardOptionsSpec urlKeyboard = new KeyboardOptionsSpec(0, 5, 0, 120);
                int urlInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object urlChange = composer.rememberedValue();
                if (urlInvalid != 0 || urlChange == empty) {
                    urlChange = new WebhookFieldLambda(onChange, webhook, 2);
                    composer.updateRememberedValue(urlChange);
                }
                Fields.TextInput(value, (Mapper2) urlChange, null, urlHint, false, 0, 0, true, false, urlFocused,
                        urlKeyboard, urlLabel, null, false, composer, 12582912, 6, 12660);
                String urlNote = StringResources.stringRes(noteRes, composer);
                TextStyle2 caption = Typography.caption;
                long muted = ColorPalette.muted;
                TextComposables.text(urlNote, Padding.padding(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), caption, muted, 0, 0,
                        composer, 48, 48);
                composer.end(false);
            }
            // This note is shown under both input forms.
            String secretNote = StringResources.stringRes(R.string.wf_secret_note, composer);
            TextStyle2 caption = Typography.caption;
            long muted = ColorPalette.muted;
            TextComposables.text(secretNote, Padding.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), caption, muted, 0, 0,
                    composer, 48, 48);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit with restart kind 1.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new WebhookRestart(webhook, focusedField, onChange, changed, 1);
        scope.block = restart;
    }

    /**
     * Adds the draft answer to the ask if it is new. The draft is trimmed and cut to its first 24
     * characters, and an empty result does nothing. A duplicate of an existing answer also does
     * nothing and keeps the draft; otherwise onChange gets a copy of ask with the answer appended
     * and the draft is cleared. Example: "  Maybe later  " becomes "Maybe later".
     */
    public static final void addAnswer(AskAction ask, Mapper2 onChange, MutableState newAnswer) {
        String answer = StringUtils.takeChars(24, StringUtils.trimText((String) newAnswer.getValue()).toString());
        if (answer.length() != 0) {
            List answers = ask.answers;
            // An empty answer list skips the duplicate scan and appends directly.
            if (answers == null || !answers.isEmpty()) {
                Iterator iterator = answers.iterator();
                // The scan compares exactly, so "yes" and "Yes" count as different answers.
                do {
                    if (!iterator.hasNext()) {
                        onChange.map(AskAction.copy(ask, null, CollectionUtils.plusElement(ask.answers, answer), null,
                                0, 13));
                        newAnswer.setValue("");
                        return;
                    }
                } while (!Equality.areEqual((String) iterator.next(), answer));
                return;
            }
            onChange.map(AskAction.copy(ask, null, CollectionUtils.plusElement(ask.answers, answer), null, 0, 13));
            newAnswer.setValue("");
            return;
        }
    }

    /**
     * Builds the action for a chosen target from the previous action and trigger, then adjusts it:
     * a prompt action is copied with "none" for one field, and a continue action is pointed at the
     * last prompt or continue step in allSteps, also with "none". Any other action is returned as
     * built.
     */
    public static final Action resolveAction(ActionTarget target, Action prev, Trigger trigger, List allSteps,
            String prompt, String shellCmd) {
        Action result = AutomationScreens.buildStep(target, prev, trigger, prompt, shellCmd);
        if (result instanceof PromptAction) {
            return PromptAction.copy((PromptAction) result, null, null, null, null, null, null, "none", 63);
        }
        if (result instanceof ContinueAction) {
            // Walks allSteps backwards from the end and stops at the first prompt or continue
            // action, which is the last one in list order. Example: [prompt p, shell s, continue
            // c] gives target "step:c".
            ListIterator iterator = allSteps.listIterator(allSteps.size());
            Object found;
            Action action;
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
                action = ((Step) found).action;
            } while (!(action instanceof PromptAction) && !(action instanceof ContinueAction));
            Step lastExecutable = (Step) found;
            ContinueAction merged = (ContinueAction) result;
            // Without such a step the built target stays.
            return ContinueAction.copy$default(merged, lastExecutable != null ? "step:".concat(lastExecutable.id)
                    : merged.target, null, "none", null, 10);
        }
        return result;
    }

    // The restart lambdas of this file's composables: each runs its composable again with the
    // arguments it had (ComposableRestart); a trailing kind number is the variant that made it.

    public static final class RestartCall extends ComposableRestart {
        public RestartCall(AskAction ask, ArrayList variables, String focusedField, Mapper2 onChange, int changed, int kind) {
            super(changed, (composer, flags) -> QuestionEditor(ask, variables, focusedField, onChange, composer, flags));
        }
    }

    public static final class PromptFieldRestart extends ComposableRestart {
        public PromptFieldRestart(String value, Mapper2 onValueChange, List variables, String hint, String label, Modifier modifier,
                int minLines, int maxLines, boolean monospace, boolean highlighted, boolean focused, List extraVariables, int changed,
                int changed1, int defaults, int kind) {
            // changed1 goes through updateChangedFlags before the call, while changed is handed to
            // the base class.
            super(changed, (composer, flags) -> PromptField(value, onValueChange, variables, hint, label, modifier, minLines, maxLines,
                    monospace, highlighted, focused, extraVariables, composer, flags, ComposeConstants2.updateChangedFlags(changed1), defaults));
        }
    }

    public static final class FileEditorRestart extends ComposableRestart {
        public FileEditorRestart(ServiceRepository repository, FileOutput output, ArrayList variables, String focusedField, Mapper2 onChange,
                int changed, int kind) {
            super(changed, (composer, flags) -> FileEditor(repository, output, variables, focusedField, onChange, composer, flags));
        }
    }

    public static final class ConditionRestart extends ComposableRestart {
        public ConditionRestart(Set capabilities, List steps, int index, Step step, boolean focused, Mapper2 onChange, int changed) {
            super(changed, (composer, flags) -> ConditionEditor(capabilities, steps, index, step, focused, onChange, composer, flags));
        }
    }

    public static final class MaskedRestart extends ComposableRestart {
        public MaskedRestart(String tail, Modifier modifier, int changed, int kind) {
            super(changed, (composer, flags) -> MaskedValue(tail, modifier, composer, flags));
        }
    }

    public static final class MoveButtonRestart extends ComposableRestart {
        public MoveButtonRestart(boolean up, String description, Callback onClick, int changed) {
            // MoveButton takes its flags first, so the lambda puts them in that position.
            super(changed, (composer, flags) -> MoveButton(flags, onClick, composer, description, up));
        }
    }

    public static final class BadgeRestart extends ComposableRestart {
        public BadgeRestart(int number, int changed, boolean active) {
            super(changed, (composer, flags) -> StepBadge(number, flags, composer, active));
        }
    }

    public static final class OutputCardRestart extends ComposableRestart {
        public OutputCardRestart(ServiceRepository repository, AccountName form, IdentifiedText output, FieldError error, boolean glassesPaired,
                boolean editable, boolean expanded, LocalizedContext strings, Set capabilities, Callback onToggle, Mapper2 onChange,
                Callback onRemove, int changed) {
            super(changed, (composer, flags) -> OutputCard(repository, form, output, error, glassesPaired, editable, expanded, strings,
                    capabilities, onToggle, onChange, onRemove, composer, flags));
        }
    }

    public static final class OutputEditorRestart extends ComposableRestart {
        public OutputEditorRestart(ServiceRepository repository, AccountName form, IdentifiedText output, boolean glassesPaired,
                String focusedField, Set capabilities, Mapper2 onChange, int changed) {
            super(changed, (composer, flags) -> OutputEditor(repository, form, output, glassesPaired, focusedField, capabilities, onChange,
                    composer, flags));
        }
    }

    public static final class OutputsRestart extends ComposableRestart {
        public OutputsRestart(ServiceRepository repository, AccountName form, Set capabilities, LinkedHashMap errors, boolean glassesPaired,
                boolean editable, String expandedId, Mapper2 onExpand, Mapper2 onOutputsChange, String newOutputText, int changed) {
            super(changed, (composer, flags) -> OutputsSection(repository, form, capabilities, errors, glassesPaired, editable, expandedId,
                    onExpand, onOutputsChange, newOutputText, composer, flags));
        }
    }

    public static final class CommandRestart extends ComposableRestart {
        public CommandRestart(ServiceRepository repository, Shell command, ArrayList variables, ArrayList envVariables, String focusedField,
                Mapper2 onChange, int changed, int kind) {
            super(changed, (composer, flags) -> CommandEditor(repository, command, variables, envVariables, focusedField, onChange, composer,
                    flags));
        }
    }

    public static final class StepActionsRestart extends ComposableRestart {
        public StepActionsRestart(int index, int count, boolean single, Callback onChangeType, Mapper2 onMove, Callback onRemove, int changed) {
            super(changed, (composer, flags) -> StepActions(index, count, single, onChangeType, onMove, onRemove, composer, flags));
        }
    }

    public static final class ActionEditorRestart extends ComposableRestart {
        public ActionEditorRestart(ServiceRepository repository, AccountName form, int index, Step step, boolean glassesPaired,
                String projectPath, String focusedField, Set capabilities, Mapper2 onChange, int changed) {
            super(changed, (composer, flags) -> ActionEditor(repository, form, index, step, glassesPaired, projectPath, focusedField,
                    capabilities, onChange, composer, flags));
        }
    }

    public static final class PermissionsRestart extends ComposableRestart {
        public PermissionsRestart(PromptAction prompt, String focusedField, Mapper2 onChange, int changed, int kind) {
            super(changed, (composer, flags) -> PermissionsSummary(prompt, focusedField, onChange, composer, flags));
        }
    }

    public static final class WebhookRestart extends ComposableRestart {
        public WebhookRestart(Webhook webhook, String focusedField, Mapper2 onChange, int changed, int kind) {
            super(changed, (composer, flags) -> WebhookEditor(webhook, focusedField, onChange, composer, flags));
        }
    }
}
