package unnamed;

public final class IntRef {
    public int element;

    @Override
    public String toString() {
        int i = this.element;
        int hashCode = hashCode();
        CharMapping.checkRadix(16);
        // For example, a hash code of 255 prints as "ff".
        String num = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + num;
    }

    public IntRef() {
        this.element = 0;
    }
}
