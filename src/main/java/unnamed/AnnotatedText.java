package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The text a composing-text command puts in (SetComposingText): its characters. ActionSink holds it as a result's
 * holder too: `current` the last result given, `listeners` the sinks told of each session (a DisposeHandle takes one
 * off again). composeSpans draws its characters as text (TaggedLambda 7 runs it again).
 */
public final class AnnotatedText {
    public final String value;
    /** value under the name a text field's set-selection action (ComposeLambda 6) reads. */
    public final String string;
    public final MutableState current = AwakeUiKt.createMutableState(null);
    public final List listeners = new ArrayList();

    public AnnotatedText(String value) {
        this.value = value;
        this.string = value;
    }

    public void composeSpans(int changed, Composer composer) {
        TextComposables.text(value, null, Typography.body, ColorPalette.text, Integer.MAX_VALUE, 1, composer, 0, 2);
    }
}
