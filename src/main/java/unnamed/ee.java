package unnamed;

import java.util.List;

/** An annotated string under the short name some files give it: g is its text, f its ranges. */
public class ee extends AnnotatedString {
    public final String g;
    public final List f;

    public ee(String text, List spans) {
        super(text, spans);
        this.g = this.text;
        this.f = this.spans;
    }

    public ee(String text) {
        this(text, null);
    }
}
