/*
 * Carries out one of four text-field edits, picked by a mode fixed at construction, and each edit
 * acts on the owner's shared state. Mode 0 marks the field as autofilled and highlighted, then
 * applies the autofilled text. Mode 1 appends the current layout result to the caller's list. Mode
 * 2 applies a new text. Every other mode inserts text at the selection, through the active input
 * session when there is one and otherwise by writing a new value straight to the state's sink.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import java.util.Objects;

public final class TextFieldAction implements Mapper2 {
    /**
     * Picks the branch in map; every value other than 0, 1 and 2 takes the insert branch.
     */
    public final int mode;
    public final TextRange owner;

    public TextFieldAction(TextRange owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The receiver is not kept; this constructor only fixes mode 3, which takes the insert branch.
     */
    public TextFieldAction(TextRange owner, Receiver receiver) {
        this.mode = 3;
        this.owner = owner;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        Boolean bool = Boolean.TRUE;
        switch (this.mode) {
            case 0: {
                AutofillEvent event = (AutofillEvent) obj;
                this.owner.state.autofilled.setValue(bool);
                this.owner.state.autofillHighlighted.setValue(bool);
                TextFieldState textFieldState = this.owner.state;
                AutofillValue autofillValue = event.value;
                // A non-text autofill value yields null here, and requireNonNull then throws after
                // both flags have already been set.
                CharSequence text = autofillValue.isText() ? autofillValue.getTextValue() : null;
                TextRange.applyText(textFieldState, Objects.requireNonNull(text).toString(), this.owner.editable);
                return bool;
            }
            case 1: {
                List list = (List) obj;
                boolean z = false;
                // With no layout result yet, this returns false and leaves the list unchanged.
                if (this.owner.state.layoutResult() != null) {
                    TextItem item = this.owner.state.layoutResult();
                    list.add(item.value);
                    z = true;
                }
                return z;
            }
            case 2: {
                AnnotatedString text = (AnnotatedString) obj;
                TextRange.applyText(this.owner.state, text.text, this.owner.editable);
                return bool;
            }
            default: {
                AnnotatedString text = (AnnotatedString) obj;
                boolean z2 = false;
                // A read-only owner ignores the insert and returns false.
                if (this.owner.editable) {
                    InputState inputState = this.owner.state.callbackEntry;
                    if (inputState != null) {
                        List commands = Transform2.listOf(new Transform[]{new IdentityTransform(), new CommitTextCommand(text, 1)});
                        TextFieldState textFieldState2 = this.owner.state;
                        PreferenceBuilder preferenceBuilder = textFieldState2.preferences;
                        ValueCallback sink = textFieldState2.sink;
                        // The result goes to the session first and then to the sink.
                        TextFieldValue newValue = preferenceBuilder.apply(commands);
                        inputState.onChange(null, newValue);
                        sink.accept(newValue);
                    } else {
                        TextFieldValue textFieldValue = this.owner.value;
                        String str = textFieldValue.annotatedString.text;
                        long selection = textFieldValue.selection;
                        int stable = TextRangeInfo.STABLE;
                        String replaced = StringUtils.replaceRange(str, (int) (selection >> 32), (int) (selection & 0xffffffffL), text).toString();
                        // The packed selection keeps its start in the high 32 bits and its end in
                        // the low 32 bits, and the cursor lands after the inserted text. For
                        // example, start 1 plus inserted "XY" gives 3, packed as the collapsed
                        // range 3..3.
                        int start = (int) (this.owner.value.selection >> 32);
                        int cursor = text.text.length() + start;
                        long range = RangeUtils.packRange(cursor, cursor);
                        this.owner.state.sink.accept(new TextFieldValue(replaced, range, 4));
                    }
                    z2 = true;
                }
                return z2;
            }
        }
    }
}
