/*
 * Binary-format helpers. One checks a fixed eight-byte signature; the other reads a two-byte
 * little-endian short from a DataInput.
 */
package app.util.binary;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MagicHeader {
    public final static byte[] magic = new byte[]{108, 116, 108, 111, 118, 101, 122, 104};

    public static boolean matchesMagic(byte[] hBytes) {
        // The length must match exactly, so a longer buffer that merely starts with the signature
        // is rejected. The loop stops at the first mismatching byte.
        boolean b = hBytes.length == magic.length;
        for (int i = 0; b && i < magic.length; i++) {
            b = hBytes[i] == magic[i];
        }
        return b;
    }

    /**
     * Bytes 0x34 then 0x12 yield 0x1234. readFully throws if fewer than two bytes remain.
     */
    public static short readLittleEndianShort(DataInput dataInput) throws IOException {
        //先读取数据，再转换为小端字节序
        byte[] buf = new byte[2];
        dataInput.readFully(buf);
        ByteBuffer buffer = ByteBuffer.wrap(buf);
        return buffer.order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }
}
