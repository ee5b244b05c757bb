/*
 * Renders and edits one text field through three types that work together. Element carries the
 * field's arguments: create hands it to a new Node, and update swaps it in, pushes the new value
 * into any open Connection and asks for a new measure. Node builds the label and value layouts in
 * measure, reuses them and the measured density in draw, turns a tap into a focus request, and on
 * focus shows or hides the keyboard and restarts input. connect describes the keyboard and opens a
 * Connection, whose edits flow back through onValueChange and whose editor action or Enter key
 * goes to Node.submit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;

/**
 * The app's text field (AgentComposables.textInputField): one layout node that draws its label, its
 * value (or the placeholder while the value is empty) in a box, takes focus on a tap and asks for
 * the keyboard. The host view's input connection (ComposeHostView.onCreateInputConnection) edits the
 * focused field's text at its end and hands each new text to onValueChange; the keyboard's action
 * runs onSubmit. There are no selection handles, no blinking cursor and no scrolling of long text.
 */
public final class TextInputField {
    private TextInputField() {
    }

    static final class Element extends ModifierNodeElement {
        final String value;
        final Mapper2 onValueChange;
        final String placeholder;
        final boolean readOnly;
        final int minLines;
        final int maxLines;
        final boolean singleLine;
        final boolean secret;
        final boolean isError;
        final KeyboardOptionsSpec keyboard;
        final String label;
        final Provider2 onSubmit;

        Element(String value, Mapper2 onValueChange, String placeholder, boolean readOnly, int minLines, int maxLines,
                boolean singleLine, boolean secret, boolean isError, KeyboardOptionsSpec keyboard, String label,
                Provider2 onSubmit) {
            // A null value becomes "", so equals, measure, shownValue and connect can call String
            // methods on it without a check.
            this.value = value != null ? value : "";
            this.onValueChange = onValueChange;
            this.placeholder = placeholder;
            this.readOnly = readOnly;
            this.minLines = minLines;
            this.maxLines = maxLines;
            this.singleLine = singleLine;
            this.secret = secret;
            this.isError = isError;
            this.keyboard = keyboard;
            this.label = label;
            this.onSubmit = onSubmit;
        }

        @Override
        public ModifierNode create() {
            Node node = new Node();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            Node field = (Node) node;
            // The new element must be in place before the value is pushed, because the connection
            // reads field.element (readOnly, onValueChange) when it reports later edits.
            field.element = this;
            if (field.connection != null) {
                field.connection.valueChanged(value);
            }
            // The label and value layouts are only built in measure, so a new value, placeholder
            // or style shows only after remeasuring.
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) {
                return false;
            }
            Element that = (Element) other;
            // Callbacks and keyboard options are compared by reference, so a fresh lambda on each
            // recomposition makes the elements unequal and runs update.
            return that.value.equals(value) && that.onValueChange == onValueChange
                    && Objects.equals(that.placeholder, placeholder) && that.readOnly == readOnly
                    && that.minLines == minLines && that.maxLines == maxLines && that.singleLine == singleLine
                    && that.secret == secret && that.isError == isError && that.keyboard == keyboard
                    && Objects.equals(that.label, label) && that.onSubmit == onSubmit;
        }

        @Override
        public int hashCode() {
            // Hashes a subset of the fields that equals compares, so equal elements still get
            // equal hashes.
            return Objects.hash(value, placeholder, label, isError);
        }
    }

    /** The field's node: its layout, drawing, tap and focus, and the keyboard it asks for. */
    static final class Node extends FocusTarget implements LayoutModifierNode, DrawNode, PointerInputConsumer, FocusEventNode {
        Element element;
        /**
         * Set by connect each time the keyboard connects; null until the first connect.
         */
        Connection connection;
        /**
         * Set by onFocusEvent; draw uses it to choose the border's width and colour.
         */
        boolean focused;
        private StaticLayout labelLayout;
        private StaticLayout valueLayout;
        /**
         * Computed in measure and used by draw to clip the value, so both agree on the area it may
         * cover.
         */
        private int valueHeight;
        /**
         * The density from the last measure; draw reuses it for stroke width, padding and corner
         * radius, and it starts at 1 until a measure runs.
         */
        private float dp = 1f;
        private final FocusTraversalUtils.ClickableNode tap = new FocusTraversalUtils.ClickableNode();

        Node() {
            tap.enabled = true;
            // A tap asks for focus only when the field is editable; a read-only field ignores
            // taps.
            tap.onClick = () -> {
                if (!element.readOnly) {
                    requestFocus(0);
                }
                return Unit.INSTANCE;
            };
        }

        /** The value as shown: a secret one as dots. */
        private CharSequence shownValue() {
            String value = element.value;
            // One bullet per UTF-16 unit of the value, so "abc" shows as three bullets.
            return element.secret ? TextUtils.join("", Collections.nCopies(value.length(), "\u2022")) : value;
        }

        private static StaticLayout layout(CharSequence text, TextPaint paint, int width, int maxLines) {
            // The width is clamped at 0 because inner can go negative when the field is narrower
            // than its padding; only a one-line layout gets an ellipsis at its end.
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                    .setMaxLines(maxLines).setEllipsize(maxLines == 1 ? TextUtils.TruncateAt.END : null).build();
        }

        /** The text's paint (TextComposables' text paint: the style's size, weight, font family and spacing). */
        private TextPaint paint(TextStyle2 style, long color, Density density) {
            return TextComposables.TextNode.textPaint(this, style.spanStyle, color, density);
        }

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            dp = scope.getDensity();
            int padH = Math.round(12 * dp);
            int padV = Math.round(8 * dp);
            int maxWidth = DensityUtils.maxWidth(constraints);
            // With an unbounded maximum width the field takes 280dp, but never less than the
            // minimum width; at density 2 that is 560 pixels.
            int width = maxWidth != Integer.MAX_VALUE ? maxWidth : Math.max(DensityUtils.minWidth(constraints), Math.round(280 * dp));
            // Leaves 12dp of padding on each side: with a width of 600 and density 2, padH is 24
            // and inner is 552.
            int inner = width - 2 * padH;
            long labelColor = element.isError ? ColorPalette.error : ColorPalette.muted;
            // A null or empty label gets no layout, so it takes no height and draws nothing.
            labelLayout = element.label == null || element.label.isEmpty() ? null
                    : layout(element.label, paint(Typography.caption, labelColor, scope), inner, 1);
            boolean empty = element.value.isEmpty();
            // An empty value shows the placeholder (or nothing) in the hint colour instead of the
            // text colour.
            CharSequence shown = empty ? (element.placeholder != null ? element.placeholder : "") : shownValue();
            // A single-line field allows 1 line; otherwise a maxLines of 0 or less means no limit.
            int lines = element.singleLine ? 1 : element.maxLines > 0 ? element.maxLines : Integer.MAX_VALUE;
            valueLayout = layout(shown, paint(Typography.bodyLarge, empty ? ColorPalette.hint : ColorPalette.text, scope),
                    inner, lines);
            int lineCount = Math.min(valueLayout.getLineCount(), lines);
            int lineHeight = valueLayout.getLineBottom(0) - valueLayout.getLineTop(0);
            valueHeight = valueLayout.getLineBottom(lineCount - 1)
                    + Math.max(0, (element.singleLine ? 1 : element.minLines) - lineCount) * lineHeight;
            // Padding above and below, the value, and the label with a 2dp gap: at density 2, with
            // a 30-pixel label and a valueHeight of 120, the height is 32 + 120 + 30 + 4 = 186.
            int height = 2 * padV + valueHeight + (labelLayout != null ? labelLayout.getHeight() + Math.round(2 * dp) : 0);
            int w = SizeUtil.constrainWidth(width, constraints);
            int h = SizeUtil.constrainHeight(height, constraints);
            // The child is measured at exactly the field's size and placed at its top left, so
            // content drawn by drawContent covers the whole box.
            PointOffset placeable = measurable.measure(SizeUtil.fixed(w, h));
            return scope.createLayoutWithoutOverride(w, h, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            Canvas canvas = scope.canvas;
            long size = scope.getSize();
            // The packed size holds the width's float bits in the high 32 bits and the height's in
            // the low 32 bits.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setStyle(Paint.Style.STROKE);
            box.setStrokeWidth((focused ? 2 : 1) * dp);
            box.setColor(DrawScope.toArgb(element.isError ? ColorPalette.error : focused ? ColorPalette.accent : ColorPalette.border));
            // Insetting by half the stroke keeps the whole stroke inside the bounds; a focused
            // field's 2dp stroke is inset by 1dp.
            float inset = box.getStrokeWidth() / 2;
            canvas.drawRoundRect(inset, inset, width - inset, height - inset, 8 * dp, 8 * dp, box);
            canvas.save();
            // The same 12dp and 8dp padding that measure used, so the text lands inside the space
            // it reserved.
            canvas.translate(Math.round(12 * dp), Math.round(8 * dp));
            if (labelLayout != null) {
                labelLayout.draw(canvas);
                // Moves past the label by its height and the 2dp gap that measure added to the
                // field's height.
                canvas.translate(0, labelLayout.getHeight() + Math.round(2 * dp));
            }
            if (valueLayout != null) {
                // Limits the value to the width and valueHeight that measure reserved.
                canvas.clipRect(0, 0, valueLayout.getWidth(), valueHeight);
                valueLayout.draw(canvas);
            }
            canvas.restore();
            // Content is drawn after the box and text, so it lies on top of them.
            scope.drawContent();
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            tap.onPointerEvent(event, pass, bounds);
        }

        @Override
        public void onCancelPointerInput() {
            tap.onCancelPointerInput();
        }

        /** Focus asks for the keyboard (the host view takes Android's focus for it); losing it puts the keyboard away. */
        @Override
        public void onFocusEvent(FocusState focusState) {
            // Only the Active state counts as focused; any other state hides the keyboard below.
            focused = focusState == FocusState.Active;
            invalidateDraw();
            View view = layoutNode != null ? layoutNode.owner : null;
            if (view == null) {
                return;
            }
            InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (focused) {
                // The host view takes Android's view focus before the input method is restarted
                // and asked to show, so the keyboard is served for that view.
                view.requestFocus();
            }
            if (keyboard != null) {
                // Restarting input makes the input method connect again, so for a newly focused
                // field connect builds a Connection with this field's keyboard options and value.
                keyboard.restartInput(view);
                if (focused) {
                    keyboard.showSoftInput(view, 0);
                } else {
                    keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }

        @Override
        public void onDetach() {
            // A focused field that leaves the tree asks the focus owner to clear focus, while its
            // layoutNode and owner can still be reached.
            if (focused && layoutNode != null && layoutNode.owner != null) {
                layoutNode.owner.getFocusOwner().requestFocus(null);
            }
            super.onDetach();
        }

        /** The keyboard's action: onSubmit when there is one, else Next moves focus on and the others put the keyboard away. */
        void submit(int action) {
            if (element.onSubmit != null) {
                element.onSubmit.invoke();
            } else if (layoutNode != null && layoutNode.owner != null) {
                FocusController focus = layoutNode.owner.getFocusOwner();
                // The Next action keeps focus only when moveFocus succeeds; on the last field it
                // fails and focus is cleared, as for every other action.
                if (action != EditorInfo.IME_ACTION_NEXT || !focus.moveFocus(1)) {
                    focus.requestFocus(null);
                }
            }
        }

        /** Describes the keyboard to ask for: the options' capitalization, type and action, a password's, one line or more. */
        InputConnection connect(View view, EditorInfo info) {
            KeyboardOptionsSpec options = element.keyboard;
            int type = InputType.TYPE_CLASS_TEXT;
            // Capitalization codes: 1 all characters, 2 words, 3 sentences; any other code adds no
            // flag.
            int capitalization = options != null ? options.capitalization : 0;
            type |= capitalization == 1 ? InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    : capitalization == 2 ? InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    : capitalization == 3 ? InputType.TYPE_TEXT_FLAG_CAP_SENTENCES : 0;
            // Types 3, 4, 8 and 9 replace the whole input type, which drops any capitalization
            // flag; 5 and 6 add a URI or email variation to text; any other type leaves plain
            // text.
            switch (options != null ? options.keyboardType : 0) {
                case 3:
                    type = InputType.TYPE_CLASS_NUMBER;
                    break;
                case 4:
                    type = InputType.TYPE_CLASS_PHONE;
                    break;
                case 5:
                    type |= InputType.TYPE_TEXT_VARIATION_URI;
                    break;
                case 6:
                    type |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case 8:
                    type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                    break;
                case 9:
                    type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                    break;
                default:
                    break;
            }
            // A secret field or keyboard type 7 becomes a text password whatever the switch chose,
            // and then never gets the multi-line flag.
            if (element.secret || (options != null && options.keyboardType == 7)) {
                type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            } else if (!element.singleLine && (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
                type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            }
            info.inputType = type;
            int action = options != null ? options.imeAction : 0;
            // Actions 2 to 7 match EditorInfo's action values from Go to Previous and pass through
            // as they are; any other value means no action is given.
            info.imeOptions = action >= 2 && action <= 7 ? action : EditorInfo.IME_ACTION_UNSPECIFIED;
            // A multi-line field with no explicit action asks for no Enter action, so Enter breaks
            // the line instead of running an action.
            if (!element.singleLine && action < 2) {
                info.imeOptions |= EditorInfo.IME_FLAG_NO_ENTER_ACTION;
            }
            // The initial cursor is at the end of the text, the same place the Connection puts it.
            info.initialSelStart = info.initialSelEnd = element.value.length();
            // Each connect replaces the node's connection, so update and later edits use the
            // newest one.
            connection = new Connection(view, this);
            return connection;
        }
    }

    /**
     * The keyboard's connection to the focused field: an editable copy of its value, with the
     * cursor at the end; each edit that changes the text hands the new text to onValueChange, and a
     * new value from the app replaces the copy.
     */
    static final class Connection extends BaseInputConnection {
        private final Node field;
        private final Editable editable;
        private String known;

        Connection(View view, Node field) {
            // Passing true makes the base connection edit the Editable returned by getEditable.
            super(view, true);
            this.field = field;
            // known is the last text the field and the app agree on; changed reports an edit only
            // when the editable differs from it.
            this.known = field.element.value;
            this.editable = Editable.Factory.getInstance().newEditable(known);
            Selection.setSelection(editable, editable.length());
        }

        @Override
        public Editable getEditable() {
            return editable;
        }

        void valueChanged(String value) {
            known = value;
            // When the app echoes the user's own edit back through update, the texts match and the
            // editable, its cursor and its composing spans stay as they are.
            if (!value.contentEquals(editable)) {
                // The composing spans are dropped before an app-set text replaces everything, and
                // the cursor goes back to the end.
                removeComposingSpans(editable);
                editable.replace(0, editable.length(), value);
                Selection.setSelection(editable, editable.length());
            }
        }

        private boolean changed(boolean result) {
            String text = editable.toString();
            // A read-only field keeps the input method's edits in its editable copy but never
            // reports them, and known stays unchanged.
            if (!field.element.readOnly && !text.equals(known)) {
                known = text;
                field.element.onValueChange.invoke(text);
            }
            return result;
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Each edit runs the base edit first, then reports the resulting text; the base result
            // is passed through unchanged.
            return changed(super.commitText(text, newCursorPosition));
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            return changed(super.setComposingText(text, newCursorPosition));
        }

        @Override
        public boolean finishComposingText() {
            return changed(super.finishComposingText());
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            return changed(super.deleteSurroundingText(beforeLength, afterLength));
        }

        @Override
        public boolean performEditorAction(int actionCode) {
            // Every editor action counts as handled; which action code it was only matters to
            // submit when there is no onSubmit.
            field.submit(actionCode);
            return true;
        }

        /** Keys: Delete removes the character before the cursor, Enter submits one line or breaks the line, a character is typed. */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Non-down events, such as key-up, are consumed without effect, so each press acts
            // once.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            int end = Selection.getSelectionEnd(editable);
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (end > 0) {
                    // Deletes the character before the cursor; at position 0 nothing changes, and
                    // changed then reports nothing.
                    editable.delete(end - 1, end);
                }
                return changed(true);
            }
            // On a single-line field Enter runs the keyboard action as Done instead of inserting a
            // line break.
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && field.element.singleLine) {
                field.submit(EditorInfo.IME_ACTION_DONE);
                return true;
            }
            int character = event.getKeyCode() == KeyEvent.KEYCODE_ENTER ? '\n' : event.getUnicodeChar();
            // Keys with no character (getUnicodeChar returns 0) are not handled and return false;
            // any other character is committed at the cursor and reported like typed text.
            return character != 0 && commitText(String.valueOf((char) character), 1);
        }
    }
}
