package unnamed;

/**
 * A text field's value (TextFieldValue) under the name the text field's core hands it on by (ContentLambda7 kind 1): its
 * text (a) and its selection (b), as the text field's decoration box reads them (ComposeLambdaHolder 2).
 */
public abstract class z63 {
    public AnnotatedString a;
    public long b;
}
