package unnamed;

import java.nio.ByteBuffer;

/**
 * The emoji metadata table found in a font's 'meta' table (MiscUtils.parseMetadataBox): a FlatBuffers
 * table in buffer at start, whose vtable begins at offset and is count bytes long.
 */
public final class ParsedMetadata {
    public ByteBuffer buffer;
    public int start;
    public int offset;
    public int count;
}
