package unnamed;

/**
 * The computer's complaint about one field of an automation being saved: its message, and the part
 * of the field it names (e.g. "time" for trigger.time.hour; null for the field as a whole). The
 * editor keeps these by field key ("steps", "outputs", ...) and shows the message under that field.
 */
public final class FieldError {
    public final String message;
    public final String field;
    /** The message, under the name the editor's panels read it by. */
    public final String text;
    /** The part of the field, under the name the output card's editor (RemovableItemContent) reads it by. */
    public final String fieldKey;

    public FieldError(String message, String field) {
        this.message = message;
        this.field = field;
        this.text = message;
        this.fieldKey = field;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldError && ((FieldError) other).message.equals(message)
                && java.util.Objects.equals(((FieldError) other).field, field);
    }

    @Override
    public int hashCode() {
        return message.hashCode() * 31 + java.util.Objects.hashCode(field);
    }
}
