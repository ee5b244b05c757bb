/*
 * Label whose text goes to LabelBase, with its own title, subtitle and optional Integer order, all
 * fixed at construction.
 */
package unnamed;

public final class TitledLabel extends LabelBase {
    public final String title;
    public final String subtitle;
    public final Integer order;

    public TitledLabel(String text, String title, String subtitle, Integer order) {
        super(text);
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
    }
}
