/*
 * Parses one JSON event string into an EventRecord. Returns null, instead of throwing, when the
 * text is not valid JSON, a required field is missing, or the event type is unknown.
 */
package unnamed;

import org.json.JSONObject;

public final class EventJsonParser {
    public static final EventJsonParser INSTANCE = new EventJsonParser();

    public static EventRecord parseEvent(String str) {
        // A null input throws here, outside the try, so it is not turned into a null result.
        str.getClass();
        Object result;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // The fields at and k are required. getLong and getString throw when a key is absent,
            // and valueOf throws on an unknown name; the outer catch turns any of these into null.
            long j = jSONObject.getLong("at");
            String string = jSONObject.getString("k");
            string.getClass();
            NetEventType valueOf = NetEventType.valueOf(string);
            Object reason;
            // A missing or unknown r does not fail the event; it falls back to FailureReason.Info.
            try {
                String string2 = jSONObject.getString("r");
                string2.getClass();
                reason = FailureReason.valueOf(string2);
            } catch (Throwable th) {
                reason = new ResultFailure(th);
            }
            FailureReason failureReason3 = FailureReason.Info;
            FailureReason failureReason4 = (FailureReason) (reason instanceof ResultFailure ? failureReason3 : reason);
            // The length check maps both a missing key and an empty value to null.
            String optString = jSONObject.optString("rt");
            optString.getClass();
            if (optString.length() <= 0) {
                optString = null;
            }
            RouteType routeType;
            if (optString != null) {
                Object obj;
                try {
                    obj = RouteType.valueOf(optString);
                } catch (Throwable th2) {
                    obj = new ResultFailure(th2);
                }
                // An unrecognised route name gives a null route instead of failing the event.
                routeType = (RouteType) (obj instanceof ResultFailure ? null : obj);
            } else {
                routeType = null;
            }
            String optString2 = jSONObject.optString("t");
            optString2.getClass();
            String text = optString2.length() > 0 ? optString2 : null;
            String optString3 = jSONObject.optString("x");
            optString3.getClass();
            String extra = optString3.length() > 0 ? optString3 : null;
            // ms is read only when present, so it stays null rather than becoming 0. A non-numeric
            // value throws and makes the whole result null.
            Long ms = jSONObject.has("ms") ? Long.valueOf(jSONObject.getLong("ms")) : null;
            result = new EventRecord(j, valueOf, failureReason4, routeType, text, extra, ms);
        } catch (Throwable th3) {
            result = new ResultFailure(th3);
        }
        return (EventRecord) (!(result instanceof ResultFailure) ? result : null);
    }
}
