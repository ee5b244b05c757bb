package unnamed;

/** A node of the Huffman decoding tree: inner nodes have 256 children, leaves have none. */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int terminalBitCount;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.terminalBitCount = 0;
    }

    public HuffmanNode(int symbol, int bitCount) {
        this.children = null;
        this.symbol = symbol;
        this.terminalBitCount = bitCount;
    }
}
