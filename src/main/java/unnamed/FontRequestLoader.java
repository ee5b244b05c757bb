package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.provider.FontRequest;
import android.provider.FontsContract;
import android.util.SparseArray;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Executor;

/**
 * The emoji font's loader over a font request (ColorUtils.findEmojiFontProvider): the context and the request. load
 * fetches the font from its provider on the executor, reads the emoji metadata from the font's 'meta' table and hands
 * the callback the emoji trie built from it (each sequence's code points lead to its glyph entry).
 */
public final class FontRequestLoader {
    public final Context context;
    public final EmojiFontRequest request;
    public final Object lock = new Object();
    public Executor executor;

    public FontRequestLoader(Context context, EmojiFontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(q91 callback) {
        Executor runner;
        synchronized (lock) {
            runner = executor != null ? executor : Runnable::run;
        }
        runner.execute(() -> {
            try {
                callback.M(read());
            } catch (Throwable th) {
                callback.K(th);
            }
        });
    }

    private wa1 read() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null,
                new FontRequest(request.authority, request.packageName, request.query, request.certificates));
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || fonts.length == 0
                || fonts[0].getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        MappedByteBuffer font;
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r");
                FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            font = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        }
        ParsedMetadata metadata = MiscUtils.parseMetadataBox(font);
        if (metadata == null) {
            throw new RuntimeException("Cannot read metadata.");
        }
        ByteBuffer buffer = metadata.buffer;
        wa1 repo = new wa1();
        // The metadata list's field 1 (vtable offset 6) is the vector of its items.
        int listField = new GlyphTable.Item(buffer, metadata.start).offsetOf(6);
        if (listField == 0) {
            return repo;
        }
        int list = metadata.start + listField + buffer.getInt(metadata.start + listField);
        for (int i = 0, count = buffer.getInt(list); i < count; i++) {
            int element = list + 4 + i * 4;
            int item = element + buffer.getInt(element);
            // An item's field 6 (vtable offset 16) is the vector of its sequence's code points.
            int codepointsField = new GlyphTable.Item(buffer, item).offsetOf(16);
            if (codepointsField == 0) {
                continue;
            }
            int codepoints = item + codepointsField + buffer.getInt(item + codepointsField);
            EmojiNode node = repo.root;
            for (int j = 0, length = buffer.getInt(codepoints); j < length; j++) {
                int codepoint = buffer.getInt(codepoints + 4 + j * 4);
                if (node.children == null) {
                    node.children = new SparseArray<>(1);
                }
                EmojiNode next = node.children.get(codepoint);
                if (next == null) {
                    next = new EmojiNode();
                    node.children.put(codepoint, next);
                }
                node = next;
            }
            node.data = new GlyphTable(buffer, item);
        }
        return repo;
    }
}
