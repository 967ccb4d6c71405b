/*
 * Keeps a list of arbitrary data objects, shows each as a TextView child built in setLabels, and
 * tracks which positions are selected. Child index equals data position, so the positions in
 * `selected` map straight to getChildAt. Taps go through onLabelTapped, which applies the select
 * type and routes every change through changeSelect; changes made in code use the same path with
 * notification off. onMeasure and onLayout both start a new row when a label would overflow the
 * content width after a wordMargin gap.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Labels laid out in wrapping rows. A tap on a label reports it to the click listener and, by the
 * select type, selects or deselects it; each change a tap makes goes to the select-change listener.
 * Selections set in code (setSelects, clearAllSelect) report nothing.
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        /** Taps select nothing. */
        NONE,
        /** One label at most; a tap on the selected label deselects it. */
        SINGLE,
        /** One label at most; a tap on the selected label keeps it. */
        SINGLE_IRREVOCABLY,
        /** Any number; each tap toggles its label. */
        MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Data in position order; index i is also the index of the matching child view.
     */
    private final List<Object> labels = new ArrayList<>();
    /**
     * Positions in the order they were selected, not sorted; getSelectLabels sorts a copy.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Stays MULTI unless the selectType attribute overrides it in the constructor.
     */
    private SelectType selectType = SelectType.MULTI;
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener selectChangeListener;
    /**
     * wordMargin is the horizontal gap between labels in a row, and lineMargin the vertical gap
     * between rows. Both are fixed at 8dp.
     */
    private final int wordMargin;
    private final int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wordMargin = dp(8);
        lineMargin = dp(8);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, com.lanrivia.chargingpile.R.styleable.LabelsView);
        // The attribute's integer is used as an index into SelectType, so 0 is NONE, 1 SINGLE, 2
        // SINGLE_IRREVOCABLY and 3 MULTI; without the attribute the default ordinal 3 keeps MULTI.
        selectType = SelectType.values()[a.getInt(com.lanrivia.chargingpile.R.styleable.LabelsView_selectType, selectType.ordinal())];
        a.recycle();
    }

    private int dp(float value) {
        // The cast truncates, e.g. 8dp at density 2.625 is 21.0 and gives 21 px, and 12dp at
        // density 1.5 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public <T> void setLabels(List<T> data) {
        // Rebuilds everything: data, selection and children are cleared before one label is made
        // per item. The old selection is dropped without notifying, and null data leaves the view
        // empty.
        labels.clear();
        selected.clear();
        removeAllViews();
        if (data != null) {
            labels.addAll(data);
        }
        for (int i = 0; i < labels.size(); i++) {
            addView(createLabel(i));
        }
    }

    private TextView createLabel(final int position) {
        TextView label = new TextView(getContext());
        // Shows the item's toString, or "null" for a null item.
        label.setText(String.valueOf(labels.get(position)));
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(dp(12), dp(6), dp(12), dp(6));
        // A chosen label looks chosen: blue with a white word.
        label.setBackgroundResource(com.lanrivia.chargingpile.R.drawable.bg_label);
        label.setTextColor(getResources().getColorStateList(com.lanrivia.chargingpile.R.color.label_text, null));
        // The position is captured at creation; it keeps matching the child index because labels
        // are only ever rebuilt as a whole.
        label.setOnClickListener(v -> onLabelTapped((TextView) v, position));
        return label;
    }

    private void onLabelTapped(TextView label, int position) {
        // The click listener hears every tap, under every select type including NONE, before any
        // selection changes.
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, labels.get(position), position);
        }
        boolean isSelected = selected.contains(position);
        switch (selectType) {
            case NONE:
                return;
            case SINGLE_IRREVOCABLY:
                if (isSelected) {
                    return;
                }
                // fall through: select this one, deselect the other
            case SINGLE:
                // Tapping an unselected label first deselects the others with notification, so
                // listeners see the deselects before the select. The loop runs over a copy because
                // changeSelect removes from `selected`.
                if (!isSelected) {
                    for (Integer other : new ArrayList<>(selected)) {
                        changeSelect(other, false, true);
                    }
                }
                // Under SINGLE a tap on the selected label deselects it; under SINGLE_IRREVOCABLY
                // that case has already returned.
                changeSelect(position, !isSelected, true);
                return;
            case MULTI:
                changeSelect(position, !isSelected, true);
        }
    }

    private void changeSelect(int position, boolean select, boolean notify) {
        // Does nothing when the state already matches, so `selected` holds no duplicates and
        // unchanged labels report nothing.
        if (select == selected.contains(position)) {
            return;
        }
        if (select) {
            selected.add(position);
        } else {
            // Integer.valueOf picks remove(Object), which removes by value rather than by index.
            selected.remove(Integer.valueOf(position));
        }
        // Relies on the child index being equal to the data position.
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (notify && selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, labels.get(position), select, position);
        }
    }

    // Raw, so that both `List<String> l = getLabels()` and `(List<String>) getLabels()` compile.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List getLabels() {
        // A new list, so changes to the result do not touch the internal data.
        List copy = new ArrayList<>();
        for (Object label : labels) {
            copy.add(label);
        }
        return copy;
    }

    /** Selects exactly these positions (under SINGLE only the first); others are deselected. */
    public void setSelects(int... positions) {
        List<Integer> list = new ArrayList<>();
        for (int p : positions) {
            list.add(p);
        }
        setSelects(list);
    }

    public void setSelects(List<Integer> positions) {
        // Deselects silently first, over a copy because changeSelect removes entries during the
        // loop.
        for (Integer p : new ArrayList<>(selected)) {
            changeSelect(p, false, false);
        }
        // Null positions or type NONE end with an empty selection.
        if (positions == null || selectType == SelectType.NONE) {
            return;
        }
        for (Integer p : positions) {
            // Null and out-of-range entries are skipped and do not count toward the single-label
            // limit: with 5 labels under SINGLE, positions (9, 2) select 2.
            if (p != null && p >= 0 && p < labels.size()) {
                changeSelect(p, true, false);
                if (selectType != SelectType.MULTI) {
                    return;
                }
            }
        }
    }

    /** Selected positions in ascending order. */
    public List<Integer> getSelectLabels() {
        // Example: selection order [4, 1, 3] gives [1, 3, 4].
        List<Integer> list = new ArrayList<>(selected);
        Integer[] sorted = list.toArray(new Integer[0]);
        Arrays.sort(sorted);
        return new ArrayList<>(Arrays.asList(sorted));
    }

    /** Data of the selected labels, in position order. */
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer p : getSelectLabels()) {
            // The cast is unchecked, so a T that does not match the stored data fails only where
            // the caller uses the element.
            @SuppressWarnings("unchecked") T t = (T) labels.get(p);
            list.add(t);
        }
        return list;
    }

    public void clearAllSelect() {
        // Goes through setSelects with an empty list, so every label is deselected and nothing is
        // reported.
        setSelects(new ArrayList<>());
    }

    public void clearSelects() {
        clearAllSelect();
    }

    public void setSelectType(SelectType selectType) {
        this.selectType = selectType;
        // Switching type clears the selection silently, so a multi selection never carries over
        // into a single type.
        clearAllSelect();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxWidth is the width left for labels inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, and every label stays on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 test keeps a label wider than maxWidth on its own row instead of
            // leaving an empty row before it.
            if (lineWidth > 0 && bounded && lineWidth + wordMargin + w > maxWidth) {
                contentWidth = Math.max(contentWidth, lineWidth);
                contentHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            // The gap goes only between labels: widths 100 and 60 with a 21 px margin make a row
            // 181 px wide.
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, which gets no lineMargin after it.
        contentWidth = Math.max(contentWidth, lineWidth);
        contentHeight += lineHeight;
        // resolveSize caps the content size at the spec size under AT_MOST and uses the spec size
        // under EXACTLY.
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds are made relative to this view, so the right limit is its own width minus the
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > paddingLeft plays the role of lineWidth > 0 in onMeasure; x already includes the
            // gap after the previous label.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
