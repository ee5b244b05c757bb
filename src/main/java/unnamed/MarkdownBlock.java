package unnamed;

/** One block of rendered markdown: a heading, a paragraph, a list item, a code block... */
public interface MarkdownBlock {
}
