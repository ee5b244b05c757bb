package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes a sealed bridge answer as frames (ApiClient.decodeFrames reads the same frames): a flag
 * byte (0 data, 1 end), the sealed length as four big-endian bytes, and the bytes sealed by
 * FrameCipher with the next sequence number. The first data frame holds the real status and
 * headers as JSON, {"status":200,"headers":[["Content-Type","..."]]}.
 */
public final class FrameWriter {
    private final OutputStream out;
    private final byte[] key;
    private long sequence;

    public FrameWriter(OutputStream out, byte[] key) {
        this.out = out;
        this.key = key;
    }

    public void start(int status, Map<String, String> headers) throws IOException {
        List<Pair<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            list.add(new Pair<>(header.getKey(), header.getValue()));
        }
        writeHeaders(status, list);
    }

    /** headers: kotlin Pairs of name and value. */
    public void writeHeaders(int status, List headers) throws IOException {
        JSONArray array = new JSONArray();
        for (Object item : headers) {
            Pair header = (Pair) item;
            array.put(new JSONArray().put(header.getFirst()).put(header.getSecond()));
        }
        try {
            writeData(false, new JSONObject().put("status", status).put("headers", array).toString().getBytes("UTF-8"));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    public void frame(boolean end, byte[] data) throws IOException {
        byte[] sealed = FrameCipher.seal(key, sequence++, end ? FrameCipher.END_AAD : FrameCipher.DATA_AAD, data);
        int length = sealed.length;
        out.write(new byte[]{(byte) (end ? 1 : 0), (byte) (length >>> 24), (byte) (length >>> 16), (byte) (length >>> 8), (byte) length});
        out.write(sealed);
    }

    /** GlassesManager's name for frame. */
    public void writeData(boolean end, byte[] data) throws IOException {
        frame(end, data);
    }
}
