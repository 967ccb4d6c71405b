/*
 * Draws index letters stacked in equal-height cells and maps a touch's y to one of them.
 * setSourceData computes and stores a tag on each bean, and the touch handler searches those
 * stored tags for the first position to scroll the LinearLayoutManager to. Setters return this for
 * chaining. setRealIndex must be called before setSourceData to affect the letters, because the
 * filtering happens only there. The hint view and layout manager are optional, and their steps are
 * skipped while they are null.
 */
package com.lanrivia.chargingpile.widget.autondexing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrivia.chargingpile.widget.autondexing.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A column of index letters beside a list. setSourceData gives each item its tag (the first letter
 * of its pinyin, else of its target, else "#"); touching a letter shows it in the hint view and
 * scrolls the list to the first item with that tag. With real index on, only the letters that
 * occur are shown.
 */
public class IndexBar extends View {
    /**
     * Fixed full order, also used to order the letters shown under real index.
     */
    private static final List<String> ALL = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>(ALL);
    /**
     * Held by reference, so the touch search sees later changes to the list, but tags are only
     * computed in setSourceData.
     */
    private List<? extends BaseIndexPinyinBean> sourceData = new ArrayList<>();
    private boolean realIndex;
    private TextView hintTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public IndexBar setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
        return this;
    }

    public IndexBar setRealIndex(boolean realIndex) {
        this.realIndex = realIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    public IndexBar setSourceData(List<? extends BaseIndexPinyinBean> data) {
        // Null data becomes an empty list.
        sourceData = data == null ? new ArrayList<>() : data;
        List<String> present = new ArrayList<>();
        for (BaseIndexPinyinBean bean : sourceData) {
            bean.setBaseIndexTag(tagOf(bean));
            // Records each tag once, in first-seen order; it is only used for membership tests.
            if (!present.contains(bean.getBaseIndexTag())) present.add(bean.getBaseIndexTag());
        }
        // Keeps the ALL order, so data tagged only "Z" and "#" shows just those two. When
        // realIndex is off, letters keeps whatever it held before.
        if (realIndex) {
            letters = new ArrayList<>();
            for (String letter : ALL) if (present.contains(letter)) letters.add(letter);
        }
        invalidate();
        return this;
    }

    /**
     * Static and package-private, so TitleItemDecoration uses the same rule. Pinyin comes before
     * target: pinyin "beijing" gives "B", and an empty pinyin with target "7 Days" gives "#".
     */
    static String tagOf(BaseIndexPinyinBean bean) {
        String text = bean.getBaseIndexPinyin() != null && !bean.getBaseIndexPinyin().isEmpty()
                ? bean.getBaseIndexPinyin() : bean.getTarget();
        if (text == null || text.isEmpty()) return "#";
        String first = text.substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        // Equal cells; e.g. 540 px high with 27 letters gives 20 px each, with the baseline 0.7 of
        // the way down a cell.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters the touch is not consumed.
        if (letters.isEmpty()) return false;
        int action = event.getAction();
        // Lifting or cancelling only hides the hint; it does not scroll.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (hintTextView != null) hintTextView.setVisibility(GONE);
            return true;
        }
        // Example: y 105 in 540 px with 27 letters gives 5.25, index 5, "F". The clamp below
        // handles drags above or below the bar.
        int index = (int) (event.getY() / getHeight() * letters.size());
        String letter = letters.get(Math.max(0, Math.min(letters.size() - 1, index)));
        if (hintTextView != null) {
            hintTextView.setText(letter);
            hintTextView.setVisibility(VISIBLE);
        }
        // Scrolls to the first item with the letter at offset 0, the top; if no item has it, the
        // list stays put.
        for (int i = 0; i < sourceData.size(); i++) {
            if (letter.equals(sourceData.get(i).getBaseIndexTag())) {
                if (layoutManager != null) layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
        return true;
    }
}
