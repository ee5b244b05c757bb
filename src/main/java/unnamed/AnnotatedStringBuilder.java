/*
 * Builds a plain string together with a list of styled ranges over it. push opens a range at the
 * current text length and records it on both the open-range stack and the annotations list; pop
 * closes the latest open range at the text length at that moment. Appending an AnnotatedString
 * copies its text and re-records each of its spans shifted by the builder's prior length.
 * toAnnotatedString snapshots the text and converts every recorded range, open or closed, into the
 * result's span list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text;

    // Ranges opened by push() that pop() has not closed yet
    public final ArrayList pushStack = new ArrayList();
    /**
     * Holds the same list object as pushStack, so pushes and pops show through both names.
     */
    public final ArrayList stack = pushStack;

    // All annotations recorded via push()/addRange(), including those that were popped
    public final ArrayList annotations = new ArrayList();

    // -------------------------------------------------------------------------
    // Construction from an existing AnnotatedString
    // -------------------------------------------------------------------------

    public AnnotatedStringBuilder(AnnotatedString annotated) {
        this();
        appendAnnotated(annotated);
    }

    // -------------------------------------------------------------------------
    // Ranges
    // -------------------------------------------------------------------------

    // Closes the most recently pushed range at the current text length
    public final void pop() {
        ArrayList stack = this.pushStack;

        if (stack.isEmpty()) {
            ArgumentChecker.require("Nothing to pop.");
        }

        // The removed range is still in annotations; only its end is filled in here.
        MutableRange entry = (MutableRange) stack.remove(stack.size() - 1);
        entry.end = this.text.length();
    }

    public final void addRange(TextStyleSpec style, int start, int end) {
        MutableRange range = new MutableRange(style, start, end, 8);
        this.annotations.add(range);
    }

    // -------------------------------------------------------------------------
    // Appending characters and building the result
    // -------------------------------------------------------------------------

    public final void appendChar(char ch) {
        this.text.append(ch);
    }

    @Override
    public final Appendable append(char ch) {
        this.text.append(ch);
        return this;
    }

    public final AnnotatedString toAnnotatedString() {
        StringBuilder sb = this.text;
        String flat = sb.toString();
        ArrayList mutableRanges = this.annotations;

        // Sized to the range count, since each recorded range yields exactly one item.
        ArrayList result = new ArrayList(mutableRanges.size());

        int offset = mutableRanges.size();
        for (int i = 0; i < offset; i++) {
            // Each range gets the final text length, including ranges that pop never closed.
            result.add(((MutableRange) mutableRanges.get(i)).toItem(sb.length()));
        }
        return new AnnotatedString(flat, result);
    }

    // Appends part of an AnnotatedString and re-offsets the ranges that fall inside it
    public final void appendAnnotatedRange(AnnotatedString source, int startIndex, int endIndex) {
        StringBuilder sb = this.text;
        int offset = sb.length();
        sb.append(source.text, startIndex, endIndex);

        List sub = ParagraphUtils.spansBetween(source, startIndex, endIndex, null);
        if (sub != null) {
            int size = sub.size();
            for (int i = 0; i < size; i++) {
                Span r = (Span) sub.get(i);
                // The builder's length taken before the append is added to both ends of every
                // returned span.
                MutableRange range = new MutableRange(r.start + offset, r.end + offset, r.item, r.tag);
                this.annotations.add(range);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Appending a raw CharSequence (also accepts AnnotatedString at runtime)
    // -------------------------------------------------------------------------

    public final void appendString(String text) {
        this.text.append(text);
    }

    @Override
    public final Appendable append(CharSequence csq) {
        if (csq instanceof AnnotatedString) {
            // Taking the AnnotatedString path keeps its spans; the plain StringBuilder append
            // would keep only the characters.
            this.appendAnnotated((AnnotatedString) csq);
        } else {
            this.text.append(csq);
        }
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int startIndex, int endIndex) {
        if (csq instanceof AnnotatedString) {
            this.appendAnnotatedRange((AnnotatedString) csq, startIndex, endIndex);
        } else {
            this.text.append(csq, startIndex, endIndex);
        }
        return this;
    }

    // Appends a whole AnnotatedString and re-offsets its ranges
    public final void appendAnnotated(AnnotatedString source) {
        StringBuilder sb = this.text;
        int offset = sb.length();
        sb.append(source.text);

        List spans = source.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                Span r = (Span) spans.get(i);
                // Example: with 5 characters already in the builder, a source span from 2 to 4 is
                // recorded as 7 to 9.
                MutableRange range = new MutableRange(r.start + offset, r.end + offset, r.item, r.tag);
                this.annotations.add(range);
            }
        }
    }

    public AnnotatedStringBuilder() {
        this.text = new StringBuilder(16);
        new ArrayList();
    }

    public final int push(TextStyleSpec style) {
        // The end is left at 0 until pop writes the text length into it.
        MutableRange range = new MutableRange(style, this.text.length(), 0, 12);
        ArrayList stack = this.pushStack;
        stack.add(range);
        this.annotations.add(range);
        // The returned index is this range's stack depth, which can be handed to popTo to close it
        // along with every range pushed after it.
        return stack.size() - 1;
    }

    // Pops ranges until the stack is shorter than depth
    public final void popTo(int depth) {
        ArrayList stack = this.pushStack;
        // A depth equal to or above the stack size is reported through ArgumentChecker.require.
        if (depth >= stack.size()) {
            ArgumentChecker.require(depth + " should be less than " + stack.size());
        }
        // Pops until the stack size equals depth. Example: with 3 open ranges, popTo(1) closes the
        // top two and leaves 1.
        while (stack.size() - 1 >= depth) {
            this.pop();
        }
    }

    /** push and popTo under the names ChangesViewKt and LinkComposablesKt call them by. */
    public final int pushStyle(TextStyleSpec style) {
        return push(style);
    }

    public final void pop(int depth) {
        popTo(depth);
    }
}
