/*
 * Converts between bytes and standard Base64 text that uses A–Z, a–z, 0–9, + and /, with =
 * padding. The static initializer fills both lookup tables once, and encode and decode share them.
 * encode turns each 3-byte group into 4 characters and pads the last group. decode first squeezes
 * whitespace out of a char copy of the input with removeWhitespace, then checks each character
 * against DECODE_TABLE; only the last quartet may carry padding. Invalid input makes decode return
 * null rather than throw.
 */
package unnamed;

public final class Base64 {
    public final static int DECODE_TABLE_SIZE = 128;
    public final static int ENCODE_TABLE_SIZE = 64;
    public final static int BITS_PER_GROUP = 24;
    public final static int BITS_PER_BYTE = 8;
    public final static int BITS_PER_TWO_BYTES = 16;
    public final static int QUAD_SIZE = 4;
    /**
     * Equal to 0xFFFFFF80, so a byte ANDed with it is nonzero exactly when the byte is negative.
     * This tells encode when an arithmetic shift has pulled in sign bits.
     */
    public final static int BYTE_SIGN_MASK = ~0x7f;
    public final static char PAD_CHAR = '=';

    public final static byte[] DECODE_TABLE = new byte[DECODE_TABLE_SIZE];
    public final static char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    static {
        // Any char not set below keeps -1, which isBase64Char reads as invalid. This includes '=',
        // so a pad is never taken as a data character.
        for (int i = 0; i < DECODE_TABLE_SIZE; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        // The char literals '>' and '?' have the codes 62 and 63, the values for '+' and '/'.
        DECODE_TABLE['+'] = '>';
        DECODE_TABLE['/'] = '?';

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Moves the non-whitespace chars to the front of data in place and returns how many there are.
     * Slots from that count on keep stale chars, so callers must read only that prefix. Null gives
     * 0.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }

        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        if (lengthDataBits == 0) {
            return "";
        }

        // The bit remainder picks the tail case: 8 means one leftover byte, 16 means two. For
        // example, 4 bytes give 32 bits, one triplet, remainder 8, two quartets and 8 chars.
        int fewerThan24bits = lengthDataBits % BITS_PER_GROUP;
        int numberTriplets = lengthDataBits / BITS_PER_GROUP;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char[] encodedData = new char[numberQuartet * 4];

        byte k, l, b1, b2, b3;

        int encodedIndex = 0;
        int dataIndex = 0;

        for (int i = 0; i < numberTriplets; i++) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex++];
            b3 = binaryData[dataIndex++];

            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            // Shifting a negative byte right keeps its sign bits, so the XOR clears them to leave
            // only the high bits. For example, b1 = 0xFF gives -1 >> 2 = -1, and ^ 0xc0 leaves
            // 0x3F = 63. val2 and val3 do the same with 0xf0 and 0xfc.
            byte val1 = (b1 & BYTE_SIGN_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = (b2 & BYTE_SIGN_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);
            byte val3 = (b3 & BYTE_SIGN_MASK) == 0 ? (byte) (b3 >> 6) : (byte) ((b3) >> 6 ^ 0xfc);

            // Indexes join the 2 low bits of b1 (k) with the high nibble of b2, and the low nibble
            // of b2 (l) with the 2 high bits of b3. For example, 0x4D 0x61 0x6E gives 19, 22, 5,
            // 46, which is "TWFu".
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[(l << 2) | val3];
            encodedData[encodedIndex++] = ENCODE_TABLE[b3 & 0x3f];
        }

        // 处理余数
        if (fewerThan24bits == BITS_PER_BYTE) {
            // A single leftover byte fills one index and the top of a second index whose low 4
            // bits are zero, then two pads follow. For example, 0x4D gives "TQ==".
            b1 = binaryData[dataIndex];
            k = (byte) (b1 & 0x03);
            byte val1 = (b1 & BYTE_SIGN_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[k << 4];
            encodedData[encodedIndex++] = PAD_CHAR;
            encodedData[encodedIndex++] = PAD_CHAR;
        } else if (fewerThan24bits == BITS_PER_TWO_BYTES) {
            b1 = binaryData[dataIndex++];
            b2 = binaryData[dataIndex];
            l = (byte) (b2 & 0x0f);
            k = (byte) (b1 & 0x03);

            byte val1 = (b1 & BYTE_SIGN_MASK) == 0 ? (byte) (b1 >> 2) : (byte) ((b1) >> 2 ^ 0xc0);
            byte val2 = (b2 & BYTE_SIGN_MASK) == 0 ? (byte) (b2 >> 4) : (byte) ((b2) >> 4 ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[val1];
            encodedData[encodedIndex++] = ENCODE_TABLE[val2 | (k << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[l << 2];
            encodedData[encodedIndex] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    public static boolean isBase64Char(char octect) {
        return (octect < 128 && DECODE_TABLE[octect] != -1);
    }

    public static byte[] decode(String base64EncodedStr) {
        if (base64EncodedStr == null) {
            return null;
        }

        // Works on a char copy because removeWhitespace rewrites the array in place. size counts
        // only the real characters and must be a multiple of 4.
        char[] encoded = base64EncodedStr.toCharArray();
        int size = removeWhitespace(encoded);
        if (size % QUAD_SIZE != 0) {
            return null;
        }

        int dataLen = (size / QUAD_SIZE);
        if (dataLen == 0) {
            return new byte[]{};
        }
        byte[] decodedData = new byte[dataLen * 3];

        int encodedIndex = 0;
        int dataIndex = 0;
        char octect3 = 0, octect1, octect2, octect4;

        // Every quartet but the last must hold four alphabet chars, so an = anywhere earlier
        // returns null.
        for (int i = 0; i < dataLen - 1; i++) {

            octect1 = encoded[encodedIndex++];
            octect2 = encoded[encodedIndex++];
            octect3 = encoded[encodedIndex++];
            octect4 = encoded[encodedIndex++];

            if (!isBase64Char(octect1)) {
                return null;
            }
            if (!isBase64Char(octect2)) {
                return null;
            }
            if (!isBase64Char(octect3)) {
                return null;
            }
            if (!isBase64Char(octect4)) {
                return null;
            }

            byte val1 = DECODE_TABLE[octect1];
            byte val2 = DECODE_TABLE[octect2];
            byte val3 = DECODE_TABLE[octect3];
            byte val4 = DECODE_TABLE[octect4];

            // Rebuilds 24 bits as 6+2, 4+4 and 2+6. For example, T, W, F, u (19, 22, 5, 46) give
            // 0x4D 0x61 0x6E. The byte casts drop bits shifted past 8.
            decodedData[dataIndex++] = (byte) (val1 << 2 | val2 >> 4);
            decodedData[dataIndex++] = (byte) (((val2 & 0xf) << 4) | ((val3 >> 2) & 0xf));
            decodedData[dataIndex++] = (byte) (val4 | val3 << 6);
        }

        // The last quartet sets the output length: four alphabet chars give 3 bytes, "xx==" gives
        // 1 byte and "xxx=" gives 2. Any other mix, such as "x=x=", returns null.
        octect1 = encoded[encodedIndex++];
        octect2 = encoded[encodedIndex++];
        if (!isBase64Char(octect1) || !isBase64Char(octect2)) {
            return null;
        }

        byte val1 = DECODE_TABLE[octect1];
        byte val2 = DECODE_TABLE[octect2];

        octect3 = encoded[encodedIndex++];
        octect4 = encoded[encodedIndex++];

        if (isBase64Char(octect3) && isBase64Char(octect4)) {
            byte val3 = DECODE_TABLE[octect3];
            byte val4 = DECODE_TABLE[octect4];
            decodedData[dataIndex++] = (byte) (val1 << 2 | val2 >> 4);
            decodedData[dataIndex++] = (byte) (((val2 & 0xf) << 4) | ((val3 >> 2) & 0xf));
            decodedData[dataIndex] = (byte) (val4 | val3 << 6);
            return decodedData;
        } else if (isPadding(octect3) && isPadding(octect4)) {

            if ((val2 & 0xf) != 0) {// last 4 bits should be zero
                return null;
            }

            // Keeps the bytes of the full quartets and adds one more. For example, "TQ==" has
            // dataLen 1 and gives a 1-byte array holding 0x4D.
            byte[] lastData = new byte[(dataLen - 1) * 3 + 1];
            System.arraycopy(decodedData, 0, lastData, 0, (dataLen - 1) * 3);
            lastData[dataIndex] = (byte) (val1 << 2 | val2 >> 4);
            return lastData;
        } else if (isBase64Char(octect3) && isPadding(octect4)) {
            byte val3 = DECODE_TABLE[octect3];
            if ((val3 & 0x3) != 0)// last 2 bits should be zero
            {
                return null;
            }
            // For example, "TWE=" passes the zero-bit check with val3 = 4 and gives 0x4D 0x61.
            byte[] lastData = new byte[(dataLen - 1) * 3 + 2];
            System.arraycopy(decodedData, 0, lastData, 0, (dataLen - 1) * 3);
            lastData[dataIndex++] = (byte) (val1 << 2 | val2 >> 4);
            lastData[dataIndex]   = (byte) (((val2 & 0xf) << 4) | ((val3 >> 2) & 0xf));
            return lastData;
        }
        return null;
    }

    public static boolean isPadding(char octect) {
        return (octect == PAD_CHAR);
    }

    /**
     * Only space, CR, LF and tab count; any other control char stays and makes decode fail.
     */
    public static boolean isWhitespace(char octect) {
        return (octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9);
    }
}
