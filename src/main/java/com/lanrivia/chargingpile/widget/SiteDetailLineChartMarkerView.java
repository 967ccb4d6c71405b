/*
 * Serves as an MPAndroidChart marker: when a point is highlighted it shows that x position's value
 * from each series in yValues, one per tag row, and sizes a background to the row count. The four
 * tag rows and their text views are looked up by id in the layout passed to the constructor, so
 * that layout must contain those ids. getOffset places the marker centred above the point.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.SiteDetailOrderDataBean;
import com.lanrivia.chargingpile.utils.mpchart.ArrowTextView;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;

public class SiteDetailLineChartMarkerView extends MarkerView {
    private Context context;
    private final ArrayList<LinearLayout> tagLayouts;
    private final ArrayList<TextView> tagTextViews;
    /**
     * The caller's list is kept as given, so changes to it show on the next refresh.
     */
    private List<SiteDetailOrderDataBean.DataBean.LineOrderDataBean.YBean> yValues;
    private final ArrowTextView contentBackground;

    public SiteDetailLineChartMarkerView(Context context, int layoutResource, List<SiteDetailOrderDataBean.DataBean.LineOrderDataBean.YBean> yValues) {
        super(context, layoutResource);
        this.context = new WeakReference<>(context).get();
        this.yValues = yValues;

        LinearLayout tag1 = findViewById(R.id.ll_tag1);
        LinearLayout tag2 = findViewById(R.id.ll_tag2);
        LinearLayout tag3 = findViewById(R.id.ll_tag3);
        LinearLayout tag4 = findViewById(R.id.ll_tag4);
        // Index i in these lists pairs with series i in yValues.
        tagLayouts = new ArrayList<LinearLayout>() {{
            add(tag1);
            add(tag2);
            add(tag3);
            add(tag4);
        }};

        TextView t1 = findViewById(R.id.tv_tag1);
        TextView t2 = findViewById(R.id.tv_tag2);
        TextView t3 = findViewById(R.id.tv_tag3);
        TextView t4 = findViewById(R.id.tv_tag4);
        tagTextViews = new ArrayList<TextView>() {{
            add(t1);
            add(t2);
            add(t3);
            add(t4);
        }};

        contentBackground = findViewById(R.id.tv_content_bg);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
        }
        // With no series, nothing is updated and super.refreshContent is not called.
        if (!yValues.isEmpty()) {
            // The int cast of e.getX() indexes every series' data list, so each list needs an element
            // at that index. yValues must not hold more than four series, one per tag row.
            int xAxis = (int) e.getX();
            for (int i = 0; i < yValues.size(); i++) {
                // Rows past yValues.size() are not touched here, and a row made visible stays
                // visible on later refreshes.
                tagLayouts.get(i).setVisibility(VISIBLE);
                tagTextViews.get(i).setText(String.valueOf(yValues.get(i).getData().get(xAxis)));
            }

            ViewGroup.LayoutParams layoutParams = contentBackground.getLayoutParams();
            // Example: three series give 3 × dip2px(25) pixels, one 25dp band per row.
            layoutParams.height = ScreenUtils.dip2px(context, 25.0F) * yValues.size();
            contentBackground.setLayoutParams(layoutParams);

            // Calling super last lets MarkerView measure and lay out the marker after the texts
            // and height have been set.
            super.refreshContent(e, highlight);
        }
    }

    @Override
    public MPPointF getOffset() {
        // Minus half the width centres the marker on the point, and minus the full height puts its
        // bottom edge at the point; a 200×80 view gives (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
