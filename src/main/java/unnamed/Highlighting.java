package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The workflow editor's prompt field with its variables ({prev}, {step:id}, ...) shown in the accent colour. */
public final class Highlighting {
    private static final Pattern VARIABLE = Pattern.compile("\\{[A-Za-z0-9_:-]+\\}");

    /** Only a colour span is added to each variable and no character changes, so the offsets stay. */
    public static final DisplayTransformation variableHighlight = text -> {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(text);
        Matcher matcher = VARIABLE.matcher(text.text);
        while (matcher.find()) {
            builder.addRange(new TextStyleSpec(ColorPalette.accent, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, 65534), matcher.start(), matcher.end());
        }
        return new TransformedValue(builder.toAnnotatedString(), SpacingDefaults.defaultSpacing);
    };

    private Highlighting() {
    }
}
