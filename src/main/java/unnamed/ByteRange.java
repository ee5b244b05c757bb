package unnamed;

/**
 * The bytes a download's answer carries (DownloadTask): where they start in the file and the
 * file's whole length (-1 when unknown).
 */
public final class ByteRange {
    public final long start;
    public final long total;

    public ByteRange(long start, long total) {
        this.start = start;
        this.total = total;
    }

    /**
     * The range of an answer to a download asked from offset: a 206 carries its Content-Range
     * ("bytes start-end/total"), which must start at offset; any other answer is the whole file
     * from 0, contentLength long. Null when a 206's range is missing, malformed or starts
     * elsewhere, so the bytes already on disk cannot be added to.
     */
    public static ByteRange resolve(int code, long offset, String contentRange, long contentLength) {
        if (code != 206) {
            return new ByteRange(0L, contentLength);
        }
        if (contentRange == null || !contentRange.startsWith("bytes ")) {
            return null;
        }
        int dash = contentRange.indexOf('-');
        int slash = contentRange.indexOf('/');
        if (dash < 0 || slash < dash) {
            return null;
        }
        try {
            long start = Long.parseLong(contentRange.substring(6, dash).trim());
            String total = contentRange.substring(slash + 1).trim();
            return start != offset ? null : new ByteRange(start, total.equals("*") ? -1L : Long.parseLong(total));
        } catch (NumberFormatException malformed) {
            return null;
        }
    }
}
