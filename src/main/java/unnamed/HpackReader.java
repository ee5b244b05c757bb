/*
 * Decodes HPACK header data. It reads prefix-coded integers and string literals, raw or
 * Huffman-coded, from source, and keeps the dynamic table that indexes past the static table
 * resolve against. The table array fills from its end toward index 0: the newest entry sits at
 * nextHeaderIndex + 1 and the oldest at the last slot. Insertion evicts the oldest entries to stay
 * within maxDynamicTableByteCount and doubles the array when it is full. headerCount and
 * dynamicTableByteCount track the live entries.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {

    public final SourceReader source;
    public int headerCount;
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount = 4096;
    /**
     * Starts with 8 slots and nextHeaderIndex at the last one, which is an empty table.
     */
    public HpackEntry[] dynamicTable;
    public int nextHeaderIndex;
    /**
     * Every inserted entry is appended here, including one too large for the dynamic table.
     */
    public final ArrayList headerList = new ArrayList();

    public HpackReader(ContinuationSource source) {
        this.source = new SourceReader(source);
        this.dynamicTable = new HpackEntry[8];
        this.nextHeaderIndex = 7;
    }

    /**
     * Evicts the oldest entries from the array's end until at least bytesToRecover bytes are
     * freed, then returns the count evicted. For example, with an oldest entry of 40 bytes and a
     * request for 30, one entry goes and 1 is returned. A request of zero or less evicts nothing.
     */
    public final int evictToRecoverBytes(int bytesToRecover) {
        int entriesToEvict = 0;
        if (bytesToRecover > 0) {
            int index = this.dynamicTable.length - 1;
            int lastEntryIndex = this.nextHeaderIndex;
            while (index >= lastEntryIndex) {
                if (bytesToRecover <= 0) {
                    break;
                }
                HpackEntry entry = this.dynamicTable[index];
                entry.getClass();
                int entryByteCount = entry.size;
                bytesToRecover -= entryByteCount;
                this.dynamicTableByteCount -= entryByteCount;
                this.headerCount--;
                entriesToEvict++;
                index--;
            }
            HpackEntry[] table = this.dynamicTable;
            int firstLiveIndex = lastEntryIndex + 1;
            // The surviving headerCount entries shift toward the end by the number evicted, so the
            // last slot again holds the oldest entry.
            System.arraycopy(table, firstLiveIndex, table, firstLiveIndex + entriesToEvict, this.headerCount);
            this.nextHeaderIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    public final ByteString getName(int index) throws IOException {
        if (index >= 0) {
            HpackEntry[] staticTable = HpackStaticTable.entries;
            if (index <= staticTable.length - 1) {
                return staticTable[index].name;
            }
        }
        // An index past the static table counts into the dynamic table from the newest entry. If
        // the static table has S entries, index S maps to slot nextHeaderIndex + 1.
        int dynamicIndex = (index - HpackStaticTable.entries.length) + this.nextHeaderIndex + 1;
        if (dynamicIndex >= 0) {
            HpackEntry[] table = this.dynamicTable;
            if (dynamicIndex < table.length) {
                HpackEntry entry2 = table[dynamicIndex];
                entry2.getClass();
                return entry2.name;
            }
        }
        // The message reports the index as 1-based.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void insertIntoDynamicTable(HpackEntry entry) {
        this.headerList.add(entry);
        int entryByteCount = entry.size;
        int limit = this.maxDynamicTableByteCount;
        // An entry larger than the whole limit empties the table and is not stored.
        if (entryByteCount > limit) {
            ListFactory.fillWithNulls(this.dynamicTable);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // Evicts only the bytes by which the new total would exceed the limit. A zero or negative
        // amount evicts nothing.
        evictToRecoverBytes((this.dynamicTableByteCount + entryByteCount) - limit);
        int requiredCount = this.headerCount + 1;
        HpackEntry[] table = this.dynamicTable;
        if (requiredCount > table.length) {
            HpackEntry[] doubled = new HpackEntry[table.length * 2];
            // The old entries move to the upper half of the doubled array, and the next free slot
            // becomes the top of the lower half. For example, 8 full slots grow to 16 with entries
            // at 8 to 15 and the next insert at 7.
            System.arraycopy(table, 0, doubled, table.length, table.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int index = this.nextHeaderIndex;
        this.nextHeaderIndex = index - 1;
        this.dynamicTable[index] = entry;
        this.headerCount++;
        this.dynamicTableByteCount += entryByteCount;
    }

    public final ByteString readByteString() {
        SourceReader reader = this.source;
        byte firstByte = reader.readByte();
        byte[] emptyBytes = Bytes.EMPTY;
        // The high bit of the first byte flags Huffman coding. The byte count is a 7-bit-prefix
        // integer.
        boolean isHuffmanEncoded = (firstByte & 128) == 128;
        long byteCount = readInt(firstByte & 255, 127);
        if (!isHuffmanEncoded) {
            return reader.readByteString(byteCount);
        }
        // Huffman-decode the literal by walking the code tree eight bits at a time
        Buffer segment2 = new Buffer();
        int[] codes = Huffman.CODES;
        reader.getClass();
        HuffmanNode huffmanNode = Huffman.root;
        int accumulator = 0;
        int accumulatorBitCount = 0;
        for (long j = 0; j < byteCount; j++) {
            byte nextByte = reader.readByte();
            byte[] emptyBytes2 = Bytes.EMPTY;
            accumulator = (accumulator << 8) | (nextByte & 255);
            accumulatorBitCount += 8;
            while (accumulatorBitCount >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) huffmanNode.children;
                children.getClass();
                // While 8 or more bits are pending, the top 8 pending bits pick a child. An inner
                // node uses all 8 bits; a leaf emits its symbol, uses only its own code length and
                // restarts at the root.
                int childIndex = (accumulator >>> (accumulatorBitCount - 8)) & 255;
                huffmanNode = children[childIndex];
                huffmanNode.getClass();
                HuffmanNode[] nextChildren = (HuffmanNode[]) huffmanNode.children;
                if (nextChildren != null) {
                    accumulatorBitCount -= 8;
                } else {
                    segment2.writeByte(huffmanNode.symbol);
                    accumulatorBitCount -= huffmanNode.terminalBitCount;
                    huffmanNode = Huffman.root;
                }
            }
        }
        // Fewer than 8 bits remain. They are shifted left to fill a lookup, and a symbol is
        // emitted only when its leaf's code fits in the remaining bits. What is left after that is
        // padding and is dropped.
        while (accumulatorBitCount > 0) {
            HuffmanNode[] children = (HuffmanNode[]) huffmanNode.children;
            children.getClass();
            HuffmanNode huffmanNode2 = children[(accumulator << (8 - accumulatorBitCount)) & 255];
            huffmanNode2.getClass();
            int terminalBits = huffmanNode2.terminalBitCount;
            if (((HuffmanNode[]) huffmanNode2.children) != null || terminalBits > accumulatorBitCount) {
                break;
            }
            segment2.writeByte(huffmanNode2.symbol);
            accumulatorBitCount -= terminalBits;
            huffmanNode = Huffman.root;
        }
        return segment2.readByteString(segment2.size);
    }

    /**
     * A prefix below the mask is the value itself. For example, mask 31 with a low five-bit value
     * of 10 returns 10.
     */
    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte nextByte = this.source.readByte();
            byte[] emptyBytes = Bytes.EMPTY;
            int unsignedByte = nextByte & 255;
            if ((nextByte & 128) == 0) {
                // Continuation bytes add 7 bits each, least significant group first. For example,
                // mask 31 with a full prefix, then 0x9A and 0x0A, gives 31 + 26 + (10 << 7) =
                // 1337.
                return (unsignedByte << shift) + prefixMask;
            }
            prefixMask += (nextByte & 127) << shift;
            shift += 7;
        }
    }
}
