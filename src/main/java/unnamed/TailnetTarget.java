package unnamed;

public final class TailnetTarget {
   public final String base;
   public final String fingerprint;

   public TailnetTarget(String base, String fingerprint) {
      this.base = base;
      this.fingerprint = fingerprint;
   }

   /**
    * Returns null when base can't be parsed as an origin. For example, host example.com and port
    * 443 give "example.com:443", while host fd00::1 and port 443 give "[fd00::1]:443".
    */
   public final String getHostPort() {
      Origin origin = TailscaleHelpers.parseOrigin(base);
      if (origin != null) {
         String host = origin.host;
         // IPv6 hosts need brackets before the port
         return (StringUtils.contains(host, ':') ? "[" + host + "]" : host) + ":" + origin.port;
      }
      return null;
   }

   /** The peer's base URL, under the name PairingService and RouteProber read it by. */
   public final String getHost() {
      return base;
   }

   /** The address the tailnet node's proxy is let reach for this peer (host:port, as RouteProber allows it). */
   public final String tailnetIp() {
      return getHostPort();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TailnetTarget)) {
         return false;
      }
      TailnetTarget target = (TailnetTarget) other;
      if (!Equality.areEqual(base, target.base)) {
         return false;
      }
      if (!Equality.areEqual(fingerprint, target.fingerprint)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // base must be non-null or this throws. A null fingerprint hashes as 0, matching equals,
      // which treats two nulls as equal.
      int result = base.hashCode() * 31;
      String fingerprint = this.fingerprint;
      return result + (fingerprint == null ? 0 : fingerprint.hashCode());
   }

   @Override
   public final String toString() {
      return ComposeUtils.concatFiveStrings("TailnetTarget(base=", base, ", fingerprint=", fingerprint, ")");
   }
}
