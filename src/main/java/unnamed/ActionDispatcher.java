package unnamed;

/**
 * Sets the semantics properties of a node (the statics). An instance is a tap or gesture action by kind, as
 * first-commit code builds it with new ActionDispatcher(kind, first, second): 22 hands a drag's accumulated amount
 * (second, a float state) to its callback (first, a Mapper2: SwitchingPointerHandler's drag end), 28 hands a command
 * (second) to its select callback (first, a Mapper2: ComposeLambda3's command list), 18 hands a run's automation id and
 * its id (second, a RunRecord) to its open callback (first, a RunCallback: the automations list's ask row).
 */
public class ActionDispatcher implements Provider2 {
    public static final String SHAPE = "Shape";

    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String STATE_DESCRIPTION = "StateDescription";
    public static final String TEST_TAG = "TestTag";
    public static final String ROLE = "Role";
    public static final String RANGE_INFO = "ProgressBarRangeInfo";
    /**
     * The semantics setters' delegated properties, as compiled Kotlin keeps them: the setters read a slot
     * but key the receiver by the property's key alone, so the slots are not filled.
     */
    public static final PropertyRef[] properties = new PropertyRef[26];

    /** properties under the name TextStyler reads a slot of. */
    public static final PropertyRef[] TYPES = properties;

    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                ((Mapper2) first).map(((MutableState) second).getValue());
                break;
            case 18:
                ((RunCallback) first).invoke(((RunRecord) second).automationId, ((RunRecord) second).id);
                break;
            default:
                ((Mapper2) first).map(second);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static void setShape(Receiver receiver, ShapeSpec shape) {
        receiver.set(SHAPE, shape);
    }

    /** What a node says to accessibility services (a list of one text, as Compose keeps it). */
    public static void setContentDescription(Receiver receiver, String description) {
        receiver.set(CONTENT_DESCRIPTION, java.util.Collections.singletonList(description));
    }

    /** What a node says of its state to accessibility services (open, closed, ...). */
    public static void setStateDescription(Receiver receiver, String description) {
        receiver.set(STATE_DESCRIPTION, description);
    }

    /** The same, as NotificationActionHandler sets a node's description. */
    public static void setKey(Receiver receiver, String description) {
        setContentDescription(receiver, description);
    }

    /** The same, under the names TaggedFunction, StateUpdateFunction and StepRunner call. */
    public static void dispatch(Receiver receiver, String description) {
        setContentDescription(receiver, description);
    }

    public static void send(Receiver receiver, String description) {
        setContentDescription(receiver, description);
    }

    /** Marks the node with the marker property. */
    public static void applyTo(Receiver receiver) {
        receiver.set(Constants.markerProperty, kotlin.Unit.INSTANCE);
    }

    /** Sets the flag property (Constants.flagProperty), as the semantics blocks that mark a node do. */
    public static void applyFlag(Receiver receiver) {
        receiver.set(Constants.flagProperty, kotlin.Unit.INSTANCE);
    }

    /** Marks the node as a heading (a section's title: StateTransitionTask kinds 12 and 21). */
    public static void invoke(Receiver receiver) {
        receiver.set("Heading", kotlin.Unit.INSTANCE);
    }

    /** applyTo under the name StateTransitionTask kinds 23 and 25 call. */
    public static void apply(Receiver receiver) {
        applyTo(receiver);
    }

    public static void setTestTag(Receiver receiver, String tag) {
        receiver.set(TEST_TAG, tag);
    }

    /** role: Compose's Role value (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list). */
    public static void setRole(Receiver receiver, int role) {
        receiver.set(ROLE, role);
    }

    /** The node's long-click action, under its label. */
    public static void setLongClickAction(Receiver receiver, String label, Provider2 action) {
        receiver.set(ActionKeys.longClick, new LabeledAction(label, action));
    }

    /** The node's action (TaskNode kind 3). */
    public static void setAction(Receiver receiver, Object action) {
        receiver.set("Action", action);
    }

    /** The node's label (TaskNode kind 12). */
    public static void setLabel(Receiver receiver, String label) {
        receiver.set(Constants.labelTarget, label);
    }

    /** Whether a toggleable node is on, off or neither. */
    public static void setToggleState(Receiver receiver, ToggleState state) {
        receiver.set("ToggleableState", state);
    }

    /** setToggleState under the name StatePatcher kind 11 calls. */
    public static void setToggle(Receiver receiver, ToggleState state) {
        setToggleState(receiver, state);
    }

    /** Whether the node is selected (StatePatcher kind 9). */
    public static void apply(Receiver receiver, boolean selected) {
        receiver.set("Selected", selected);
    }

    /** Marks the node as a progress indicator, before its range info is set (TaskNode kind 19). */
    public static void markProgress(Receiver receiver) {
        receiver.set("ProgressBar", kotlin.Unit.INSTANCE);
    }

    /** The node's progress (a progress bar's value and range). */
    public static void setRangeInfo(Receiver receiver, RangeInfo info) {
        receiver.set(RANGE_INFO, info);
    }

    /** setRangeInfo under the name ProgressDrawAction calls. */
    public static void setRange(Receiver receiver, RangeInfo info) {
        setRangeInfo(receiver, info);
    }

    /** The node's click action, under its label (ActionHandler4 kind 9). */
    public static void c(Receiver receiver, String label, Provider2 action) {
        receiver.set(ActionKeys.click, new LabeledAction(label, action));
    }

    /** setContentDescription under the short name ActionHandler4 kind 21 calls (a title and its error). */
    public static void d(Receiver receiver, String description) {
        setContentDescription(receiver, description);
    }

    /** The node's custom accessibility actions, each a LabeledAction. */
    public static void setCustomActions(Receiver receiver, java.util.List actions) {
        receiver.set("CustomActions", actions);
    }

    /** setContentDescription under the name ParagraphStyler calls (a paragraph's text). */
    public static void setText(Receiver receiver, String text) {
        setContentDescription(receiver, text);
    }

    /** Marks the node as a heading, as ParagraphStyler marks a bold paragraph. */
    public static void markBold(Receiver receiver) {
        invoke(receiver);
    }

    /** setCustomActions under the name LambdaDispatcher kind 7 calls (an ActionItem's label and tap). */
    public static void dispatch(Receiver receiver, java.util.List actions) {
        setCustomActions(receiver, actions);
    }

    /** setCustomActions under the name ParagraphStyler calls. */
    public static void setExtras(Receiver receiver, java.util.List actions) {
        setCustomActions(receiver, actions);
    }

    /** apply(receiver, selected) under the short name ActionHandler4's default kind calls. */
    public static void j(Receiver receiver, boolean selected) {
        apply(receiver, selected);
    }

    /** setStateDescription under the short name ActionHandler4's default kind calls. */
    public static void l(Receiver receiver, String description) {
        setStateDescription(receiver, description);
    }
}
