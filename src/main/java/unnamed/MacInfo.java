/*
 * An immutable description of a connected computer, holding versions, paths, power, network,
 * platform and what it cannot offer. Some values are also copied into extra fields under other
 * names. equals, hashCode and toString use only the thirteen constructor values, so the extra
 * copies never affect identity or output. macId, macName, platform and unavailable are
 * dereferenced directly in equals and hashCode, so those methods throw if any of them is null.
 */
package unnamed;

import java.util.Map;

public final class MacInfo {
   /**
    * Must be non-null for equals and hashCode to work.
    */
   public final String macId;
   public final String macName;
   public final String daemonVersion;
   public final String claudeVersion;
   public final String projectsRoot;
   public final Integer appVersionCode;
   public final String appVersionName;
   public final BatteryInfo battery;
   public final MacAwakeState awake;
   public final TailnetHint tailnet;
   public final String platform;
   public final Boolean browseOutsideProjects;
   /**
    * May be null when constructed, but equals and hashCode call methods on it directly.
    */
   public final Map unavailable;
   /** browseOutsideProjects under the name the settings list checks (set only when the daemon reports its "files"). */
   public final Boolean files;
   /** browseOutsideProjects under the name a file problem's card checks (PanelContent 1: FALSE offers the settings). */
   public final Boolean allowed;
   /** allowed under the name the file page reads it by (ResultsSection 1: false offers to turn browsing on). */
   public final Boolean enabled;
   /** claudeVersion and macName as the agents cards read them (ServiceRepository.settings: Claude's version, the computer's name). */
   public final String planName;
   public final String agentId;
   /** unavailable (what the computer can't offer, with why) under the name the read-aloud card reads it (AgentSectionContent kind 2: "macVoice"); empty before the first report. */
   public final Map values;

   public MacInfo(String macId, String macName, String daemonVersion, String claudeVersion, String projectsRoot, Integer appVersionCode, String appVersionName, BatteryInfo battery, MacAwakeState awake, TailnetHint tailnet, String platform, Boolean browseOutsideProjects, Map unavailable) {
      this.macId = macId;
      this.macName = macName;
      this.daemonVersion = daemonVersion;
      this.claudeVersion = claudeVersion;
      this.projectsRoot = projectsRoot;
      this.appVersionCode = appVersionCode;
      this.appVersionName = appVersionName;
      this.battery = battery;
      this.awake = awake;
      this.tailnet = tailnet;
      this.platform = platform;
      this.browseOutsideProjects = browseOutsideProjects;
      // The extra copies point at the same object as browseOutsideProjects, so they always agree
      // with it.
      this.files = browseOutsideProjects;
      this.allowed = browseOutsideProjects;
      this.enabled = browseOutsideProjects;
      this.planName = claudeVersion;
      this.agentId = macName;
      this.unavailable = unavailable;
      // values is never null: a null unavailable becomes an empty map.
      this.values = unavailable != null ? unavailable : java.util.Collections.emptyMap();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MacInfo) {
            MacInfo info = (MacInfo) other;
            // Nullable fields are compared with Equality.equal. macId, macName, platform and
            // unavailable are compared with .equals.
            if (this.macId.equals(info.macId)
               && this.macName.equals(info.macName)
               && Equality.equal(this.daemonVersion, info.daemonVersion)
               && Equality.equal(this.claudeVersion, info.claudeVersion)
               && Equality.equal(this.projectsRoot, info.projectsRoot)
               && Equality.equal(this.appVersionCode, info.appVersionCode)
               && Equality.equal(this.appVersionName, info.appVersionName)
               && Equality.equal(this.battery, info.battery)
               && Equality.equal(this.awake, info.awake)
               && Equality.equal(this.tailnet, info.tailnet)
               && this.platform.equals(info.platform)
               && Equality.equal(this.browseOutsideProjects, info.browseOutsideProjects)
               && this.unavailable.equals(info.unavailable)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in by multiplying by 31, and null fields add 0, which matches equals.
      int result = this.macId.hashCode();
      result = result * 31 + this.macName.hashCode();
      result = result * 31 + (this.daemonVersion == null ? 0 : this.daemonVersion.hashCode());
      result = result * 31 + (this.claudeVersion == null ? 0 : this.claudeVersion.hashCode());
      result = result * 31 + (this.projectsRoot == null ? 0 : this.projectsRoot.hashCode());
      result = result * 31 + (this.appVersionCode == null ? 0 : this.appVersionCode.hashCode());
      result = result * 31 + (this.appVersionName == null ? 0 : this.appVersionName.hashCode());
      result = result * 31 + (this.battery == null ? 0 : this.battery.hashCode());
      result = result * 31 + (this.awake == null ? 0 : this.awake.hashCode());
      result = result * 31 + (this.tailnet == null ? 0 : this.tailnet.hashCode());
      result = result * 31 + this.platform.hashCode();
      result = result * 31 + (this.browseOutsideProjects == null ? 0 : this.browseOutsideProjects.hashCode());
      return result * 31 + this.unavailable.hashCode();
   }

   @Override
   public final String toString() {
      // macId is printed as id and macName as name. The extra copies are not printed.
      StringBuilder builder = new StringBuilder("MacInfo(id=");
      builder.append(this.macId);
      builder.append(", name=");
      builder.append(this.macName);
      builder.append(", daemonVersion=");
      builder.append(this.daemonVersion);
      builder.append(", claudeVersion=");
      builder.append(this.claudeVersion);
      builder.append(", projectsRoot=");
      builder.append(this.projectsRoot);
      builder.append(", appVersionCode=");
      builder.append(this.appVersionCode);
      builder.append(", appVersionName=");
      builder.append(this.appVersionName);
      builder.append(", battery=");
      builder.append(this.battery);
      builder.append(", awake=");
      builder.append(this.awake);
      builder.append(", tailnet=");
      builder.append(this.tailnet);
      builder.append(", platform=");
      builder.append(this.platform);
      builder.append(", browseOutsideProjects=");
      builder.append(this.browseOutsideProjects);
      builder.append(", unavailable=");
      builder.append(this.unavailable);
      builder.append(")");
      return builder.toString();
   }
}
