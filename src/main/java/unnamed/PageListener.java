package unnamed;

/** The terminal page's session as MultiStepHandler's kind 7 names it: a WebSession (a subclass that only names it). */
public class PageListener extends WebSession {
}
