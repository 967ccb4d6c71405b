package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

/**
 * A bundle of tags.
 */
@RequiresApi(21)
public class TagBundle {

    private static final String TAG_PREFIX = "android.hardware.camera2.CaptureRequest.setTag.";

    private static final String TAG_NAME = "android.hardware.camera2.CaptureRequest.setTag.CX";

    /**
     * empty() returns this one instance every time, so all callers share its map.
     */
    private static final TagBundle EMPTY = new TagBundle(new ArrayMap<>());

    public final Map<String, Object> tags;

    /**
     * Creates an instance of {@link TagBundle} with the tag key/values.
     */
    public TagBundle(@NonNull Map<String, Object> tags) {
        // Keeps the given map itself, so later changes by the caller show through.
        this.tags = tags;
    }

    /**
     * Creates a simple key-value pair of tag  with the given key-value pair.
     */
    @NonNull
    public static TagBundle of(@NonNull Pair<String, Object> pair) {
        Map<String, Object> tags = new ArrayMap<>();

        tags.put(pair.first, pair.second);

        return new TagBundle(tags);
    }

    /**
     * Creates an empty tag.
     */
    @NonNull
    public static TagBundle empty() {
        return EMPTY;
    }

    /**
     * Copies tags to a new instance of tag.
     */
    @NonNull
    public static TagBundle copy(@NonNull TagBundle bundle) {
        // Copies the entries into a new map; the values are the same objects as in the source
        // bundle.
        Map<String, Object> tags = new ArrayMap<>();

        for (String key : bundle.getKeys()) {
            tags.put(key, bundle.getTag(key));
        }

        return new TagBundle(tags);
    }

    /**
     * Returns the value for the given key.
     *
     * <p>This is a generic value type. Type checking is the responsibility of the caller.
     *
     * @param key a non-null String
     * @return null if no value is mapped to the key.
     */
    @Nullable
    public Object getTag(@NonNull String key) {
        // Returns null both for a missing key and for a key mapped to null.
        return tags.get(key);
    }

    /**
     * Returns the set view of the keys.
     */
    @NonNull
    public Set<String> getKeys() {
        return tags.keySet();
    }

    /**
     * @return the fixed tag name.
     */
    @Override
    @NonNull
    public final String toString() {
        // Always returns the same constant, whatever tags the bundle holds.
        return TAG_NAME;
    }
}
