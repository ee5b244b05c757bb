/*
 * Supplies TLS setup from an OpenJSSE provider: SSL contexts for TLSv1.3 and the default X509
 * trust manager both come from the provider held in the field. isAvailable records whether the
 * OpenJSSE class could be found, and constructing an instance needs that class present, because
 * the field initializer creates an OpenJSSE. configureTlsSocket only checks protocols for null,
 * and getSelectedProtocol always returns null.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsProvider extends PlatformBase {
   public static final boolean isAvailable;
   public final Provider provider = (Provider) (Object) new OpenJSSE();

   // OpenJSSE is optional; probe for it without initializing the class.
   static {
      boolean found = false;
      try {
         // Passing false loads the class without running its static initialiser. The lookup uses
         // this class's loader.
         Class.forName("org.openjsse.net.ssl.OpenJSSE", false, OpenJsseTlsProvider.class.getClassLoader());
         found = true;
      } catch (ClassNotFoundException e) {
      }
      isAvailable = found;
   }

   @Override
   public final void configureTlsSocket(SSLSocket socket, String hostname, List protocols) {
      protocols.getClass();
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      return null;
   }

   @Override
   public final SSLContext newSslContext() throws NoSuchAlgorithmException {
      // getInstance throws NoSuchAlgorithmException when the provider offers no TLSv1.3 context.
      SSLContext context = SSLContext.getInstance("TLSv1.3", this.provider);
      context.getClass();
      return context;
   }

   @Override
   public final X509TrustManager platformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(),
               this.provider);
         // Initialising with a null KeyStore makes the factory use its default trust source.
         factory.init((KeyStore) null);
         TrustManager[] trustManagers = factory.getTrustManagers();
         trustManagers.getClass();
         // Only a single X509TrustManager is accepted. Zero managers, several, or one of another
         // type are reported through Failures.reportError with the array's text, and null is
         // returned if that call returns.
         if (trustManagers.length == 1) {
            TrustManager manager = trustManagers[0];
            if (manager instanceof X509TrustManager) {
               manager.getClass();
               return (X509TrustManager) manager;
            }
         }
         String description = Arrays.toString(trustManagers);
         description.getClass();
         Failures.reportError("Unexpected default trust managers: ".concat(description));
         return null;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, propagates unchanged; sneakyThrow throws itself, so the
         // throw of its result is never reached.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
