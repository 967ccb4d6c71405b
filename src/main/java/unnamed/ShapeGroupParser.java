/*
 * Reads a shape group's name, hidden flag and item list from a JSON object whose opening brace the
 * caller has already consumed, then builds a ShapeGroup from them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {

  private static final JsonReader.JsonOptions NAMES =
    JsonReader.JsonOptions.of("nm", "hd", "it");

  private ShapeGroupParser() {
  }

  public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
    // Keys absent from the JSON leave the name null, hidden false and items empty.
    String name = null;
    boolean hidden = false;
    List<Content> items = new ArrayList<Content>();

    while (reader.hasNext()) {
      // selectName returns the key's index in NAMES: 0 for "nm", 1 for "hd", 2 for "it"; any other
      // key is skipped.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            Content newItem = ContentParser.parse(reader, composition);
            // Items that ContentParser returns as null are dropped, so the list can be shorter
            // than the JSON array.
            if (newItem != null) {
              items.add(newItem);
            }
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }
    return new ShapeGroup(name, items, hidden);
  }
}
