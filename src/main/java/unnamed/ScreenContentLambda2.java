/*
 * Compose adapter that unpacks six arguments, computes change flags and either renders screen
 * content or skips the group.
 */
package unnamed;

public final class ScreenContentLambda2 implements ParamInvoker {
   @Override
   public final Object invoke(Object a0, Boolean a1, Object a2, Object a3, Object a4, Composer composer, Integer a6) {
      final String title = (String) a0;
      final boolean monospace = a1;
      final Modifier modifier = (Modifier) a2;
      final ComposableLambda content = (ComposableLambda) a3;
      final Provider2 fallback = (Provider2) a4;
      final int flags = a6;
      final Modifier identity = ModifierCompanion.INSTANCE;
      int dirty;
      // Each argument has a 3-bit slot in flags; an empty slot is filled by asking the composer,
      // so for example title gets 32 if it changed, else 16.
      if ((flags & 6) == 0) {
         dirty = (composer.changed(identity) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 0x30) == 0) {
         dirty |= composer.changed(title) ? 32 : 16;
      }

      if ((flags & 0x180) == 0) {
         dirty |= composer.changed(monospace) ? 256 : 128;
      }

      if ((flags & 0xc00) == 0) {
         dirty |= composer.changed(modifier) ? 2048 : 1024;
      }

      if ((flags & 0x6000) == 0) {
         dirty |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if ((flags & 0x30000) == 0) {
         dirty |= composer.changedInstance(fallback) ? 131072 : 65536;
      }

      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         // Repacks the slots to match the parameter order of render: title, monospace and modifier
         // shift down one slot, the identity slot moves up to fourth, and content and fallback
         // stay where they are.
         ScreenContentRenderer.render(title, monospace, modifier, identity, content, fallback, composer, dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty));
      } else {
         composer.skipToGroupEnd();
      }

      return UnitSingleton.INSTANCE;
   }
}
