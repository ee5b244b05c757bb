package unnamed;

/** The look a glass surface is drawn with (LinkComposablesKt.defaultToken); the home's notice card reads it and draws none of it. */
public final class ThemeToken {
}
