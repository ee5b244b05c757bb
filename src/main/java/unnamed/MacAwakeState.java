/*
 * Immutable value holding an awake mode, a hold flag, lid, battery and laptop details, and
 * optional times and reasons. copy derives an updated value, isBatteryOrHotHold tests one
 * combination, and equals, hashCode and toString each cover all thirteen fields.
 */
package unnamed;

public final class MacAwakeState implements AwakeInfo {
   public final String mode;
   public final boolean holding;
   public final boolean lidClosedOk;
   public final boolean backpackReady;
   /**
    * until, sleepAt and lidClosed are boxed and may be null; equals treats null as distinct from
    * any value.
    */
   public final Long until;
   public final String reason;
   public final Long sleepAt;
   public final Boolean lidClosed;
   public final boolean laptop;
   public final int minBattery;
   public final String sleepDisabledBy;
   public final String otherApp;
   public final boolean extendable;

   public MacAwakeState(String mode, boolean holding, boolean lidClosedOk, boolean backpackReady, Long until, String reason, Long sleepAt, Boolean lidClosed, boolean laptop, int minBattery, String sleepDisabledBy, String otherApp, boolean extendable) {
      this.mode = mode;
      this.holding = holding;
      this.lidClosedOk = lidClosedOk;
      this.backpackReady = backpackReady;
      this.until = until;
      this.reason = reason;
      this.sleepAt = sleepAt;
      this.lidClosed = lidClosed;
      this.laptop = laptop;
      this.minBattery = minBattery;
      this.sleepDisabledBy = sleepDisabledBy;
      this.otherApp = otherApp;
      this.extendable = extendable;
   }

   // A set mask bit keeps the state's own value; reason, sleepAt and extendable are cleared unless their bit is set.
   public static MacAwakeState copy(MacAwakeState state, String mode, boolean holding, boolean lidClosedOk, Long until, int mask) {
      String newMode;
      // Example: mask 1 keeps state.mode, takes the given holding, lidClosedOk and until, and sets
      // reason, sleepAt and extendable to null, null and false.
      if ((mask & 1) != 0) {
         newMode = state.mode;
      } else {
         newMode = mode;
      }
      boolean newHolding = (mask & 2) != 0 ? state.holding : holding;
      boolean newLidClosedOk = (mask & 4) != 0 ? state.lidClosedOk : lidClosedOk;
      // backpackReady, lidClosed, laptop, minBattery, sleepDisabledBy and otherApp are always
      // copied from state; until always comes from the argument, with no mask bit.
      boolean backpackReady = state.backpackReady;
      String newReason = (mask & 32) != 0 ? state.reason : null;
      Long newSleepAt = (mask & 64) != 0 ? state.sleepAt : null;
      Boolean lidClosed = state.lidClosed;
      boolean laptop = state.laptop;
      int minBattery = state.minBattery;
      String sleepDisabledBy = state.sleepDisabledBy;
      String otherApp = state.otherApp;
      boolean newExtendable = (mask & 4096) != 0 ? state.extendable : false;
      return new MacAwakeState(newMode, newHolding, newLidClosedOk, backpackReady, until, newReason, newSleepAt, lidClosed, laptop, minBattery, sleepDisabledBy, otherApp, newExtendable);
   }

   /**
    * True only when not holding, no sleepAt is set, and reason is exactly "battery" or "hot"; a
    * null reason gives false.
    */
   public final boolean isBatteryOrHotHold() {
      if (!this.holding && this.sleepAt == null) {
         String reason = this.reason;
         if (Equality.areEqual(reason, "battery") || Equality.areEqual(reason, "hot")) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MacAwakeState) {
            MacAwakeState state = (MacAwakeState)other;
            // mode is compared by calling equals on this side, so it must be non-null; the other
            // nullable fields go through Equality.areEqual.
            if (this.mode.equals(state.mode) && this.holding == state.holding && this.lidClosedOk == state.lidClosedOk && this.backpackReady == state.backpackReady && Equality.areEqual(this.until, state.until) && Equality.areEqual(this.reason, state.reason) && Equality.areEqual(this.sleepAt, state.sleepAt) && Equality.areEqual(this.lidClosed, state.lidClosed) && this.laptop == state.laptop && this.minBattery == state.minBattery && Equality.areEqual(this.sleepDisabledBy, state.sleepDisabledBy) && Equality.areEqual(this.otherApp, state.otherApp) && this.extendable == state.extendable) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash chains fields in declaration order, multiplying by 31 at each step; null boxed
      // values and strings add 0.
      int hash = Helpers.combineHashBoolean(Helpers.combineHashBoolean(Helpers.combineHashBoolean(this.mode.hashCode() * 31, 31, this.holding), 31, this.lidClosedOk), 31, this.backpackReady);
      Long until = this.until;
      hash = (hash + (until == null ? 0 : until.hashCode())) * 31;
      String reason = this.reason;
      hash = (hash + (reason == null ? 0 : reason.hashCode())) * 31;
      Long sleepAt = this.sleepAt;
      hash = (hash + (sleepAt == null ? 0 : sleepAt.hashCode())) * 31;
      Boolean lidClosed = this.lidClosed;
      hash = Helpers.combineHashBoolean((hash + (lidClosed == null ? 0 : lidClosed.hashCode())) * 31, 31, this.laptop);
      hash = Helpers.combineHashInt(this.minBattery, hash, 31);
      String sleepDisabledBy = this.sleepDisabledBy;
      hash = (hash + (sleepDisabledBy == null ? 0 : sleepDisabledBy.hashCode())) * 31;
      String otherApp = this.otherApp;
      hash = (hash + (otherApp == null ? 0 : otherApp.hashCode())) * 31;
      // extendable is added last, with no further multiply.
      return Boolean.hashCode(this.extendable) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MacAwake(mode=");
      builder.append(this.mode);
      builder.append(", holding=");
      builder.append(this.holding);
      builder.append(", lidClosedOk=");
      builder.append(this.lidClosedOk);
      builder.append(", backpackReady=");
      builder.append(this.backpackReady);
      builder.append(", until=");
      builder.append(this.until);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", sleepAt=");
      builder.append(this.sleepAt);
      builder.append(", lidClosed=");
      builder.append(this.lidClosed);
      builder.append(", laptop=");
      builder.append(this.laptop);
      builder.append(", minBattery=");
      builder.append(this.minBattery);
      builder.append(", sleepDisabledBy=");
      // appendFour appends sleepDisabledBy, the otherApp label, otherApp and the extendable label
      // in that order.
      ComposeUtils.appendFour(builder, this.sleepDisabledBy, ", otherApp=", this.otherApp, ", extendable=");
      builder.append(this.extendable);
      builder.append(")");
      return builder.toString();
   }
}
