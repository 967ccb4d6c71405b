/*
 * Collects a six-digit entry in six TextViews, filling the leftmost empty cell on append and
 * clearing the rightmost filled cell on deleteLast. The cells sit in an insertion-ordered map
 * keyed 0 to 5, so iterating the map runs left to right, and walking its key list backwards runs
 * right to left. After each clear, deleteLast and append, the listener learns whether the sixth
 * cell holds text, which, given the fill order, means all six are filled. getInputText joins the
 * cells in order, and append writes whatever string it receives without checking it.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Nullable;

/**
 * @Description 完整的输入框
 */
public class PayPasswordInputView extends LinearLayout {

    private Context context;

    /**
     * Keys 0..5 map to tv_input_1..6 in insertion order, which append and getInputText rely on for
     * left-to-right order.
     */
    private LinkedHashMap<Integer, TextView> digitViews = new LinkedHashMap<>(6);
    private TextChangeListener textChangeListener;

    public PayPasswordInputView(Context context) {
        super(context);
        this.context = new WeakReference<>(context).get();
        initViews();
    }

    public PayPasswordInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = new WeakReference<>(context).get();
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout as children, so the findViewById calls
        // below can find the six cells.
        LayoutInflater.from(context).inflate(R.layout.layout_payment_password_input_box, this);
        TextView tv1 = findViewById(R.id.tv_input_1);
        TextView tv2 = findViewById(R.id.tv_input_2);
        TextView tv3 = findViewById(R.id.tv_input_3);
        TextView tv4 = findViewById(R.id.tv_input_4);
        TextView tv5 = findViewById(R.id.tv_input_5);
        TextView tv6 = findViewById(R.id.tv_input_6);

        digitViews.put(0, tv1);
        digitViews.put(1, tv2);
        digitViews.put(2, tv3);
        digitViews.put(3, tv4);
        digitViews.put(4, tv5);
        digitViews.put(5, tv6);
    }

    public void clear() {
        for (Map.Entry<Integer, TextView> integerTextViewEntry : digitViews.entrySet()) {
            integerTextViewEntry.getValue().setText("");
        }
        if (textChangeListener != null) {
            // Every cell was just emptied, so the listener always receives false here.
            textChangeListener.onInputStateChanged(!TextUtils.isEmpty(digitViews.get(5).getText()));
        }
    }

    public void deleteLast() {
        //降序
        Set<Integer> keySet = digitViews.keySet();
        // Copying the keys to a list allows a ListIterator that starts past the end, since the key
        // set only iterates forward.
        List<Integer> keys = new ArrayList<>(keySet);
        ListIterator<Integer> iterator = keys.listIterator(keys.size());
        while (iterator.hasPrevious()) {
            Integer previous = iterator.previous();
            // Example: with "1","2","3" entered, keys 5, 4 and 3 are empty, key 2 holds "3" and is
            // cleared, and the break stops after that one cell; with every cell empty nothing
            // changes.
            if (!TextUtils.isEmpty(digitViews.get(previous).getText())) {
                digitViews.get(previous).setText("");
                break;
            }
        }
        if (textChangeListener != null) {
            textChangeListener.onInputStateChanged(!TextUtils.isEmpty(digitViews.get(5).getText()));
        }
    }

    public void append(String digit) {
        //升序
        for (Map.Entry<Integer, TextView> entry : digitViews.entrySet()) {
            // When all six cells are filled no cell is empty, so the digit is dropped, yet the
            // listener is still notified with true.
            if (TextUtils.isEmpty(entry.getValue().getText())) {
                entry.getValue().setText(digit);
                break;
            }
        }

        if (textChangeListener != null) {
            textChangeListener.onInputStateChanged(!TextUtils.isEmpty(digitViews.get(5).getText()));
        }
    }

    public String getInputText() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Integer, TextView> entry : digitViews.entrySet()) {
            // Empty cells add nothing, so the result's length equals the number of filled cells,
            // e.g. "123" after three appends.
            builder.append(entry.getValue().getText());
        }
        return builder.toString();
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public interface TextChangeListener {
        void onInputStateChanged(boolean hasFilled);
    }
}
