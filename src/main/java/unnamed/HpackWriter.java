/*
 * Encodes header lists into an HPACK block on the sink buffer while keeping a dynamic table of
 * entries already sent. writeHeaders first emits any pending table size update. For each header it
 * then tries a full static or dynamic match, then a name-only match, and finally falls back to a
 * literal with a new name. writeString and writeInt produce the string and prefixed-integer
 * encodings, while insert and evict keep the table within maxTableBytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackWriter {
    public boolean pendingTableSizeUpdate;
    public int entryCount;
    public int tableBytes;
    public final Buffer sink;
    public int minTableSizeSetting = Integer.MAX_VALUE;
    public int maxTableBytes = 4096;
    /**
     * The dynamic table fills from the end of the array backwards. Live entries sit from
     * nextIndex+1 to table.length-1, newest first, and nextIndex is the next free slot.
     */
    public HpackEntry[] table = new HpackEntry[8];
    public int nextIndex = 7;

    public HpackWriter(Buffer sink) {
        this.sink = sink;
    }

    /** Drops the oldest dynamic-table entries until at least the given number of bytes is freed. */
    public final void evict(int i) {
        // Walks from the oldest entry at the array's end towards newer ones, subtracting each size
        // until i is covered or the table is empty. For example, with oldest entries of 40 and 50
        // bytes and i = 45, both are removed.
        if (i > 0) {
            int index = this.table.length - 1;
            int evicted = 0;
            int next;
            while (true) {
                next = this.nextIndex;
                if (index < next || i <= 0) {
                    break;
                }
                HpackEntry ky = this.table[index];
                ky.getClass();
                i -= ky.size;
                int bytes = this.tableBytes;
                HpackEntry ky2 = this.table[index];
                ky2.getClass();
                this.tableBytes = bytes - ky2.size;
                this.entryCount--;
                evicted++;
                index--;
            }
            HpackEntry[] kyArr = this.table;
            int from = next + 1;
            // Shifts the surviving entries toward the array end by the number evicted, then nulls
            // the vacated front slots so the live range stays contiguous.
            System.arraycopy(kyArr, from, kyArr, from + evicted, this.entryCount);
            HpackEntry[] kyArr2 = this.table;
            int start = this.nextIndex + 1;
            Arrays.fill(kyArr2, start, start + evicted, null);
            this.nextIndex += evicted;
        }
    }

    public final void insert(HpackEntry ky) {
        int i = ky.size;
        int i2 = this.maxTableBytes;
        // An entry larger than the whole table cannot be stored, so the table is emptied and the
        // entry is not added.
        if (i > i2) {
            HpackEntry[] kyArr = this.table;
            ListFactory.fillNull(0, kyArr.length, kyArr);
            this.nextIndex = this.table.length - 1;
            this.entryCount = 0;
            this.tableBytes = 0;
            return;
        }
        evict((this.tableBytes + i) - i2);
        int i3 = this.entryCount + 1;
        HpackEntry[] kyArr2 = this.table;
        // When the array is full it doubles in size, and the old entries are copied into the upper
        // half so they stay at the end. For example, 8 slots become 16 and nextIndex becomes 7.
        if (i3 > kyArr2.length) {
            HpackEntry[] kyArr3 = new HpackEntry[kyArr2.length * 2];
            System.arraycopy(kyArr2, 0, kyArr3, kyArr2.length, kyArr2.length);
            this.nextIndex = this.table.length - 1;
            this.table = kyArr3;
        }
        int i4 = this.nextIndex;
        this.nextIndex = i4 - 1;
        this.table[i4] = ky;
        this.entryCount++;
        this.tableBytes += i;
    }

    /** Writes a string literal, Huffman-coded when that is shorter. */
    public final void writeString(ByteString yv1) {
        yv1.getClass();
        int[] iArr = Huffman.CODES;
        int c1 = yv1.size();
        long j = 0;
        long bitCount = 0;
        // A first pass sums the Huffman code lengths in bits, sizing the coded form without
        // building it.
        for (int i2 = 0; i2 < c1; i2++) {
            byte f = yv1.getByte(i2);
            byte[] bArr = Bytes.EMPTY;
            bitCount += (long) Huffman.CODE_LENGTHS[f & 255];
        }
        int c2 = yv1.size();
        Buffer jv1 = this.sink;
        // Huffman is used only when its byte count, the bit count rounded up, is strictly smaller.
        // For example, 37 bits take 5 bytes, which beats 6 raw bytes but not 5.
        if (((int) ((bitCount + 7L) >> 3)) < c2) {
            Buffer jv12 = new Buffer();
            int[] iArr2 = Huffman.CODES;
            int c3 = yv1.size();
            int i4 = 0;
            for (int i5 = 0; i5 < c3; i5++) {
                byte f2 = yv1.getByte(i5);
                byte[] bArr2 = Bytes.EMPTY;
                int i6 = f2 & 255;
                int i7 = Huffman.CODES[i6];
                byte b = Huffman.CODE_LENGTHS[i6];
                j = (j << b) | i7;
                i4 += b;
                while (i4 >= 8) {
                    i4 -= 8;
                    jv12.writeByte((int) (j >> i4));
                }
            }
            if (i4 > 0) {
                // The last partial byte is padded with one bits, the EOS prefix that HPACK
                // requires.
                jv12.writeByte((int) ((j << (8 - i4)) | (255L >>> i4)));
            }
            ByteString yv2 = jv12.readByteString(jv12.size);
            writeInt(yv2.size(), 127, 128);
            jv1.write(yv2);
            return;
        }
        writeInt(yv1.size(), 127, 0);
        jv1.write(yv1);
    }

    public final void writeHeaders(ArrayList arrayList) {
        // A pending update first sends the smallest size seen, if it is below the current maximum,
        // then sends the current maximum. Both use the 32 size-update prefix.
        if (this.pendingTableSizeUpdate) {
            int i4 = this.minTableSizeSetting;
            if (i4 < this.maxTableBytes) {
                writeInt(i4, 31, 32);
            }
            this.pendingTableSizeUpdate = false;
            this.minTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxTableBytes, 31, 32);
        }
        int size = arrayList.size();
        for (int i5 = 0; i5 < size; i5++) {
            HpackEntry ky = (HpackEntry) arrayList.get(i5);
            ByteString name = ky.name.toAsciiLowercase();
            ByteString value = ky.value;
            Integer num = HpackStaticTable.NAME_INDEX.get(name);
            int index;
            int nameIndex;
            if (num != null) {
                int intValue = num;
                index = intValue + 1;
                // Full static matches are tried only for static indexes 2 to 7, where one name
                // appears with several values. The value is checked at this name's index and at
                // the next one.
                if (2 <= index && index < 8) {
                    HpackEntry[] kyArr = HpackStaticTable.entries;
                    if (Equality.q(kyArr[intValue].value, value)) {
                        nameIndex = index;
                    } else if (Equality.q(kyArr[index].value, value)) {
                        nameIndex = index;
                        index = intValue + 2;
                    } else {
                        nameIndex = index;
                        index = -1;
                    }
                } else {
                    nameIndex = index;
                    index = -1;
                }
            } else {
                nameIndex = -1;
                index = -1;
            }
            if (index == -1) {
                int length = this.table.length;
                // Scans the dynamic table from newest to oldest. A full match wins, and the first
                // name-only match is kept only if the static table had none. Dynamic indexes
                // follow the static ones, so the newest entry is static length plus 1.
                for (int i8 = this.nextIndex + 1; i8 < length; i8++) {
                    HpackEntry ky2 = this.table[i8];
                    ky2.getClass();
                    if (Equality.q(ky2.name, name)) {
                        HpackEntry ky3 = this.table[i8];
                        ky3.getClass();
                        if (Equality.q(ky3.value, value)) {
                            index = HpackStaticTable.entries.length + (i8 - this.nextIndex);
                            break;
                        }
                        if (nameIndex == -1) {
                            nameIndex = (i8 - this.nextIndex) + HpackStaticTable.entries.length;
                        }
                    }
                }
            }
            if (index != -1) {
                writeInt(index, 127, 128);
            } else if (nameIndex == -1) {
                // 64 marks a literal with incremental indexing and a new name, so the entry also
                // goes into the dynamic table.
                this.sink.writeByte(64);
                writeString(name);
                writeString(value);
                insert(ky);
            } else {
                ByteString prefix = HpackEntry.PSEUDO_PREFIX;
                name.getClass();
                prefix.getClass();
                // Pseudo-header names other than authority are sent without indexing (prefix 0,
                // 4-bit index) and never enter the table. Any other name match is indexed with the
                // 64 flag.
                if (name.startsWith(prefix.size(), prefix) && !Equality.q(HpackEntry.AUTHORITY_NAME, name)) {
                    writeInt(nameIndex, 15, 0);
                    writeString(value);
                } else {
                    writeInt(nameIndex, 63, 64);
                    writeString(value);
                    insert(ky);
                }
            }
        }
    }

    /** Writes an integer with the given prefix mask and leading bits. */
    public final void writeInt(int i, int i2, int i3) {
        Buffer jv1 = this.sink;
        // A value below the prefix mask fits in one byte. Otherwise the prefix is all ones and the
        // rest follows in 7-bit groups, low first, with 128 as the continuation bit. For example,
        // 1337 with mask 31 gives 31, then 154, then 10.
        if (i < i2) {
            jv1.writeByte(i | i3);
            return;
        }
        jv1.writeByte(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            jv1.writeByte((i4 & 127) | 128);
            i4 >>>= 7;
        }
        jv1.writeByte(i4);
    }
}
