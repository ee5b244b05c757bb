package unnamed;

/**
 * ComposeCallback's kind 1, moved out of ComposeCallback.invoke unchanged (lead decisions, Dec 15 12:03 and 18:30): the
 * restart of ChatComposables.BuildStatusLine, a composable that exists nowhere and that no other file calls, so nothing
 * builds this kind (only the string constructor does, and nothing calls it). In ComposeCallback the number falls to the
 * switch's default. It waits here.
 */
final class ComposeCallbackPart2 {

    static Object invoke(int kind, Object content, int flags, boolean flag, Object p1, Object p2) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch(kind) {
            // Any kind other than 0 treats content as a String.
            default:
                String content2 = (String) content;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                ChatComposables.BuildStatusLine(content2, flag, composer2, ComposeConstants2.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
