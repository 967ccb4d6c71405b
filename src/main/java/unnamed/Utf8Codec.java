/*
 * Converts between UTF-8 bytes and text using one encoder, one decoder and one scratch buffer per
 * thread, held in a ThreadLocal CoderState. decodeUtf8 decodes a byte range without moving the
 * caller's buffer. encodedLength encodes text into the thread's scratch buffer and records which
 * sequence it holds. encodeUtf8 copies those bytes out, calling encodedLength first when the last
 * measured sequence is a different object.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

public class Utf8Codec {
  /**
   * CharsetEncoder and CharsetDecoder keep internal state and are not for concurrent use, so each
   * thread lazily gets its own.
   */
  private static final ThreadLocal<CoderState> threadState = ThreadLocal.withInitial(new Supplier<CoderState>() {
    @Override
    public CoderState get() {
      return new CoderState();
    }
  });

  public static class CoderState {
    /**
     * Compared by identity, not content, in encodeUtf8; a mutated sequence passed again as the
     * same object is not re-encoded.
     */
    public CharSequence text = null;
    public ByteBuffer buffer = null;
    public final CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
    public final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
  }

  public String decodeUtf8(ByteBuffer buffer, int offset, int length) {
    CharsetDecoder decoder = threadState.get().decoder;
    decoder.reset();

    // Working on a duplicate leaves the caller's position and limit untouched; offset must not
    // exceed the buffer's limit, and offset+length must not exceed its capacity or be below
    // offset, or Buffer throws IllegalArgumentException.
    ByteBuffer tmp = buffer.duplicate();
    ((Buffer) tmp).position(offset);
    ((Buffer) tmp).limit(offset + length);
    try {
      CharBuffer cout = decoder.decode(tmp);
      return cout.toString();
    } catch (CharacterCodingException e) {
      // A new decoder reports malformed input, so invalid bytes end here as an
      // IllegalArgumentException.
      throw new IllegalArgumentException("Bad encoding", e);
    }
  }

  // Reuses the bytes cached by encodedLength when the same sequence was measured last.
  public void encodeUtf8(CharSequence string, ByteBuffer buf) {
    CoderState state = threadState.get();
    if (state.text != string) {
      encodedLength(string);
    }
    // buf must have room for all remaining bytes, or ByteBuffer.put throws
    // BufferOverflowException.
    buf.put(state.buffer);
  }

  public int encodedLength(CharSequence string) {
    CoderState state = threadState.get();
    // maxBytesPerChar is 3 for UTF-8, so 50 chars need 150 bytes and get a 150-byte buffer, while
    // 10 chars need 30 and get the 128-byte minimum; the buffer only ever grows.
    int need = (int) (string.length() * state.encoder.maxBytesPerChar());
    if (state.buffer == null || state.buffer.capacity() < need) {
      state.buffer = ByteBuffer.allocate(Math.max(128, need));
    }
    ((Buffer) state.buffer).clear();
    state.text = string;

    // A CharBuffer argument is encoded in place, so its position advances to its limit as a side
    // effect.
    CharBuffer strBuffer = string instanceof CharBuffer ?
        (CharBuffer) string : CharBuffer.wrap(string);
    // The buffer is sized for the worst case, so this single call with endOfInput true does not
    // overflow; unencodable input such as a lone surrogate is reported as an error.
    CoderResult result = state.encoder.encode(strBuffer, state.buffer, true);
    if (result.isError()) {
      try {
        result.throwException();
      } catch (CharacterCodingException e) {
        throw new IllegalArgumentException("bad character encoding", e);
      }
    }
    ((Buffer) state.buffer).flip();
    // After the flip, remaining is the number of bytes written, which is the encoded length.
    return state.buffer.remaining();
  }
}
