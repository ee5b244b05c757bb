package unnamed;

/**
 * ProgressRingHud's two uncalled members, moved out unchanged under the 12:03 rule: updateCenterLabel and
 * updateTimerState. Nothing calls them (SkyStatusUi's callers of the HUD wait in SkyStatusUi.2.java and call neither),
 * and every name they miss exists nowhere in the build: the label formatter HudLabels, DurationFormatter, and a plan
 * timer's endsAtMs, startedAtMs, fraction, limited, inCooldown, cooldownStartedAtMs, cooldownEndsAtMs and isRunning
 * (the build's PlanUsage is the plan usage, another thing). They wait here.
 */
final class ProgressRingHud2 {

    public final void updateCenterLabel(HudLabels hudLabels, PlanUsage planUsage, long now, TextLayouts measurer, boolean instant, float alpha) {
        long endsAt = planUsage.endsAtMs;
        labelPlaced = false;
        if (hudLabels != null) {
            DurationFormatter durations = hudLabels.durationFormat;
            boolean busy = timerActive || cooldownActive;
            String message = this.lastMessage;
            float messageFade;
            boolean showMessage;
            if (message != null && !busy) {
                // The message phases switch at 0.6 s after showing and 0.8 s after hiding.
                // showMessage picks which text is laid out during each phase.
                if (this.messageShowing) {
                    float elapsed = this.time - messageShownAt;
                    showMessage = elapsed >= 0.6f;
                    if (showMessage) {
                        messageFade = UtilsKt.ease((elapsed - 2.4f) / 1.0f);
                    } else {
                        messageFade = 1.0f - UtilsKt.ease(elapsed / 0.6f);
                    }
                } else {
                    float hiddenAt = this.messageHiddenAt;
                    if (!(hiddenAt > -100000.0f)) {
                        showMessage = false;
                        messageFade = 1.0f;
                    } else {
                        float elapsed = this.time - hiddenAt;
                        showMessage = elapsed < 0.8f;
                        if (!showMessage) {
                            messageFade = UtilsKt.ease((elapsed - 2.4f) / 1.0f);
                        } else {
                            messageFade = 1.0f - UtilsKt.ease(elapsed / 0.8f);
                        }
                    }
                }
            } else {
                showMessage = false;
                messageFade = 1.0f;
            }
            // Remaining time counts down to the cooldown end, else the timer end, else the plan
            // end, and never goes below zero.
            long remaining = Math.max(0L, (cooldownActive ? cooldownEndMs : timerActive ? timerEndMs : endsAt) - now);
            int percent = FloatMath.clampInt((int) (progress * 100.0f), 0, 100);
            // endsAt of 0 or less means no end, so only a positive end at or before now counts as
            // expired.
            boolean expired = !busy && 1L <= endsAt && endsAt <= now;
            boolean showPercent = planUsage.limited && !expired || busy;
            // Mode 3 shows a message, 2 a timer or cooldown countdown, 1 the idle text, and 0 a
            // percent or reset time.
            int mode;
            if (showMessage) {
                mode = 3;
            } else if (busy) {
                mode = 2;
            } else if (!showPercent) {
                mode = 1;
            } else {
                mode = 0;
            }
            labelMode = mode;
            long seconds;
            if (mode == 2) {
                // Seconds round up, so 1001 ms shows as 2 s and the countdown reaches 0 only when
                // time is up.
                seconds = remaining <= 0L ? 0L : (remaining + 999L) / 1000L;
            } else {
                seconds = 0L;
            }
            int shownPercent;
            if (mode == 0) {
                shownPercent = percent;
            } else {
                shownPercent = 0;
            }
            Number resetRemaining = null;
            if (mode == 0) {
                UsageBound usageBound = this.usage;
                UsageLimit limit;
                if (usageBound != null) {
                    limit = usageBound.limit;
                } else {
                    limit = null;
                }
                TimeLimit timeLimit;
                if (limit instanceof TimeLimit) {
                    timeLimit = (TimeLimit) limit;
                } else {
                    timeLimit = null;
                }
                if (timeLimit != null) {
                    resetRemaining = timeLimit.remainingMs;
                }
            }
            long resetSeconds;
            if (resetRemaining != null) {
                long value = resetRemaining.longValue();
                if (value <= 0L) {
                    resetSeconds = 0L;
                } else {
                    resetSeconds = (value + 999L) / 1000L;
                }
                // From 10 min on, the reset time is keyed by minute (1000000 + minutes). For
                // example, 754 s becomes 1000012, so the label rebuilds once a minute instead of
                // every second.
                if (resetSeconds >= 600L) {
                    resetSeconds = resetSeconds / 60L + 1000000L;
                }
            } else {
                resetSeconds = -1L;
            }
            // The label text is rebuilt only when a displayed value changes, so steady frames do
            // no formatting or measuring.
            if (mode != cachedMode || seconds != cachedSeconds || shownPercent != cachedPercent || resetSeconds != cachedResetSeconds || mode == 3 && !Equality.areEqual(message, shownMessage)) {
                // Modes 0–1 use the digit style and 2–3 the caption style. Crossing that boundary
                // forces a re-measure even if the text is the same.
                boolean groupChanged = (mode >= 2) != (cachedMode >= 2);
                cachedMode = mode;
                cachedSeconds = seconds;
                cachedPercent = shownPercent;
                shownMessage = message;
                cachedResetSeconds = resetSeconds;
                String text;
                if (showMessage) {
                    text = message.toUpperCase(Locale.ROOT);
                } else if (busy) {
                    text = ((String) hudLabels.cooldownFormat.format(durations.format(remaining))).toUpperCase(Locale.ROOT);
                } else if (!showPercent) {
                    text = hudLabels.idleText;
                } else if (resetRemaining != null) {
                    text = (String) durations.format(resetRemaining);
                } else {
                    text = (String) hudLabels.percentFormat.format(percent);
                }
                if (!text.equals(labelString) || groupChanged || this.labelText == null) {
                    labelString = text;
                    this.labelText = TextLayouts.measure(measurer, text, !busy && !showMessage ? digitStyle : this.captionStyle, 0L, 1004);
                }
            }
            DataResult text = this.labelText;
            if (text != null) {
                long textSize = text.size;
                labelX = centerX - (int) (textSize >> 32) / 2.0f;
                float base;
                float gap;
                if (mode != 0 && mode != 1) {
                    float currentCenterY = centerY;
                    float dens = this.density;
                    // Countdown and message labels sit 24.7 dp (13·1.9) plus 4 dp below the
                    // centre. Percent and idle labels sit below the ring radius (26.15 dp) plus 9
                    // dp.
                    base = Math.max(13.0f * dens * 1.9f, 15.0f * dens) + currentCenterY;
                    gap = 4.0f;
                } else {
                    float currentCenterY = centerY;
                    float dens = this.density;
                    base = Math.max(20.0f * dens, dens * 6.0f + 13.0f * dens * 1.55f) + currentCenterY;
                    gap = 9.0f;
                }
                float bottom = (labelY = gap * this.density + base) + (int) (textSize & 0xffffffffL);
                // The bottom target moves only when the shift exceeds half a pixel, so sub-pixel
                // jitter does not restart its animation.
                if (Math.abs(bottom - lastLabelBottom) > 0.5f) {
                    lastLabelBottom = bottom;
                    this.labelBottomTarget.setTarget(bottom);
                }
                labelColor = showMessage ? ColorPalette.primary
                        : cooldownActive ? ColorPalette.primary : busy ? AudioDispatcher.lerp(ColorPalette.primary, ColorPalette.highlight, timerProgress) : resetSeconds >= 0L ? ColorPalette.critical : progress >= 0.8f ? ColorPalette.alert : ColorPalette.muted;
                float baseAlpha = (finishing ? UtilsKt.ease((finishElapsed - 0.8f) / 1.2f) : 1.0f) * alpha * messageFade;
                float intro;
                if (cooldownActive) {
                    if (cooldownAnimated && !instant) {
                        intro = UtilsKt.ease((this.time - cooldownStartTime - 0.8f) / 1.2f);
                    } else {
                        intro = 1.0f;
                    }
                } else if (timerActive && timerAnimated && !instant) {
                    intro = UtilsKt.ease((timerElapsed - 0.8f) / 1.2f);
                } else {
                    intro = 1.0f;
                }
                labelAlpha = baseAlpha * intro;
                labelPlaced = true;
                return;
            }
        }
    }

    public final void updateTimerState(PlanUsage planUsage, long now, boolean instant) {
        boolean cooling = planUsage.inCooldown();
        long endsAt = planUsage.endsAtMs;
        float fraction = planUsage.fraction;
        long cooldownEnd = planUsage.cooldownEndsAtMs;
        boolean animate = false;
        if (cooling) {
            cooldownEndSeenMs = -1L;
            cooldownEndMs = cooldownEnd;
            if (!cooldownActive) {
                cooldownActive = true;
                Long startedAt = planUsage.cooldownStartedAtMs;
                float age = (now - (startedAt != null ? startedAt.longValue() : now)) / 1000.0f;
                long lastEnd = lastCooldownEndMs;
                // A cooldown whose end is within 2 min of the previous, still-future cooldown end
                // is treated as the same cooldown, and its start is not animated again.
                boolean repeated = lastEnd > now && Math.abs(cooldownEnd - lastEnd) < 120000L;
                boolean animated = age < 3.0f && !instant && !repeated;
                cooldownAnimated = animated;
                cooldownStartTime = this.time;
                exitTime = -1E06f;
                if (animated) {
                    this.statePulse.trigger();
                }
            }
        } else if (cooldownActive) {
            if (cooldownEndSeenMs < 0L) {
                cooldownEndSeenMs = now;
            }
            long end = cooldownEndMs;
            // Cooldown ends either 1.5 s before its recorded end, or 20 s after the plan first
            // stopped reporting it, whichever comes first. The 20 s limit stops a stale end time
            // from keeping the cooldown alive.
            if (now >= end - 1500L || now - cooldownEndSeenMs >= 20000L) {
                cooldownActive = false;
                cooldownEndSeenMs = -1L;
                lastCooldownEndMs = end;
                if (timerActive) {
                    timerActive = false;
                    timerEndSeenMs = -1L;
                    lastTimerEndMs = timerEndMs;
                }
                // An end seen within 10 s of the end time plays the exit after a 1.2 s delay.
                // Older or instant ends back-date exitTime by 5.2 s, so the exit is already over.
                boolean recent = !instant && now - end <= 10000L;
                float delay;
                if (recent) {
                    delay = 1.2f;
                } else {
                    delay = 0.0f;
                }
                exitDelay = delay;
                exitBoosted = true;
                float current = this.time;
                exitTime = recent ? current + delay : current - 4.2f - 1.0f;
                progress = FloatMath.clamp(fraction, 0.0f, 1.0f);
                if (recent) {
                    this.statePulse.trigger();
                }
            }
        }
        if (cooldownActive) {
            float value;
            if (timerActive) {
                long start = timerStartMs;
                // timerEndMs − start is floored at 1 ms so a zero-length timer cannot divide by
                // zero. Without a timer, progress holds at 0 during cooldown.
                value = FloatMath.clamp((float) (now - start) / Math.max(1L, timerEndMs - start), 0.0f, 1.0f);
            } else {
                value = 0.0f;
            }
            timerProgress = value;
            return;
        }
        Long startedAt = planUsage.startedAtMs;
        long startMs;
        if (startedAt != null) {
            startMs = startedAt;
        } else {
            startMs = now;
        }
        long lastEnd;
        boolean justEnded;
        // This stops a timer that has just ended from restarting while the plan still reports it
        // as running. It applies when the start is the same or the end is within 5 s of the last
        // recorded end, from 1.5 s before that end onwards.
        if (!timerActive && (lastEnd = lastTimerEndMs) > 0L && now >= lastEnd - 1500L && (startMs == lastTimerStartMs || Math.abs(endsAt - lastEnd) < 5000L)) {
            justEnded = true;
        } else {
            justEnded = false;
        }
        if (planUsage.isRunning() && !justEnded) {
            timerEndSeenMs = -1L;
            long end = timerEndMs = endsAt;
            if (!timerActive) {
                boolean resumed;
                // A new start counts as a resume when its end lies within 2 min of a previous end
                // that is still in the future. The same start always counts as a resume. A resumed
                // timer never plays the intro animation.
                if (startMs != lastTimerStartMs) {
                    long previousEnd = lastTimerEndMs;
                    if (previousEnd <= now || Math.abs(end - previousEnd) >= 120000L) {
                        resumed = false;
                    } else {
                        resumed = true;
                    }
                } else {
                    resumed = true;
                }
                timerActive = true;
                lastTimerStartMs = startMs;
                timerStartMs = startMs;
                float age = (now - startMs) / 1000.0f;
                if (age < 3.0f && !instant && !resumed) {
                    animate = true;
                }
                float current = this.time;
                // A timer that does not animate gets an intro time at least 30 s in the past, so
                // any intro animation keyed on it has already finished.
                timerIntroTime = !animate ? current - Math.max(age, 30.0f) : current;
                timerShownTime = this.time;
                exitTime = -1E06f;
                timerAnimated = animate;
                // Strength is (sqrt(f·162.24 + 6.76) − 2.6) / 10.4, where f = 1 − progress. The
                // constants are chosen so that f = 0 gives 0 (sqrt 6.76 = 2.6) and f = 1 gives 1
                // (sqrt 169 = 13). For example, f = 0.5 gives (9.37 − 2.6) / 10.4 ≈ 0.65.
                timerIntroStrength = FloatMath.clamp(((float) Math.sqrt(FloatMath.clamp(1.0f - FloatMath.clamp(progress, 0.0f, 1.0f), 0.0f, 1.0f) * 162.24f + 6.7599993f)
                        - 2.6f) / 10.4f, 0.0f, 1.0f);
                if (animate) {
                    this.timerStartPulse.trigger();
                    this.statePulse.trigger();
                }
            }
        } else if (timerActive) {
            if (timerEndSeenMs < 0L) {
                timerEndSeenMs = now;
            }
            long end = timerEndMs;
            // Same rules as cooldown end: 1.5 s early, or 20 s after the plan stopped reporting a
            // running timer. A timer ending by itself has no exit delay and no boost.
            if (now >= end - 1500L || now - timerEndSeenMs >= 20000L) {
                timerActive = false;
                timerEndSeenMs = -1L;
                lastTimerEndMs = end;
                boolean recent = !instant && !(now - end > 10000L);
                exitDelay = 0.0f;
                exitBoosted = false;
                float current = this.time;
                exitTime = !recent ? current - 4.2f - 1.0f : current;
                // If the plan still reports running here, the timer was ended by the time checks,
                // so the ring drops to zero rather than showing the plan's fraction.
                progress = planUsage.isRunning() ? 0.0f : FloatMath.clamp(fraction, 0.0f, 1.0f);
                if (recent) {
                    this.statePulse.trigger();
                }
            }
        }
        float value;
        if (timerActive) {
            long start = timerStartMs;
            value = FloatMath.clamp((float) (now - start) / Math.max(1L, timerEndMs - start), 0.0f, 1.0f);
        } else {
            value = 1.0f;
        }
        timerProgress = value;
    }
}
