/*
 * Reads one JSON object from a Lottie reader into a ShapeContent. Each known key fills its field,
 * and any absent key keeps its default: null, or false for hidden.
 */
package unnamed;

import java.io.IOException;

public class ShapeContentParser {

    private ShapeContentParser() {
    }

    /**
     * selectName returns a key's index in this list, so the order here must match the switch
     * cases: nm is 0 and hd is 4.
     */
    private static final JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of("nm", "c", "o", "tr", "hd");

    public static ShapeContent parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String name = null;
        AnimatableValue<Float, Float> color = null;
        AnimatableValue<Float, Float> width = null;
        ShapeTransform transform = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableValueParser.parse(reader, composition, false);
                    break;
                case 2:
                    width = AnimatableValueParser.parse(reader, composition, false);
                    break;
                case 3:
                    transform = ShapeTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Keys not in the list are skipped, so the reader stays positioned at the next
                    // key.
                    reader.skipValue();
            }
        }
        return new ShapeContent(name, color, width, transform, hidden);
    }
}
