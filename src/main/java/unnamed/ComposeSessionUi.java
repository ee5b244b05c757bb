package unnamed;

import java.nio.charset.StandardCharsets;

/** Colour packing for the session screens; request bodies from text. */
public final class ComposeSessionUi {
    /** An sRGB colour (see Color) from its ARGB bits: they go to the high 32 bits. */
    public static long packIntToLong(int argb) {
        return ((long) argb) << 32;
    }

    /** A body of the text in its type's charset (UTF-8 if it names none). */
    public static RequestBody createRequestBody(String text, MediaType type) {
        return new RequestBodies(text.getBytes(type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8), type);
    }
}
