package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Colour packing and text joins for the session screens; request bodies from text. */
public final class ComposeSessionUi {
    /** An sRGB colour (see Color) from its ARGB bits: they go to the high 32 bits. */
    public static long packIntToLong(int argb) {
        return ((long) argb) << 32;
    }

    /** Appends element as joinToString does: through transform if given, else as text. */
    public static void appendValue(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }

    /** The parts that are not blank, joined by separator. */
    public static String joinNonBlank(String separator, List parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part != null && !StringUtils.isBlank(part.toString())) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** A body of the text in its type's charset (UTF-8 if it names none). */
    public static RequestBody createRequestBody(String text, MediaType type) {
        return new RequestBodies(text.getBytes(type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8), type);
    }
}
