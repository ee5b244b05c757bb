/*
 * Draws five vertical bars into a DrawScope on each call to map. When isActive is false, the
 * heights follow a smoothed amplitude level whose recent history is kept in bandState: the centre
 * bar shows the newest value and the outer bars show older ones. When isActive is true, the fixed
 * BarLevelState.IDLE levels are drawn instead. smoothedBars and bandState are changed on each
 * animated call, so they carry state from one frame to the next.
 */
package unnamed;

public final class AudioWaveformDrawer implements Mapper2 {
   public final boolean isActive;
   public final BreathingSampler clock;
   /**
    * Only element 0 is used, and it holds the previous clock reading.
    */
   public final float[] smoothedBars;
   public final BarLevelState bandState;
   public final boolean mirrored;
   public final float minLevel;
   public final float maxLevel;
   public final long startTime;

   public AudioWaveformDrawer(boolean isActive, BreathingSampler clock, float[] smoothedBars, BarLevelState bandState, boolean mirrored, float minLevel, float maxLevel, long startTime) {
      this.isActive = isActive;
      this.clock = clock;
      this.smoothedBars = smoothedBars;
      this.bandState = bandState;
      this.mirrored = mirrored;
      this.minLevel = minLevel;
      this.maxLevel = maxLevel;
      this.startTime = startTime;
   }

   @Override
   public final Object map(Object item) {
      DrawScope scope = (DrawScope) item;
      scope.getClass();

      float[] levels;
      if (!this.isActive) {
         BreathingSampler clock = this.clock;
         clock.getClass();
         float now = clock.getLevel(AnimationStyle.Live);
         float[] smoothedBars = this.smoothedBars;
         float previous = smoothedBars[0];
         float deltaMs;
         // The clock difference is scaled by 1000 into milliseconds; a negative stored reading
         // yields a step of 0.
         if (previous < 0.0F) {
            deltaMs = 0.0F;
         } else {
            deltaMs = (now - previous) * 1000.0F;
         }

         smoothedBars[0] = now;
         AudioPlaybackTracker tracker;
         float amplitude;
         // Amplitude is read only when mirrored is set and UiThreadHelper.listener is non-null;
         // otherwise the target is 0.
         if (this.mirrored && (tracker = UiThreadHelper.listener) != null) {
            amplitude = tracker.getAmplitude();
         } else {
            amplitude = 0.0F;
         }

         BarLevelState state = this.bandState;
         float[] history = state.history;
         levels = state.bars;
         // The step is limited to 0..200 ms and the target to 0..1. With a 16 ms step, the blend
         // fraction is about 0.33 when the target is above the level (1 - e^-0.4) and about 0.07
         // when it is below (1 - e^-0.073).
         float step = RangeUtils.clamp(deltaMs, 0.0F, 200.0F);
         float target = RangeUtils.clamp(amplitude, 0.0F, 1.0F);
         // Rising levels follow faster than falling ones.
         float fraction = 1.0F - (float) Math.exp(-step / (target > state.level ? 40.0F : 220.0F));
         float level = state.level;
         state.level = InlineHelpers.blend(target, level, fraction, level);
         state.elapsedMs += step;

         // Shift the history by one slot for every 90 ms that passed.
         while (true) {
            float elapsed = state.elapsedMs;
            if (!(elapsed >= 90.0F)) {
               break;
            }

            // The remainder is kept, so 185 ms of accumulated time causes two shifts and leaves 5
            // ms. Each shift drops the last history entry, and slot 0 is then overwritten with the
            // current level.
            state.elapsedMs = elapsed - 90.0F;
            System.arraycopy(history, 0, history, 1, history.length - 1);
         }

         history[0] = state.level;

         // Bar distances from the centre are 2, 1, 0, 1, 2, capped at the last history index. With
         // a three-entry history, the bars read history[2], [1], [0], [1], [2], and each value
         // passes through Helpers.weighted and is clamped to 0..1.
         for (int bar = 0; bar < 5; ++bar) {
            int distance = Math.abs(bar - 2);
            int index = history.length - 1;
            if (distance <= index) {
               index = distance;
            }

            levels[bar] = RangeUtils.clamp(Helpers.weighted(distance, 0.16F, 1.0F, history[index]), 0.0F, 1.0F);
         }
      } else {
         levels = BarLevelState.IDLE;
      }

      // scope.E(minLevel) serves as the bar width and scope.E(maxLevel) as the gap between bars;
      // height is the low 32 bits of scope.d() read as a float.
      float barWidth = scope.E(this.minLevel);
      float gap = scope.E(this.maxLevel);
      float height = Float.intBitsToFloat((int) (scope.d() & 4294967295L));

      // Each bar is centred at x = (barWidth + gap) * bar + barWidth / 2 and spans (height -
      // barWidth) * level around the vertical middle. With barWidth 4, gap 2 and height 40, bar 1
      // sits at x = 8, and a level of 0.5 spans y 11 to 29. Points are packed with x in the high
      // 32 bits and y in the low 32 bits.
      for (int bar = 0; bar < 5; ++bar) {
         float x = (barWidth + gap) * (float) bar + barWidth / 2.0F;
         float barHeight = (height - barWidth) * levels[bar];
         float center = height / 2.0F;
         float half = barHeight / 2.0F;
         long xBits = Float.floatToRawIntBits(x);
         int topBits = Float.floatToRawIntBits(center - half);
         long end = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(center + half) & 4294967295L;
         DrawScope.f0(scope, this.startTime, xBits << 32 | topBits & 4294967295L, end, barWidth, 1, 0.0F, 480);
      }

      return UnitSingleton.INSTANCE;
   }
}
