package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows slide left to uncover a menu: a row's root holds the content and,
 * after it, the menu views (its last child). Dragging a row left scrolls it by up to the menu's
 * width; on release it opens fully or closes, whichever is nearer. One row is open at a time;
 * closeMenu() closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private View touched;
    private View opened;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static int menuWidth(View row) {
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) return 0;
        ViewGroup group = (ViewGroup) row;
        return group.getChildAt(group.getChildCount() - 1).getWidth();
    }

    public void closeMenu() {
        if (opened != null) opened.scrollTo(0, 0);
        opened = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            sliding = false;
            touched = findChildViewUnder(e.getX(), e.getY());
            if (opened != null && opened != touched) closeMenu();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && touched != null) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY) && menuWidth(touched) > 0) {
                sliding = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touched == null) return super.onTouchEvent(e);
        int max = menuWidth(touched);
        int start = touched == opened ? max : 0;
        int x = Math.max(0, Math.min(max, start + (int) (downX - e.getX())));
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            touched.scrollTo(x, 0);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            boolean open = x > max / 2;
            touched.scrollTo(open ? max : 0, 0);
            opened = open ? touched : null;
            sliding = false;
        }
        return true;
    }
}
