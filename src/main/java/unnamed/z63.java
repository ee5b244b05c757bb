package unnamed;

/** A text field's value (TextFieldValue) under the name the text field's core hands it on by (ContentLambda7 kind 1). */
public interface z63 {
}
