/*
 * Holds one terminal snapshot in nine final fields and exposes key through Keyed. equals and
 * hashCode cover all nine fields, so two snapshots are equal only if every field matches. The two
 * static helpers build a new instance that replaces selected fields and copies the rest, chosen by
 * mask bits.
 */
package unnamed;

import java.util.List;

// The state of one terminal: its command, output lines, exit code and open ports
public final class Terminal implements Keyed {
   /**
    * Returned by getKey; it is dereferenced in hashCode, so a null key throws NullPointerException
    * there, as do null command, lines or ports.
    */
   public final String key;
   public final String command;
   public final List lines;
   public final boolean running;
   /**
    * Null is allowed here and in startedAt; hashCode counts either null as 0, and toString prints
    * "null".
    */
   public final Integer exitCode;
   public final long elapsedMs;
   public final Long startedAt;
   public final List ports;
   public final boolean stopped;

   public Terminal(String key, String command, List lines, boolean running, Integer exitCode, long elapsedMs, Long startedAt, List ports, boolean stopped) {
      this.key = key;
      this.command = command;
      this.lines = lines;
      this.running = running;
      this.exitCode = exitCode;
      this.elapsedMs = elapsedMs;
      this.startedAt = startedAt;
      this.ports = ports;
      this.stopped = stopped;
   }

   /**
    * A copy with running, exitCode and elapsedMs given, as GradientDrawAction's timer modes 4 and 5 call it (a mask
    * bit set keeps this terminal's value: 8 running, 16 exitCode, 32 elapsedMs); every other field is kept.
    */
   public static Terminal copy$default(Terminal terminal, Integer exitCode, int running, long elapsedMs, int mask) {
      // A nonzero running argument becomes true. For example, copy$default(t, 0, 1, 500L, 16)
      // gives a running copy that keeps t's exit code and has elapsedMs 500. Lines are always kept
      // here.
      return new Terminal(terminal.key, terminal.command, terminal.lines, (mask & 8) != 0 ? terminal.running : running != 0,
            (mask & 16) != 0 ? terminal.exitCode : exitCode, (mask & 32) != 0 ? terminal.elapsedMs : elapsedMs,
            terminal.startedAt, terminal.ports, terminal.stopped);
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("Terminal(key=");
      sb.append(this.key);
      sb.append(", command=");
      sb.append(this.command);
      sb.append(", lines=");
      sb.append(this.lines);
      sb.append(", running=");
      sb.append(this.running);
      sb.append(", exitCode=");
      sb.append(this.exitCode);
      sb.append(", elapsedMs=");
      sb.append(this.elapsedMs);
      sb.append(", startedAt=");
      sb.append(this.startedAt);
      sb.append(", ports=");
      sb.append(this.ports);
      sb.append(", stopped=");
      sb.append(this.stopped);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public int hashCode() {
      // hashCode folds all nine field hashes with multiplier 31 in declaration order, so it stays
      // consistent with equals, which compares the same fields.
      int keyHash = this.key.hashCode();
      int commandHash = this.command.hashCode();
      int linesHash = this.lines.hashCode();
      int runningHash = Boolean.hashCode(this.running);
      int exitCodeHash;
      if (this.exitCode == null) {
         exitCodeHash = 0;
      } else {
         exitCodeHash = this.exitCode.hashCode();
      }

      int elapsedHash = Long.hashCode(this.elapsedMs);
      int startedAtHash;
      if (this.startedAt == null) {
         startedAtHash = 0;
      } else {
         startedAtHash = this.startedAt.hashCode();
      }

      int portsHash = this.ports.hashCode();

      return (((((((keyHash * 31 + commandHash) * 31 + linesHash) * 31 + runningHash) * 31 + exitCodeHash) * 31 + elapsedHash) * 31 + startedAtHash) * 31 + portsHash) * 31 + Boolean.hashCode(this.stopped);
   }

   @Override
   public boolean equals(Object other) {
      // Same reference short-circuits to true; null or any non-Terminal gives false before any
      // field is read.
      if (this == other) {
         return true;
      } else if (!(other instanceof Terminal)) {
         return false;
      } else {
         Terminal terminal = (Terminal)other;
         if (!Equality.areEqual(this.key, terminal.key)) {
            return false;
         } else if (!Equality.areEqual(this.command, terminal.command)) {
            return false;
         } else if (!Equality.areEqual(this.lines, terminal.lines)) {
            return false;
         } else if (this.running != terminal.running) {
            return false;
         } else if (!Equality.areEqual(this.exitCode, terminal.exitCode)) {
            return false;
         } else if (this.elapsedMs != terminal.elapsedMs) {
            return false;
         } else if (!Equality.areEqual(this.startedAt, terminal.startedAt)) {
            return false;
         } else if (!Equality.areEqual(this.ports, terminal.ports)) {
            return false;
         } else {
            return this.stopped == terminal.stopped;
         }
      }
   }

   // Copies the terminal; bits 4, 8, 16 and 32 of mask keep its lines, running flag, exit code and elapsed time
   public static Terminal copy(Terminal terminal, List lines, Integer exitCode, long elapsedMs, int mask) {
      // running starts false and is replaced only when bit 8 is set, so a copy made without that
      // bit is never running. For example, mask 52 (4+16+32) keeps lines, exit code and elapsed
      // time but yields running false.
      boolean running = false;
      if ((mask & 4) != 0) {
         lines = terminal.lines;
      }

      if ((mask & 8) != 0) {
         running = terminal.running;
      }

      if ((mask & 16) != 0) {
         exitCode = terminal.exitCode;
      }

      if ((mask & 32) != 0) {
         elapsedMs = terminal.elapsedMs;
      }

      // key, command, startedAt, ports and stopped always come from the source terminal.
      return new Terminal(terminal.key, terminal.command, lines, running, exitCode, elapsedMs, terminal.startedAt, terminal.ports, terminal.stopped);
   }
}
