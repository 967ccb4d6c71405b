/*
 * Builds a popup keyboard in code: a 10-column grid of single-character keys above one delete key.
 * The grid holds either the province characters or the digit and letter keys, chosen by
 * notFirstIndex and rebuilt when it changes. Each key sends the slot held in currentIndex and its
 * character to the listener; the caller moves that slot with setCurrentIndex and switches the key
 * set with setNotFirstIndex.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The plate keyboard under PlantEditLayoutView: province abbreviations for the first slot, letters
 * and digits for the others, and a delete key. A key reports the slot being edited and its text.
 */
public class PlantPopupWindow extends PopupWindow {
    /**
     * 31 characters, one key each; with 10 columns they fill three rows and a single key on a
     * fourth.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";

    public interface OnPlantChangeListener {
        void onDelete();

        void onInput(int pos, String plantText);
    }

    private final GridLayout keys;
    private OnPlantChangeListener listener;
    /**
     * Read when a key is tapped, not when keys are built, so setCurrentIndex takes effect without
     * rebuilding the grid.
     */
    private int currentIndex;
    /**
     * Starts false, so the grid first shows the province keys.
     */
    private boolean notFirstIndex;

    public PlantPopupWindow(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.LTGRAY);
        keys = new GridLayout(context);
        keys.setColumnCount(10);
        root.addView(keys);
        TextView delete = key(context, "删除");
        delete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete();
        });
        root.addView(delete);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        fillKeys();
    }

    private TextView key(Context context, String text) {
        TextView key = new TextView(context);
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        // A minimum width of 32 dp, converted with the screen density; the padding below is in raw
        // pixels.
        key.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        key.setPadding(8, 16, 8, 16);
        return key;
    }

    private void fillKeys() {
        // Clears the old keys first; without this a rebuild would add a second set after the
        // first.
        keys.removeAllViews();
        String chars = notFirstIndex ? LETTERS : PROVINCES;
        for (int i = 0; i < chars.length(); i++) {
            String text = String.valueOf(chars.charAt(i));
            TextView key = key(keys.getContext(), text);
            key.setOnClickListener(v -> {
                if (listener != null) listener.onInput(currentIndex, text);
            });
            keys.addView(key);
        }
    }

    public void setOnPlantChangeListener(OnPlantChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentIndex(int index) {
        // A negative index is stored as 0.
        currentIndex = Math.max(0, index);
    }

    public void setNotFirstIndex(boolean notFirstIndex) {
        // Rebuilds only when the value changes, so repeated calls with the same value keep the
        // existing keys.
        if (this.notFirstIndex != notFirstIndex) {
            this.notFirstIndex = notFirstIndex;
            fillKeys();
        }
    }
}
