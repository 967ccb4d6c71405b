/*
 * Reads a long from the inherited buffer at elementOffset(offset) and writes eight bytes through
 * assign, returning this for chaining.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Structure element for int64.
 * 64位Long类型
 */
public final class LongStruct extends BaseStruct {
    public long getLong(int offset) {
        return buffer.getLong(elementOffset(offset));
    }

    public LongStruct setLong(int offset, ByteBuffer value) {
        assign(offset, 8, value);
        return this;
    }
}
