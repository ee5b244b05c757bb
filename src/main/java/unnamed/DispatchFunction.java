package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * One-argument functions picked by kind. 0: whether a number found after a local address is a port
 * (1 to 65535; TimelineBuilder.findLocalUrls keeps those). 10: pushes the glasses settings message to each open
 * lens feed. 11: asks the lens to show its guide now. 12: saves the lens previews list.
 * 23: quotes one line of a message.
 */
public final class DispatchFunction implements Mapper2 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 0: {
                int port = (Integer) value;
                return port >= 1 && port <= 65535;
            }
            case 10: {
                byte[] bytes = (byte[]) value;
                ArrayList sessions;
                synchronized (GlassesManager.wsSessions.items) {
                    sessions = new ArrayList(GlassesManager.wsSessions.items);
                }
                for (Object item : sessions) {
                    WebSocketSession session = (WebSocketSession) item;
                    if (session.open && !session.closed.get() && session.path.equals("")) {
                        try {
                            session.writeFrame(1, bytes);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 11:
                return GlassesSettings.copyWith((GlassesSettings) value, false, false, null, 0, null, false, false,
                        null, null, null, System.currentTimeMillis(), null, 3071);
            case 12: {
                SharedPreferences prefs = GlassesManager.prefs;
                if (prefs == null) {
                    Equality.throwUninitialized("prefs");
                    throw null;
                }
                prefs.edit().putString("previews", (String) value).apply();
                return UnitSingleton.INSTANCE;
            }
            default:
                return "> " + value;
        }
    }
}
