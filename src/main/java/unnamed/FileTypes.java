package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The file extensions that a preview shows as an image or as text whatever the MIME type says (MultiTaskContinuation
 * case 4). No first-commit file lists them: both are empty, so the MIME type and the bytes decide.
 */
public final class FileTypes {
    public static final Set<String> IMAGE_EXTENSIONS = Collections.emptySet();
    public static final Set<String> TEXT_EXTENSIONS = Collections.emptySet();

    private FileTypes() {
    }
}
