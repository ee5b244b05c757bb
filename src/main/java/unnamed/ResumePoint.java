package unnamed;

/** Where an interrupted download goes on: the bytes already in the file, and the ETag they came with (sent as If-Range). */
public final class ResumePoint {
    public final long offset;
    public final String ifRange;

    public ResumePoint(long offset, String ifRange) {
        this.offset = offset;
        this.ifRange = ifRange;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResumePoint)) {
            return false;
        }
        ResumePoint that = (ResumePoint) other;
        return offset == that.offset && ifRange.equals(that.ifRange);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset) * 31 + ifRange.hashCode();
    }

    @Override
    public String toString() {
        return "ResumePoint(offset=" + offset + ", ifRange=" + ifRange + ")";
    }
}
