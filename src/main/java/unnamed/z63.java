package unnamed;

/**
 * A text field's value (TextFieldValue) under the name the text field's core hands it on by (ContentLambda7 kind 1): its
 * text (a, an ee as SwitchContinuation kind 8 reads it) and its selection (b), as the text field's decoration box reads
 * them (ComposeLambdaHolder 2).
 */
public abstract class z63 {
    public ee a;
    public long b;
}
