package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * Inserts received clip items into the text of a {@link TextView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TextViewReceiveContentListener implements OnReceiveContentListener {
    private static final String LOG_TAG = "ReceiveContent";

    @Nullable
    @Override
    public ContentInfoCompat onReceiveContent(@NonNull View view, @NonNull ContentInfoCompat payload) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            String message = "onReceive: " + payload;
        }
        if (payload.getSource() == 2) {
            // Content from this source is handed back unhandled.
            return payload;
        }
        ClipData clip = payload.getClip();
        int flags = payload.getFlags();

        // The view must be a TextView whose text is Editable; any other type throws
        // ClassCastException.
        TextView tv = (TextView) view;
        Editable editable = (Editable) tv.getText();
        Context context = view.getContext();
        boolean didFirst = false;
        // Items whose text coerces to null are skipped. An empty clip leaves the text unchanged,
        // yet the whole payload is still reported as handled.
        for (int i = 0; i < clip.getItemCount(); i++) {
            CharSequence text = coerceItemText(context, clip.getItemAt(i), flags);
            if (text != null) {
                // The first non-null item replaces the selection, and each later item follows a
                // newline. For example, items "a" and "b" over the selection "xy" give "a\nb".
                if (!didFirst) {
                    replaceSelection(editable, text);
                    didFirst = true;
                } else {
                    // The selection end is read again before each insert, so the text lands after
                    // the newline just added.
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), text);
                }
            }
        }
        // All items handled.
        return null;
    }

    /**
     * Replaces the current selection with the given CharSequence and collapses the selection to the
     * end of the newly-inserted text.
     */
    private static void replaceSelection(@NonNull Editable editable, @NonNull CharSequence replacement) {
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // The selection bounds may come reversed or be -1 when there is none. Ordering and
        // clamping them gives a valid range: start 5 and end 2 become 2..5, and no selection
        // inserts at 0.
        int start = Math.max(0, Math.min(selectionStart, selectionEnd));
        int end = Math.max(0, Math.max(selectionStart, selectionEnd));

        // The selection is collapsed to the end before the replace, so afterwards the cursor sits
        // at the end of the inserted text.
        Selection.setSelection(editable, end);
        editable.replace(start, end, replacement);
    }

    private static CharSequence coerceItemText(@NonNull Context context, @NonNull ClipData.Item item, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return Api16Impl.coerceItemTextApi16(context, item, flags);
        } else {
            return PreApi16Impl.coerceItemText(context, item, flags);
        }
    }

    /**
     * Helper static class for pre-Api 16 methods
     */
    public static final class PreApi16Impl {
        private PreApi16Impl() {
            // This class is non-instantiable.
        }

        public static CharSequence coerceItemText(@NonNull Context context, @NonNull ClipData.Item item, int flags) {
            CharSequence text = item.coerceToText(context);
            // Bit 1 of the flags asks for plain text.
            return (1 & flags) != 0 && text instanceof Spanned ?
                    text.toString() : text;
        }
    }

    /**
     * Static class for methods which require Api 16.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    public static final class Api16Impl {
        private Api16Impl() {
            // This class is non-instantiable.
        }

        public static CharSequence coerceItemTextApi16(@NonNull Context context, @NonNull ClipData.Item item, int flags) {
            // Spans are kept only when bit 1 of the flags is clear.
            if ((1 & flags) != 0) {
                // Drops the spans by converting to a plain String
                CharSequence text = item.coerceToText(context);
                return text instanceof Spanned ? text.toString() : text;
            } else {
                return item.coerceToStyledText(context);
            }
        }
    }
}
