package unnamed;

import java.io.IOException;

/** Hears the end of an enqueued HttpCall: its response, or the failure that stopped it. */
public interface iw {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
