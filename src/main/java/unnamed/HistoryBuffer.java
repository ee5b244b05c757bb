/*
 * Keeps a linked history of text field values with the newest at head. Each record points to the
 * next older one through first and holds its value in second. append skips a value equal to the
 * head's. It overwrites the head's value in place when only the non-text parts differ. Otherwise
 * it pushes a new record, clears tail and adds the text length to totalLength.
 */
package unnamed;

public final class HistoryBuffer {
    public Long lastKey;
    public TypedRecord head;
    public TypedRecord tail;
    public boolean dirty;
    public int totalLength;

    public HistoryBuffer() {
    }

    public final void append(TextFieldValue newEntry) {
        String text;
        // dirty is reset on every call, including calls that change nothing.
        this.dirty = false;
        TypedRecord typedRecord = this.head;
        TextFieldValue textFieldValue = typedRecord != null ? (TextFieldValue) typedRecord.second : null;
        if (!Equality.areEqual(newEntry, textFieldValue)) {
            String string = newEntry.text.text;
            TypedRecord typedRecord2 = this.head;
            TextFieldValue textFieldValue2 = typedRecord2 != null ? (TextFieldValue) typedRecord2.second : null;
            if (textFieldValue2 != null) {
                text = textFieldValue2.text.text;
            } else {
                text = null;
            }
            // Same text with other differing fields overwrites the head's value instead of adding
            // a record.
            if (!Equality.areEqual(string, text)) {
                this.head = new TypedRecord(4, this.head, newEntry);
                this.tail = null;
                this.totalLength += newEntry.text.text.length();
                // Once the stored text grows past the limit, the oldest record is cut off.
                if (this.totalLength > 100000) {
                    TypedRecord typedRecord3 = this.head;
                    // Trimming needs at least two records; a lone head is never removed.
                    if ((typedRecord3 != null ? (TypedRecord) typedRecord3.first : null) != null) {
                        TypedRecord typedRecord4 = typedRecord3;
                        // The walk stops at the record whose older neighbour has none beyond it.
                        // Example: for A→B→C it moves from A to B, since C has no older record,
                        // and the next step sets B.first to null, dropping C.
                        while (true) {
                            TypedRecord typedRecord5 = (typedRecord4 == null || (typedRecord5 = (TypedRecord) typedRecord4.first) == null) ? null : (TypedRecord) typedRecord5.first;
                            if (typedRecord5 == null) {
                                break;
                            }
                            if (typedRecord4 != null) {
                                typedRecord4 = (TypedRecord) typedRecord4.first;
                            }
                        }
                        if (typedRecord4 != null) {
                            typedRecord4.first = null;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            TypedRecord typedRecord6 = this.head;
            if (typedRecord6 != null) {
                typedRecord6.second = newEntry;
            }
        }
    }
}
