/*
 * Moshi adapter for arrays of any element type. FACTORY accepts an array type that has no
 * qualifier annotations. It resolves the element's raw class and the element's adapter from Moshi,
 * then wraps the result with nullSafe, so a JSON null becomes a null array. Reading and writing
 * both hand every element to that element adapter.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Converts arrays to JSON arrays containing their converted contents. This supports both
 * primitive and object arrays.
 */
public final class ArrayJsonAdapter extends JsonAdapter<Object> {
  public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
    @Override public @Nullable JsonAdapter<?> create(
        Type type, Set<? extends Annotation> annotations, Moshi moshi) {
      Type elementType = arrayComponentType(type);
      if (elementType == null) return null;
      // Returning null for annotated types lets Moshi ask other factories, so qualifier
      // annotations never reach a plain array adapter.
      if (!annotations.isEmpty()) return null;
      Class<?> elementClass = Types.getRawType(elementType);
      JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
      return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
    }
  };

  /** The element type of an array type, null for any other type (Types keeps its own helper private). */
  private static @Nullable Type arrayComponentType(Type type) {
    if (type instanceof GenericArrayType) return ((GenericArrayType) type).getGenericComponentType();
    if (type instanceof Class) return ((Class<?>) type).getComponentType();
    return null;
  }

  private final Class<?> elementType;
  private final JsonAdapter<Object> elementAdapter;

  public ArrayJsonAdapter(Class<?> elementType, JsonAdapter<Object> elementAdapter) {
    this.elementType = elementType;
    this.elementAdapter = elementAdapter;
  }

  @Override public Object fromJson(JsonReader reader) throws IOException {
    // The element count is unknown until the closing bracket. Values are therefore gathered in a
    // list first and then copied into an array of exactly that size.
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    Object array = Array.newInstance(elementType, list.size());
    for (int i = 0; i < list.size(); i++) {
      // Array.set unboxes for primitive arrays, so [1, 2, 3] read with int elements yields an
      // int[3]. A null element aimed at a primitive array makes Array.set throw
      // IllegalArgumentException.
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public void toJson(JsonWriter writer, Object value) throws IOException {
    writer.beginArray();
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    // The label is the element adapter's own text followed by ".array()".
    return elementAdapter + ".array()";
  }
}
