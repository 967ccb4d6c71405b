/*
 * Encodes byte arrays to Base64 text and decodes Base64 text back to bytes, using the two
 * 64-character alphabets defined here. Encoding takes its alphabet through the map parameter and
 * pads an incomplete final group with '='. Decoding accepts both alphabets at once, skips
 * whitespace, drops trailing padding, and returns null for any other character.
 */
package unnamed

internal val BASE64 =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()

internal val BASE64_URL_SAFE =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toByteArray()

/**
 * Returns null for a character outside both alphabets or for a single leftover character. Example:
 * "TWE=" trims to 3 characters and sizes the array at 3*6/8 = 2. Its three values leave a count of
 * 3, so the tail branch shifts in 6 zero bits and emits two bytes.
 */
internal fun String.decode(): ByteArray? {
    var end = length
    while (end > 0) {
        val c = this[end - 1]
        if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
            end--
            continue
        }
        break
    }
    // This is an upper bound only: whitespace inside the text is counted here but skipped below,
    // so the array may be trimmed at the end.
    val outLength = (end.toLong() * 6 / 8).toInt()
    val result = ByteArray(outLength)
    var buffer = 0
    var accumulatedBits = 0
    var resultIndex = 0

    for (index in 0 until end) {
        val code = this[index].code
        // Maps A-Z to 0-25, a-z to 26-51 and 0-9 to 52-61; values 62 and 63 accept either
        // alphabet's symbol.
        val c = when (code) {
            in 65..90 -> code - 65
            in 97..122 -> code - 71
            in 48..57 -> code + 4
            43, 45 -> 62  // + and -
            47, 95 -> 63  // / and _
            10, 13, 32, 9 -> continue  // \n, \r, space, \t
            else -> return null
        }

        // buffer keeps growing past 24 bits, but each byte written is taken from bits 0-23 by the
        // shifts and the toByte truncation.
        buffer = (buffer shl 6) or c
        // This counts decoded characters, not bits; every fourth character completes 24 bits,
        // which become three bytes.
        accumulatedBits++

        if (accumulatedBits % 4 == 0) {
            result[resultIndex++] = (buffer shr 16).toByte()
            result[resultIndex++] = (buffer shr 8).toByte()
            result[resultIndex++] = buffer.toByte()
        }
    }

    // Two leftover characters carry 12 bits, giving one byte, and three carry 18 bits, giving two.
    // The shifts align them as if the group of four were complete.
    when (accumulatedBits % 4) {
        3 -> {
            buffer = buffer shl 6
            result[resultIndex++] = (buffer shr 16).toByte()
            result[resultIndex++] = (buffer shr 8).toByte()
        }
        2 -> {
            buffer = buffer shl 12
            result[resultIndex++] = (buffer shr 16).toByte()
        }
        1 -> {
            // A single leftover character can't form a byte
            return null
        }
    }

    return if (resultIndex == result.size) {
        result
    } else {
        result.copyOf(resultIndex)
    }
}

internal fun ByteArray.encode(map: ByteArray = BASE64): String {
    // Four characters are needed per started 3-byte group, e.g. 4 bytes need ((4+2)/3)*4 = 8.
    val result = ByteArray(((size + 2) / 3) * 4)
    var index = 0
    var resultIndex = 0
    val mainBytes = size - size % 3

    while (index < mainBytes) {
        // toInt sign-extends negative bytes, so the values are masked with 0xFF before any right
        // shift.
        val val1 = this[index++].toInt()
        val val2 = this[index++].toInt()
        val val3 = this[index++].toInt()

        result[resultIndex++] = map[(val1 and 0xFF) shr 2]
        result[resultIndex++] = map[((val1 and 0x03) shl 4) or ((val2 and 0xFF) shr 4)]
        result[resultIndex++] = map[((val2 and 0x0F) shl 2) or
                ((val3 and 0xFF) shr 6)]
        result[resultIndex++] = map[val3 and 0x3F]
    }

    val remaining = size - mainBytes
    // One leftover byte yields two characters plus "==", and two leftover bytes yield three
    // characters plus "=".
    if (remaining == 1) {
        val val1 = this[index].toInt()
        result[resultIndex++] = map[(val1 and 0xFF) shr 2]
        result[resultIndex++] = map[(val1 and 0x03) shl 4]
        result[resultIndex++] = '='.code.toByte()
        result[resultIndex] = '='.code.toByte()
    } else if (remaining == 2) {
        val val1 = this[index++].toInt()
        val val2 = this[index].toInt()
        result[resultIndex++] = map[(val1 and 0xFF) shr 2]
        result[resultIndex++] = map[((val1 and 0x03) shl 4) or
                ((val2 and 0xFF) shr 4)]
        result[resultIndex++] = map[(val2 and 0x0F) shl 2]
        result[resultIndex] = '='.code.toByte()
    }

    return String(result, Charsets.US_ASCII)
}
