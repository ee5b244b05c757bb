package unnamed;

/**
 * Holds the theme values. Every field but sessionOpener is final and assigned once in the constructor, with no null
 * checks.
 */
public class ThemeTokens implements ChangesHolder, ProviderCallbacks {
   // The screens' navigator (Navigator.tokens builds it; AppLocals.localNavigator): each field is a callback.
   // No caller reads disabledColor, focusColor, iconShape or elevationSpec, and containerColor only as
   // DeferredAction3's fallback with no text: the navigator leaves them null.
   /** open(path, port, title): a file, or a port of the computer, as a web page ("open as page"). */
   public final PageOpener typography;
   /** Opens a link. */
   public final TextTarget contentColor;
   /** Opens a file of the computer (an attachment, a wrong-kind problem's path). */
   public final TextTarget borderColor;
   /** Opens the settings (a Provider2; file browsing turned off). */
   public final kotlin.Function sizeTokens;
   public final TextTarget containerColor;
   /** Opens the automation of the given name (a session's automation tab). */
   public final TextTarget hoverColor;
   public final TextTarget disabledColor;
   public final TextTarget focusColor;
   /** put(path, title): browses the files of a folder. */
   public final PathLabels shapeSpec;
   /** (session id, agent): opens an agent of a session. */
   public final ContentLambda9 motionTokens;
   /** Opens the providers, to add one. */
   public final Provider2 shapeTokens;
   public final ShapeSpec iconShape;
   /** Opens the terminal of a session by its id (the busy strip's "Open terminal", a session row's terminal link). */
   public final Mapper2 stateLayer;
   /** The navigator's own select: shows a session by its id (Navigator.tokens sets it once it has built this). */
   public Mapper2 sessionOpener;
   /** Opens a renamed session under the id its rename gave (ActionCoroutine body 5): sessionOpener. */
   public final vs0 onNameChanged = id -> sessionOpener.map(id);
   public final ShapeSpec elevationSpec;
   /** Shares a text (the settings' testing checklist, ActionCoroutine body 18). */
   public final Sharer sharer = new Sharer();

   /**
    * The parameter order differs from the field order. Several parameters share a type, so
    * swapping two TextTarget or ShapeSpec arguments still compiles but mixes up values.
    */
   public ThemeTokens(TextTarget containerColor, TextTarget contentColor, PathLabels shapeSpec, TextTarget borderColor, PageOpener typography, ShapeSpec iconShape, TextTarget disabledColor, ShapeSpec elevationSpec, Provider2 shapeTokens, ContentLambda9 motionTokens, TextTarget focusColor, TextTarget hoverColor, kotlin.Function sizeTokens, Mapper2 stateLayer) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.shapeSpec = shapeSpec;
      this.borderColor = borderColor;
      this.typography = typography;
      this.iconShape = iconShape;
      this.disabledColor = disabledColor;
      this.elevationSpec = elevationSpec;
      this.shapeTokens = shapeTokens;
      this.motionTokens = motionTokens;
      this.focusColor = focusColor;
      this.hoverColor = hoverColor;
      this.sizeTokens = sizeTokens;
      this.stateLayer = stateLayer;
   }

   /** Shows a session by its id (sessionOpener), as the changes screen's commit does once it is sent. */
   @Override
   public void openSession(String sessionId) {
      sessionOpener.map(sessionId);
   }

   /** Opens the providers, to add one (shapeTokens), as a suggestion that needs another provider does. */
   @Override
   public void addProvider() {
      shapeTokens.invoke();
   }

}
