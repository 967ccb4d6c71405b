package unnamed;

import java.util.Arrays;

/**
 * A {@link TableBuilder} implementation backed by a resizable byte array,
 * providing indexed writes and reads for multi-byte primitives and strings.
 * <p>The internal byte array starts with a given capacity and grows by at least
 * 50 % whenever a write would exceed the current length.</p>
 */
public class ResizableByteBuffer implements TableBuilder {
  /**
   * The backing byte storage.
   */
  private byte[] data;
  /**
   * The current write position used by the append-style write methods.
   */
  private int position;

  /**
   * Instantiates a new Resizable byte buffer with the default initial capacity
   * of ten bytes.
   */
  public ResizableByteBuffer() {
    // Starts with a ten-byte array. Any write past it grows the array through hasSlot.
    this(10);
  }

  @Override
  public int size() {
    // Counts only bytes written by the append-style methods. Indexed writes, even past this point,
    // leave it unchanged.
    return position;
  }

  @Override
  public void addBytes(int position, byte[] newData, int startIndex, int length) {
    // Grows the array to cover position + length before copying, so the copy never runs past the
    // end of data.
    hasSlot(position + length);
    System.arraycopy(newData, startIndex, data, position, length);
  }

  @Override
  public void addDouble(int position, double value) {
    hasSlot(position + 8);
    // Raw bits keep NaN payloads as they are, whereas doubleToLongBits would collapse every NaN to
    // one pattern.
    long longBits = Double.doubleToRawLongBits(value);
    // Little-endian: the low 32 bits go first, lowest byte at position, then the high 32 bits. For
    // example, 1.0 has bits 0x3FF0000000000000 and is written as 00 00 00 00 00 00 F0 3F.
    int intCast = (int) longBits;
    byte[] data = this.data;
    byte val = (byte) (intCast & 0xFF);
    data[position++] = val;
    byte[] data1 = this.data;
    byte val1 = (byte) (intCast >> 8 & 0xFF);
    data1[position++] = val1;
    byte[] data2 = this.data;
    byte val2 = (byte) (intCast >> 16 & 0xFF);
    data2[position++] = val2;
    byte[] data3 = this.data;
    byte val3 = (byte) (intCast >> 24 & 0xFF);
    data3[position++] = val3;
    int intCastWithShift = (int) (longBits >> 32);
    byte[] data4 = this.data;
    byte val4 = (byte) (intCastWithShift & 0xFF);
    data4[position++] = val4;
    byte[] data5 = this.data;
    byte val5 = (byte) (intCastWithShift >> 8 & 0xFF);
    data5[position++] = val5;
    byte[] data6 = this.data;
    byte val6 = (byte) (intCastWithShift >> 16 & 0xFF);
    data6[position++] = val6;
    this.data[position] = (byte) (intCastWithShift >> 24 & 0xFF);
  }

  @Override
  public void addInt(int position, int value) {
    // Little-endian. For example, 0x12345678 is written as the bytes 78 56 34 12.
    hasSlot(position + 4);
    byte[] data = this.data;
    byte val = (byte) (value & 0xFF);
    data[position++] = val;
    byte[] data1 = this.data;
    byte val1 = (byte) (value >> 8 & 0xFF);
    data1[position++] = val1;
    byte[] data2 = this.data;
    byte val2 = (byte) (value >> 16 & 0xFF);
    data2[position++] = val2;
    this.data[position] = (byte) (value >> 24 & 0xFF);
  }

  @Override
  public boolean getBoolean(int index) {
    return this.data[index] != 0;
  }

  @Override
  public void addDouble(double value) {
    // Append form: writes at the current position, then advances it by the value's size. The
    // indexed overloads never move position.
    addDouble(position, value);
    position += 8;
  }

  @Override
  public void addShort(short value) {
    addShort(position, value);
    position += 2;
  }

  @Override
  public byte get(int index) {
    return data[index];
  }

  @Override
  public double getDouble(int position) {
    long longValue = getLong(position);
    return Double.longBitsToDouble(longValue);
  }

  @Override
  public float getFloat(int position) {
    int intValue = getInt(position);
    return Float.intBitsToFloat(intValue);
  }

  @Override
  public int getInt(int position) {
    // Reads never grow the array. An index within four bytes of data.length throws
    // ArrayIndexOutOfBoundsException.
    byte[] data = this.data;
    // The top byte is left unmasked so its sign becomes the int's sign. The lower bytes are masked
    // with 0xff to stop sign extension, so FF FF FF FF reads back as -1.
    int b1 = data[position + 3] << 24;
    byte[] data1 = this.data;
    int b2 = (data1[position + 2] & 0xff) << 16;
    byte[] data2 = this.data;
    int b3 = (data2[position + 1] & 0xff) << 8;
    byte[] data3 = this.data;
    int b4 = data3[position] & 0xff;
    return (b1 | b2) | (b3 | b4);
  }

  @Override
  public long getLong(int position) {
    byte[] data = this.data;
    long b1 = data[position++] & 0xffL;
    byte[] data1 = this.data;
    long b2 = (data1[position++] & 0xffL) << 8;
    byte[] data2 = this.data;
    long b3 = (data2[position++] & 0xffL) << 16;
    byte[] data3 = this.data;
    long b4 = (data3[position++] & 0xffL) << 24;
    byte[] data4 = this.data;
    long b5 = (data4[position++] & 0xffL) << 32;
    byte[] data5 = this.data;
    long b6 = (data5[position++] & 0xffL) << 40;
    byte[] data6 = this.data;
    long b7 = (0xffL & data6[position++]) << 48;
    // Same rule as getInt: only the highest byte keeps its sign.
    long b8 = (long) this.data[position] << 56;
    return (b1 | b2) | (b3 | b4) | (b5 | b6) | (b7 | b8);
  }

  @Override
  public short getShort(int position) {
    byte[] data = this.data;
    // The cast to short keeps only the low 16 bits, so the sign of the high byte carries through.
    // For example, FF 7F reads as 0x7FFF = 32767.
    int b1 = data[position + 1] << 8;
    byte b2 = this.data[position];
    return (short) (b1 | (b2 & 0xff));
  }

  @Override
  public void addFloat(int position, float value) {
    hasSlot(position + 4);
    int intValue = Float.floatToRawIntBits(value);
    byte[] data = this.data;
    byte val = (byte) (intValue & 0xFF);
    data[position++] = val;
    byte[] data1 = this.data;
    byte val1 = (byte) (intValue >> 8 & 0xFF);
    data1[position++] = val1;
    byte[] data2 = this.data;
    byte val2 = (byte) (intValue >> 16 & 0xFF);
    data2[position++] = val2;
    this.data[position] = (byte) (intValue >> 24 & 0xFF);
  }

  @Override
  public byte[] getData() {
    // Returns the live backing array, not a copy. It may hold unused bytes past size(), and a
    // later growth replaces it, so an earlier reference stops seeing new writes.
    return data;
  }

  @Override
  public String getString(int offset, int length) {
    return ByteStrings.decode(data, offset, length);
  }

  @Override
  public void addShort(int position, short value) {
    hasSlot(position + 2);
    byte[] data = this.data;
    byte valByte1 = (byte) (value & 0xFF);
    data[position++] = valByte1;
    byte[] data1 = this.data;
    byte valByte2 = (byte) (value >> 8 & 0xFF);
    data1[position] = valByte2;
  }

  @Override
  public void addBoolean(boolean value) {
    addBoolean(position, value);
    position++;
  }

  /**
   * Ensures the internal array is longer than {@code position}.
   * If not, the array is reallocated to 150 % of the current length, or to
   * {@code position} bytes when that is more.
   *
   * @param position the length the array must be able to hold
   * @return always {@code true}
   */
  @Override
  public boolean hasSlot(int position) {
    // Worked growth: length 10 with required 12 gives max(15, 12) = 15. Required 40 gives 40.
    int len = data.length;
    if (len <= position) {
      byte[] newData = Arrays.copyOf(data, Math.max(len + (len >> 1), position));
      data = newData;
    }
    return true;
  }

  @Override
  public void addByte(int position, byte value) {
    hasSlot(position + 1);
    data[position] = value;
  }

  @Override
  public void addLong(int position, long value) {
    hasSlot(position + 8);
    int intValue = (int) value;
    byte[] data = this.data;
    byte valByte1 = (byte) (intValue & 0xFF);
    data[position++] = valByte1;
    byte[] data1 = this.data;
    byte valByte2 = (byte) (intValue >> 8 & 0xFF);
    data1[position++] = valByte2;
    byte[] data2 = this.data;
    byte valByte3 = (byte) (intValue >> 16 & 0xFF);
    data2[position++] = valByte3;
    byte[] data3 = this.data;
    byte valByte4 = (byte) (intValue >> 24 & 0xFF);
    data3[position++] = valByte4;
    int intCast2 = (int) (value >> 32);
    byte[] data4 = this.data;
    byte valByte5 = (byte) (intCast2 & 0xFF);
    data4[position++] = valByte5;
    byte[] data5 = this.data;
    data5[position++] = (byte) (intCast2 >> 8 & 0xFF);
    byte[] data6 = this.data;
    data6[position++] = (byte) (intCast2 >> 16 & 0xFF);
    this.data[position] = (byte) (intCast2 >> 24 & 0xFF);
  }

  @Override
  public int endTable() {
    return position;
  }

  @Override
  public void addBoolean(int position, boolean value) {
    // Stored as one byte, 1 or 0. getBoolean treats any non-zero byte as true.
    addByte(position, value ? (byte) 1 : 0);
  }

  @Override
  public void addFloat(float value) {
    addFloat(position, value);
    position += 4;
  }

  @Override
  public void pad(int i) {
    // Writes i itself as a four-byte little-endian int at the current position, then advances
    // position by 4.
    addInt(position, i);
    position += 4;
  }

  @Override
  public void addBytes(byte[] newData, int startIndex, int length) {
    addBytes(position, newData, startIndex, length);
    position += length;
  }

  @Override
  public void addByte(byte value) {
    addByte(position, value);
    position++;
  }

  @Override
  public void addLong(long value) {
    addLong(position, value);
    position += 8;
  }

  /**
   * Instantiates a new Resizable byte buffer with the given initial size.
   *
   * @param size the size
   */
  public ResizableByteBuffer(int size) {
    this(new byte[size]);
  }

  /**
   * Instantiates a new Resizable byte buffer at position 0.
   *
   * @param data the data
   */
  public ResizableByteBuffer(byte[] data) {
    this.data = data;
    this.position = 0;
  }

  /**
   * Instantiates a new Resizable byte buffer with a given position.
   *
   * @param data     the data
   * @param position the position
   */
  public ResizableByteBuffer(byte[] data, int position) {
    this.data = data;
    // Appends continue from this position and size() starts at it. Bytes before it are kept as
    // they are.
    this.position = position;
  }
}
