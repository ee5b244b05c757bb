/*
 * A d31 whose s() returns provider.f() fresh on each call and holds nothing else.
 */
package unnamed;

public final class SessionCookieSource extends d31 {
   public final m9 provider;

   public SessionCookieSource(m9 provider) {
      this.provider = provider;
   }

   @Override
   public final tf2 s() {
      return provider.f();
   }
}
