package unnamed;

import java.util.regex.Pattern;

public abstract class JsonMedia {
    public static final sp1 JSON_MEDIA_TYPE;

    static {
        Pattern pattern = sp1.e;
        // Parsed once at class load and shared by all users.
        JSON_MEDIA_TYPE = StringResources.parse("application/json; charset=utf-8");
    }
}
