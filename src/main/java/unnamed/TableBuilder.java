/*
 * Contract for writing one table of typed values. The unkeyed add methods append a primitive or a
 * byte range, the keyed ones take an int id first, and endTable returns an int.
 */
package unnamed;

public interface TableBuilder {
  int offset();

  void addBoolean(boolean b);

  void addByte(byte b);

  void addShort(short s);

  void addInt(int i);

  void addLong(long l);

  void addFloat(float f);

  void addDouble(double d);

  void addBytes(byte[] buf, int offset, int length);

  int endTable();

  void addBoolean(int id, boolean value);

  void addByte(int id, byte value);

  void addShort(int id, short value);

  void addInt(int id, int value);

  void addLong(int id, long value);

  void addFloat(int id, float value);

  void addDouble(int id, double value);

  void addBytes(int id, byte[] value, int offset, int length);

  boolean hasSlot(int fields);

}
