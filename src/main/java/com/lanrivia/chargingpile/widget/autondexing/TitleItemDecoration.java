/*
 * Reserves a strip above each item that starts a new tag group and paints the group's tag in it.
 * getItemOffsets and onDraw both decide group starts with startsGroup, which recomputes tags
 * through IndexBar.tagOf from the list held by reference, so data changes show on the next layout.
 * Sizes are given in dp and converted with the display density.
 */
package com.lanrivia.chargingpile.widget.autondexing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.widget.autondexing.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Draws a title row with the index tag above the first item of each tag group (the tags that
 * IndexBar.setSourceData gives the items).
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Positions index this list directly, so its order must match the adapter's.
     */
    private final List<? extends BaseIndexPinyinBean> data;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private final int titleHeight;

    public TitleItemDecoration(Context context, List<? extends BaseIndexPinyinBean> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        // 28dp; at density 3 that is 84 px.
        titleHeight = (int) (28 * density);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
        backgroundPaint.setColor(0xFFF5F5F5);
    }

    private boolean startsGroup(int position) {
        // Rejects NO_POSITION (-1) from getChildAdapterPosition and positions past the end of the
        // list.
        if (position < 0 || position >= data.size()) return false;
        String tag = IndexBar.tagOf(data.get(position));
        // Position 0 always starts a group; otherwise the tag is compared with the previous
        // item's, e.g. tags B, B, C start groups at 0 and 2.
        return position == 0 || !tag.equals(IndexBar.tagOf(data.get(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only a top inset, which leaves the room onDraw paints the title strip into.
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) continue;
            // The strip is drawn from the child's top upward, into the inset made by
            // getItemOffsets.
            int bottom = child.getTop();
            canvas.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            // The text is indented by half the title height, with its baseline a third of the
            // title height above the strip's bottom.
            canvas.drawText(IndexBar.tagOf(data.get(position)), parent.getPaddingLeft() + titleHeight / 2f, bottom - titleHeight / 3f, textPaint);
        }
    }
}
