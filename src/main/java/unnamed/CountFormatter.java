package unnamed;

import com.pelritra.hypernova.R;

/** A count of changed files as the changes screen words it ("3 files", the changes_files plural). */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static String format(int files, Composer composer) {
        return StringResources.getPluralString(R.plurals.changes_files, files, new Object[]{files}, composer);
    }
}
