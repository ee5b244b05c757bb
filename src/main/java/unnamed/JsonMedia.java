/*
 * Parses the JSON UTF-8 media type once, when the class initializes.
 */
package unnamed;

public abstract class JsonMedia {
    public static final MediaType JSON_MEDIA_TYPE;

    static {
        JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    }
}
