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

    /**
     * A file's page as DispatchCallback 0 runs it (the navigator's FILE route): FilesScreenKt.FileScreen over the
     * repository and the path, with back to onBack.
     */
    public static void showFilePreview(ServiceRepository repository, String path, Provider2 onBack, Composer composer, int changed) {
        FilesScreenKt.FileScreen(repository, path, onBack, composer, 0);
    }


    /** A file's icon (ComposableLambda2 8 runs it again): its body is in no file of the first commit; the icon's name in the label style. */
    public static void FileIcon(ImageSource source, String icon, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(icon, modifier, Typography.label, ColorPalette.muted, 1, 1, composer, 0, 0);
    }

    /** An image file's page (ResultsSection 1): the image over the modifier's box, cut to fill it, described by the file's name. */
    public static void showImageZoomHint(t8 image, String name, Modifier modifier, Composer composer, int changed) {
        t31.d(image, name, modifier, r60.a, 1.0f, composer, 0, 200);
    }
}
