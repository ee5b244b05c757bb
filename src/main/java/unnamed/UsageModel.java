/*
 * Gathers unrelated helpers behind one object whose int kind selects what toString prints. Static
 * helpers parse JSON into a voice option and a usage snapshot, build an Android Typeface from
 * lists of font specs, feed primary and secondary usage into UsageBound.computePace, summarise
 * transcript items into one line, and pack and unpack 15-bit fields. For fonts, createTypeface
 * calls buildFontFamily once per list entry, then uses findBestFont and styleDistance to choose
 * the style. Shared state lives in ButtonSpec.instance, which is created lazily under a lock, and
 * in InsetsHolder.viewMap, a weak per-view cache guarded by synchronizing on the map.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsageModel implements DurationProvider, SelectorSource {
   public static UsageModel instance;

   /** The composition's window insets (InsetsAccess.current), as the automation tab reads them. */
   public static InsetsHolder rememberViewState(Composer composer) {
      return InsetsAccess.current(composer);
   }

   /**
    * Returns null when obj is null or has no "engine". The "using" key overrides the active engine
    * and otherwise falls back to engine, and a missing voice becomes "".
    */
   public static ReadAloudState parseVoiceOption(JSONObject obj) {
      if (obj != null) {
         String engine = JsonUtilsKt.optStringOrNull(obj, "engine");
         if (engine != null) {
            String using = JsonUtilsKt.optStringOrNull(obj, "using");
            String activeEngine = using == null ? engine : using;
            String voice = JsonUtilsKt.optStringOrNull(obj, "voice");
            String voiceName = voice == null ? "" : voice;
            String macVoice = JsonUtilsKt.optStringOrNull(obj, "macVoice");
            Double rawRate = JsonUtilsKt.optDoubleOrNull(obj, "rate");
            // A missing rate defaults to 1.0, and any rate is clamped to 0.5..2.0, so 3.0 becomes
            // 2.0 and 0.2 becomes 0.5.
            float rate = FloatMath.coerceIn((float) (rawRate != null ? rawRate : 1.0D), 0.5F, 2.0F);
            String model = JsonUtilsKt.optStringOrNull(obj, "model");
            boolean sonioxFirst = obj.optBoolean("soniox", false);
            String note = JsonUtilsKt.optStringOrNull(obj, "note");
            // A blank note is stored as null, so "   " and a missing key look the same to
            // ReadAloudState.
            String noteText = note != null && !StringUtils.isBlank(note) ? note : null;
            boolean phone = obj.optBoolean("phone", false);
            return new ReadAloudState(engine, activeEngine, voiceName, macVoice, rate, model, sonioxFirst, noteText, phone);
         }
      }
      return null;
   }

   /**
    * Each list entry is a FontSpec[] that forms one family. Entry 0 is the primary family, and the
    * typeface is null if none of its fonts load. Later entries become fallbacks in list order, and
    * any that load nothing are skipped. Any exception, including the one getSystemFont throws or
    * an index error on an empty list, is logged and turns into null.
    */
   public Typeface createTypeface(Context context, List families) {
      ContentResolver resolver = context.getContentResolver();

      try {
         FontFamily primaryFamily = buildFontFamily((FontSpec[]) families.get(0), resolver);
         if (primaryFamily == null) {
            return null;
         } else {
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(primaryFamily);

            for (int i = 1; i < families.size(); ++i) {
               FontFamily family = buildFontFamily((FontSpec[]) families.get(i), resolver);
               if (family != null) {
                  customFallbackBuilder.addCustomFallback(family);
               }
            }

            // The typeface takes its style from the primary family's font closest to weight 400
            // upright, not from the fallbacks.
            return customFallbackBuilder.setStyle(findBestFont(primaryFamily).getStyle()).build();
         }
      } catch (Exception e) {
         Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
         return null;
      }
   }

   /**
    * Always throws. Because this is not an IOException, a "systemfont" spec escapes
    * buildFontFamily, and createTypeface catches it and returns null.
    */
   public Font getSystemFont(FontSpec font) {
      throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
   }

   /**
    * The first font that loads seeds the builder, and later fonts are added to it. Specs whose
    * descriptor is null, or whose open fails with an IOException, are skipped. If no font loads,
    * the result is null, which createTypeface treats as an empty family.
    */
   public FontFamily buildFontFamily(FontSpec[] fonts, ContentResolver resolver) {
      FontFamily.Builder builder = null;

      for (FontSpec spec : fonts) {
         Font font;
         if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
            font = getSystemFont(spec);
         } else {
            try {
               Uri uri = spec.uri;
               String variationSettings = spec.variationSettings;
               // The file is opened read-only. The descriptor is closed after the font is built,
               // and on a build failure it is closed before rethrowing, with any close error
               // attached as suppressed.
               ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null);
               if (descriptor != null) {
                  try {
                     // Italic maps to slant 1 and upright to slant 0.
                     Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(spec.weight).setSlant(spec.italic ? 1 : 0).setTtcIndex(spec.ttcIndex);
                     // Variation settings are applied only when non-empty, so a null or "" spec
                     // keeps the font's defaults.
                     if (!TextUtils.isEmpty(variationSettings)) {
                        fontBuilder.setFontVariationSettings(variationSettings);
                     }

                     font = fontBuilder.build();
                  } catch (Throwable error) {
                     try {
                        descriptor.close();
                     } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                     }
                     throw error;
                  }
                  descriptor.close();
               } else {
                  if (descriptor != null) {
                     descriptor.close();
                  }

                  font = null;
               }
            } catch (IOException e) {
               Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
               font = null;
            }
         }

         if (font != null) {
            if (builder == null) {
               builder = new FontFamily.Builder(font);
            } else {
               builder.addFont(font);
            }
         }
      }

      return builder == null ? null : builder.build();
   }

   /**
    * Scans the family for the font nearest weight 400 upright. Because only a strictly smaller
    * distance replaces the current best, ties keep the earlier font. This needs at least one font,
    * since getFont(0) is read first.
    */
   public static Font findBestFont(FontFamily family) {
      FontStyle targetStyle = new FontStyle(400, 0);
      Font bestFont = family.getFont(0);
      int bestMatch = styleDistance(targetStyle, bestFont.getStyle());

      for (int i = 1; i < family.getSize(); ++i) {
         Font candidate = family.getFont(i);
         int distance = styleDistance(targetStyle, candidate.getStyle());
         if (distance < bestMatch) {
            bestFont = candidate;
            bestMatch = distance;
         }
      }

      return bestFont;
   }

   /**
    * Adds the weight gap in whole hundreds (integer division) and 2 for a slant mismatch. For
    * example, 700 italic against 400 upright gives 3 + 2 = 5, and 450 upright against 400 upright
    * gives 0. A slant change therefore weighs as much as a 200-weight gap.
    */
   public static int styleDistance(FontStyle style1, FontStyle style2) {
      return Math.abs(style1.getWeight() - style2.getWeight()) / 100 + (style1.getSlant() == style2.getSlant() ? 0 : 2);
   }

   @Override
   public String toString() {
		// Kinds 2, 3, 4, 22 and 23 print a key label built from the hex hash and a type's simple
		// name, for example hash 255 gives "CreationExtras.Key@ff<Bundle>" for kind 4. Kinds 8, 9
		// and 11 print fixed names, and every other kind, including 15 and 18, falls back to
		// Object's form.
		switch (this.kind) {
			case 2: {
				int hashCode = hashCode();
				AudioDispatcher.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				return ComposeUtils.concatFiveStrings("CreationExtras.Key@", hex, "<", TypeNames.of(SpecProvider.class).simpleName(), ">");
			}
			case 3: {
				int hashCode = hashCode();
				AudioDispatcher.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				return ComposeUtils.concatFiveStrings("CreationExtras.Key@", hex, "<", TypeNames.of(ExtrasKey.class).simpleName(), ">");
			}
			case 4: {
				int hashCode = hashCode();
				AudioDispatcher.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				return ComposeUtils.concatFiveStrings("CreationExtras.Key@", hex, "<", TypeNames.of(Bundle.class).simpleName(), ">");
			}
			case 8:
				return "SharingStarted.Eagerly";
			case 9:
				return "SharingStarted.Lazily";
			case 11:
				return "ReusedSlotId";
			case 22: {
				int hashCode = hashCode();
				AudioDispatcher.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				return ComposeUtils.concatFiveStrings("CreationExtras.Key@", hex, "<", TypeNames.of(Application.class).simpleName(), ">");
			}
			case 23: {
				int hashCode = hashCode();
				AudioDispatcher.checkRadix(16);
				String hex = Integer.toString(hashCode, 16);
				return ComposeUtils.concatFiveStrings("CreationExtras.Key@", hex, "<", TypeNames.of(String.class).simpleName(), ">");
			}
			default:
				return super.toString();
		}
   }

   @Override
	public int getStepCount() {
		return 0;
	}

   @Override
	public int getDelayCount() {
		return 0;
	}

	@Override
	public FloatSeries selectDefault(long startTime, FloatSeries mainSeries, FloatSeries beforeSeries, FloatSeries afterSeries) {
		return afterSeries;
	}

	@Override
	public FloatSeries selectByStart(long startTime, FloatSeries mainSeries, FloatSeries beforeSeries, FloatSeries afterSeries) {
		// Only a negative start picks beforeSeries, so -1 gives beforeSeries and 0 gives
		// afterSeries.
		return startTime < 0L ? beforeSeries : afterSeries;
	}

	/**
	 * Uses the primary usage and reset time with the five-hour rate and ETA. Both rate and ETA are
	 * passed as null when limits has no rates.
	 */
	public static UsageBound buildWindow(PlanUsage limits, long now) {
		float used = limits.primaryUsed;
		long resetAt = limits.primaryResetAt;
		UsageRate rates = limits.rates;
		Float rate;
		if (rates != null) {
			rate = rates.fiveHour;
		} else {
			rate = null;
		}
		Long eta;
		if (rates != null) {
			eta = rates.fiveHourEtaMs;
		} else {
			eta = null;
		}
		return computePace(used, resetAt, now, rate, eta, limits.isPrimaryFull());
	}

	/**
	 * The same as buildWindow but for the secondary usage, using the seven-day rate and ETA and
	 * the secondary-full flag.
	 */
	public static UsageBound buildSnapshot(PlanUsage limits, long now) {
		float used = limits.secondaryUsed;
		long resetAt = limits.secondaryResetAt;
		UsageRate rates = limits.rates;
		Float rate;
		if (rates != null) {
			rate = rates.sevenDay;
		} else {
			rate = null;
		}
		Long eta;
		if (rates != null) {
			eta = rates.sevenDayEtaMs;
		} else {
			eta = null;
		}
		return computePace(used, resetAt, now, rate, eta, limits.isSecondaryFull());
	}

	/** UsageBound.computePace under the name its callers here use. */
	public static UsageBound computePace(float percent, long resetAt, long now, Float rateHrPct, Long etaWithinMs, boolean isClippedThreshold) {
		return UsageBound.computePace(percent, resetAt, now, rateHrPct, etaWithinMs, isClippedThreshold);
	}

	/**
	 * Creates ButtonSpec.instance lazily from the application context's "voice" preferences (mode
	 * 0). Re-reading the field inside the lock stops two callers synchronizing on the same model
	 * from both creating one, and later calls return the stored instance without locking.
	 */
	public ButtonSpec getVoicePrefs(Context context) {
		ButtonSpec current = ButtonSpec.instance;
		if (current == null) {
			ButtonSpec created;
			synchronized (this) {
				created = ButtonSpec.instance;
				if (created == null) {
					created = new ButtonSpec(Objects.requireNonNull(context.getApplicationContext().getSharedPreferences("voice", 0)));
					ButtonSpec.instance = created;
				}
			}
			return created;
		}
		return current;
	}

	/** getVoicePrefs under the names ButtonSpec's callers call it by (ButtonSpec.DEFAULT.create, ButtonSpec.h.x). */
	public ButtonSpec create(Context context) {
		return getVoicePrefs(context);
	}

	public ButtonSpec x(Context context) {
		return getVoicePrefs(context);
	}

	public static ActivityState displayState(Session session) {
		// A busy session reports Working whatever its stored state is.
		if (session.isBusy()) {
			return ActivityState.Working;
		}
		return session.state;
	}

	public static UsageStatus emptySnapshot() {
		UsageWindow emptyUsage = UsageStatus.EMPTY_USAGE;
		// Unpaired, empty usage, zero working and needing counts, no sessions, no ask, lead agent
		// "claude", and every other field null, 0 or false.
		return new UsageStatus(ConnectionState2.Unpaired, null, emptyUsage, 0, 0, EmptyList.INSTANCE, null, 0L, null, false, "claude", null, false, null);
	}

	public static final SystemInsets systemInsets(int type, String name) {
		WeakHashMap views = InsetsHolder.viewMap;
		// Builds a fresh SystemInsets from type and name on each call.
		return new SystemInsets(type, name);
	}

	// Reads the 15-bit field at the given index of a value built by pack.
	public static final int unpack(int index, long packed) {
		int base = PackedBits.base;
		// Shifts the chosen field down by 15 bits per index, then keeps 15 bits. For example,
		// unpack(1, pack(1, 2, 3, 4)) gives 2, and index 0 gives 1.
		return (int) (packed >> index * 15) & 0x7fff;
	}

	public static final ValueInsets valueInsets(int type, String name) {
		WeakHashMap views = InsetsHolder.viewMap;
		// The type is ignored, and the result always has four zero insets under the given name.
		return new ValueInsets(new InsetValues(0, 0, 0, 0), name);
	}

	/**
	 * Returns s unchanged only when it is non-empty, no longer than maxLength in UTF-16 units,
	 * already equal to its normalized form, and made only of code points AllowedCodePoint accepts.
	 * Otherwise it returns null, so "abcd" with maxLength 3 gives null.
	 */
	public static String acceptName(int maxLength, String s) {
		if (s.length() > 0 && s.length() <= maxLength && TextNormalizer.normalize(s, true).equals(s)) {
			UsageWindow emptyUsage = UsageStatus.EMPTY_USAGE;
			if (s.codePoints().allMatch(new AllowedCodePoint())) {
				return s;
			}
		}
		return null;
	}

	public static String accountLabel(AccountInfo account) {
		if (account != null) {
			CodexAccount auth = account.auth;
			// An account that reports not being signed in gives "signed_out" even when it has a
			// name.
			if (auth != null && !auth.signedIn) {
				return "signed_out";
			}
			String name = account.name;
			if (name != null) {
				UsageWindow emptyUsage = UsageStatus.EMPTY_USAGE;
				// The name is whitespace-collapsed, trimmed and cut to 160 characters, so "  a   b
				// " gives "a b". A name that cleans to "" gives null.
				String label = StringUtils.take(160, cleanText(name));
				if (label.length() > 0) {
					return label;
				}
			}
		}
		return null;
	}

	/**
	 * Looks up the shared holder for the composition's View. The effect object is rebuilt when the
	 * holder or view changed, or on first composition when nothing is remembered yet, and the
	 * disposable effect is keyed on the holder.
	 */
	public static InsetsHolder current(Composer composer) {
		View view = (View) composer.consume(AndroidLocals.localView);
		InsetsHolder insets = insetsFor(view);
		boolean changed = composer.changed(insets) | composer.changed(view);
		Object remembered = composer.rememberedValue();
		if (changed || remembered == EmptyMarker.EMPTY) {
			remembered = new ViewInsetsEffect(21, insets, view);
			composer.updateRememberedValue(remembered);
		}
		ComposeHelpers.disposableEffect(insets, (kotlin.jvm.functions.Function1) remembered, composer);
		return insets;
	}

	/**
	 * Tries sources in order: a question's first option label, a plan's first non-empty heading
	 * line, then a detail for known tool names, which is the only case flagged TRUE. After that
	 * come input "command" and finally text with any "<toolName>: " prefix removed. A question
	 * with no options or a plan with no usable line falls through to the later steps.
	 */
	public static SummaryLine summarize(TranscriptItem item) {
		Map input = item.input;
		String text = item.text;
		String toolName = item.toolName;
		String itemKind = item.kind;
		boolean isQuestion = itemKind.equals("question");
		String detail = null;
		if (isQuestion) {
			QuestionOption option = (QuestionOption) ListUtils.firstOrNull(item.options);
			if (option != null) {
				return new SummaryLine(option.label, Boolean.FALSE);
			}
		} else if (itemKind.equals("plan")) {
			String plan = item.plan;
			if (plan != null) {
				Iterator iterator = StringUtils.lineSequence(plan).iterator();
				while (true) {
					String heading;
					if (iterator.hasNext()) {
						String line = (String) iterator.next();
						// Leading '#' and space characters are stripped after trimming, so "##
						// Step one" gives "Step one" and a line of only "#" is skipped.
						heading = StringUtils.trimStart(StringUtils.trim(line).toString(), '#', ' ');
						if (heading.length() <= 0) {
							continue;
						}
					} else {
						heading = null;
					}
					if (heading != null) {
						return new SummaryLine(heading, Boolean.FALSE);
					}
					break;
				}
			}
		}
		if (itemKind.equals("tool")) {
			switch (toolName) {
				case "WebFetch":
					detail = (String) input.get("url");
					break;
				case "Bash":
					detail = (String) input.get("command");
					break;
				case "Glob": {
					String pattern = (String) input.get("pattern");
					if (pattern != null) {
						String path = (String) input.get("path");
						detail = path != null ? Helpers.l(pattern, " in ", path) : pattern;
					}
					break;
				}
				case "Grep": {
					String pattern = (String) input.get("pattern");
					if (pattern != null) {
						String path = (String) input.get("path");
						// For example, pattern foo and path src give “foo” in src, and without a
						// path only the quoted pattern is shown.
						detail = "\u201c" + pattern + "\u201d" + (path != null ? " in ".concat(path) : "");
					}
					break;
				}
				case "Read":
					detail = (String) input.get("file_path");
					break;
				case "WebSearch":
					detail = (String) input.get("query");
					break;
				default:
					break;
			}
			// A missing or blank detail falls through to the command and text fallbacks instead of
			// producing an empty line.
			if (detail != null && !StringUtils.isBlank(detail)) {
				return new SummaryLine(detail, Boolean.TRUE);
			}
		}
		String command = (String) input.get("command");
		if (command != null) {
			return new SummaryLine(command, Boolean.FALSE);
		}
		// For example, toolName "Read" with text "Read: a.txt" gives "a.txt", and text without the
		// prefix is shown as is.
		String shown = TextChecks.startsWith(text, toolName.concat(": "), false) ? StringUtils.removePrefix(text, toolName.concat(": ")) : text;
		return new SummaryLine(shown, Boolean.FALSE);
	}

	/**
	 * Keys read with getX are required, and a missing or mistyped one, or an enum name that does
	 * not match exactly, throws and makes the whole result null. Optional parts are rows (empty if
	 * absent), macName, account, codexTrouble, leadAgent, weekOnly and other.
	 */
	public static UsageStatus parseSnapshot(JSONObject object) {
		Object result;
		try {
			JSONObject usage = object.getJSONObject("usage");
			JSONArray rows = object.optJSONArray("rows");
			if (rows == null) {
				rows = new JSONArray();
			}
			ConnectionState2 connection = ConnectionState2.valueOf(object.getString("conn"));
			String macNameValue = object.optString("macName");
			// optString gives "" when the key is absent, so has and isNull decide instead whether
			// the value becomes null.
			String macName = object.has("macName") && !object.isNull("macName") ? macNameValue : null;
			float fiveHour = (float) usage.getDouble("fiveHour");
			float sevenDay = (float) usage.getDouble("sevenDay");
			long fiveResetAt = usage.getLong("fiveResetAt");
			long sevenResetAt = usage.getLong("sevenResetAt");
			boolean known = usage.getBoolean("known");
			boolean limited = usage.getBoolean("limited");
			boolean weekLimited = usage.getBoolean("weekLimited");
			UsageWindow totals = new UsageWindow(fiveHour, sevenDay, fiveResetAt, sevenResetAt, known, limited, weekLimited);
			int working = object.getInt("working");
			int needs = object.getInt("needs");
			// With no rows the range is 0..-1, which is empty, so the session list stays empty.
			IndexRange indices = new IndexRange(0, rows.length() - 1, 1);
			ArrayList<SessionRow> sessions = new ArrayList<>(CollectionUtils.sizeOrDefault(indices, 10));
			Iterator iterator = indices.iterator();
			while (((IndexIterator) iterator).hasMore) {
				JSONObject row = rows.getJSONObject(((IndexIterator) iterator).nextInt());
				String id = row.getString("id");
				String title = row.getString("title");
				String project = row.getString("project");
				String activity = row.getString("activity");
				ActivityState state = ActivityState.valueOf(row.getString("state"));
				int agents = row.optInt("agents");
				boolean codex = row.optBoolean("codex");
				sessions.add(new SessionRow(id, title, project, activity, state, agents, codex));
			}
			JSONObject askObject = object.optJSONObject("ask");
			PendingAsk ask;
			if (askObject != null) {
				String id = askObject.getString("id");
				String sessionId = askObject.getString("sessionId");
				String askKind = askObject.getString("kind");
				String tool = askObject.getString("tool");
				String detail = askObject.getString("detail");
				String project = askObject.getString("project");
				String title = askObject.getString("title");
				int more = askObject.getInt("more");
				boolean whole = askObject.optBoolean("whole");
				long expiresAt = askObject.optLong("expiresAt");
				ask = new PendingAsk(id, sessionId, askKind, tool, detail, project, title, more, whole, expiresAt, null);
			} else {
				ask = null;
			}
			long updatedAt = object.optLong("updatedAt");
			String account = object.optString("account");
			// An account or codexTrouble that is present but "" is stored as null, the same as one
			// that is absent.
			if (object.has("account") && !object.isNull("account")) {
				if (account.length() <= 0) {
					account = null;
				}
			} else {
				account = null;
			}
			boolean usingCredits = object.optBoolean("usingCredits");
			// Any value other than exactly "codex", including absence, makes the lead agent
			// "claude".
			String leadAgent = Equality.same(object.optString("leadAgent"), "codex") ? "codex" : "claude";
			String codexTrouble = object.optString("codexTrouble");
			if (object.has("codexTrouble") && !object.isNull("codexTrouble")) {
				if (codexTrouble.length() <= 0) {
					codexTrouble = null;
				}
			} else {
				codexTrouble = null;
			}
			boolean weekOnly = object.optBoolean("weekOnly");
			JSONObject otherObject = object.optJSONObject("other");
			OtherAgentUsage other;
			if (otherObject != null) {
				String agentValue = otherObject.optString("agent");
				// An absent or empty agent defaults to "codex".
				String agent = agentValue.length() == 0 ? "codex" : agentValue;
				Float used;
				// Absent, JSON null or non-numeric "used" values all become null (optDouble yields
				// NaN for the last), while 42.5 becomes 42.5f.
				if (otherObject.has("used") && !otherObject.isNull("used")) {
					double usedValue = otherObject.optDouble("used");
					Double usedBoxed = usedValue;
					if (Double.isNaN(usedValue)) {
						usedBoxed = null;
					}
					if (usedBoxed != null) {
						used = (float) usedBoxed.doubleValue();
					} else {
						used = null;
					}
				} else {
					used = null;
				}
				long resetAt = otherObject.optLong("resetAt");
				boolean otherLimited = otherObject.optBoolean("limited");
				String trouble = otherObject.optString("trouble");
				if (otherObject.has("trouble") && !otherObject.isNull("trouble")) {
					if (trouble.length() <= 0) {
						trouble = null;
					}
				} else {
					trouble = null;
				}
				other = new OtherAgentUsage(agent, used, resetAt, otherLimited, trouble);
			} else {
				other = null;
			}
			result = new UsageStatus(connection, macName, totals, working, needs, sessions, ask, updatedAt, account, usingCredits, leadAgent, codexTrouble, weekOnly, other);
		} catch (Throwable e) {
			result = new ResultFailure(e);
		}
		// Every Throwable from parsing is turned into a null return, so callers cannot tell which
		// field failed.
		return (UsageStatus) (result instanceof ResultFailure ? null : result);
	}

	/**
	 * Returns one holder per view, created on first request. Locking the shared weak map means
	 * concurrent callers get the same holder, and an entry goes away once its view is no longer
	 * strongly reachable.
	 */
	public static InsetsHolder insetsFor(View view) {
		WeakHashMap views = InsetsHolder.viewMap;
		InsetsHolder insets;
		synchronized (views) {
			Object existing = views.get(view);
			if (existing == null) {
				existing = new InsetsHolder(view);
				views.put(view, existing);
			}
			insets = (InsetsHolder) existing;
		}
		return insets;
	}

	// Collapses whitespace runs into single spaces and trims the result.
	public static String cleanText(String s) {
		return StringUtils.trim(UsageStatus.WHITESPACE.replace(s, " ")).toString();
	}

	// Packs four 15-bit values into one long, with the sign bit set as a marker.
	public static long pack(int first, int second, int third, int fourth) {
		// Each value is masked to 15 bits (0..32767), so 32768 stores as 0. The values sit at bits
		// 0, 15, 30 and 45, and the sign bit is always set. For example, pack(1, 0, 0, 0) gives
		// 0x8000000000000001.
		return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
				| 0x8000000000000000L;
	}

	/**
	 * Chooses the toString branch. It is the given int for the int constructor, 15 for the Object
	 * constructor and 18 for the no-argument constructor.
	 */
	public final int kind;

	public UsageModel(int kind) {
		this.kind = kind;
	}

	public UsageModel(Object dispatcher) {
		this.kind = 15;
	}

	public UsageModel() {
		this.kind = 18;
		new ConcurrentHashMap<>();
	}
}
