/*
 * Records where a media item was saved and its MIME type, as a SaveOutcome value compared by both
 * fields.
 */
package unnamed;

import android.net.Uri;

public final class SavedMedia implements SaveOutcome {
    public final Uri uri;

    public final String mimeType;

    public SavedMedia(Uri uri, String str) {
        this.uri = uri;
        this.mimeType = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedMedia)) {
            return false;
        }
        SavedMedia savedMedia = (SavedMedia) obj;
        return !(Equality.areEqual(this.uri, savedMedia.uri) ^ true) && !(Equality.areEqual(this.mimeType, savedMedia.mimeType) ^ true);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals by hashing both fields: the uri's hash times 31 plus the mimeType's
        // hash.
        return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Saved(uri=" + this.uri + ", mime=" + this.mimeType + ")";
    }
}
