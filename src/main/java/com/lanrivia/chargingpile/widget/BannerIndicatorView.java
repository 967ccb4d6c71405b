/*
 * Shows a row of page indicator items as image views, with one item drawn in a separate selected
 * size and drawable. setup(count, context) stores the count and context and calls rebuildViews,
 * which recreates count children with the first one selected. updateSelection(position) then
 * resizes and restyles the existing children in place. Sizes, spacing and drawables are read once
 * from XML attributes in the two- and three-argument constructors.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanrivia.chargingpile.R;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerIndicatorView extends LinearLayoutCompat {
    
    /**
     * 选中背景
     */
    private int selectedDrawable = 0;
    /**
     * 未选中的样式
     */
    private int unselectedDrawable = 0;
    /**
     * item 数量
     */
    private int count = 0;
    /**
     * 选中的宽度、高度
     */
    private float selectedWidth = 0;
    private float selectedHeight = 0;
    
    /**
     * 未选中的宽度、高度
     */
    private float unselectedWidth = 0;
    private float unselectedHeight = 0;
    /**
     * 间距
     */
    private float spacing = 10f;
    
    private Context context;
    
    /**
     * Skips attribute loading and leaves the context field null, so sizes and drawables stay 0 and
     * setup must supply a context before rebuildViews can create children.
     */
    public BannerIndicatorView(@NonNull Context context) {
        super(context);
    }
    
    public BannerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // get() is called at once, so the field holds the context itself rather than a weak
        // reference.
        this.context = new WeakReference<>(context).get();
        
        loadAttributes(attrs);
    }
    
    public BannerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = new WeakReference<>(context).get();
        
        loadAttributes(attrs);
    }
    
    /**
     * 加载 xml 中的属性
     */
    private void loadAttributes(AttributeSet attrs) {
        // Missing sizes become 0, and spacing becomes 0, replacing the 10f initial value. Missing
        // drawables fall back to the two resources shown.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView);
        
        selectedWidth = typedArray.getDimension(R.styleable.BannerIndicatorView_bivSelectedWidth, 0);
        selectedHeight = typedArray.getDimension(R.styleable.BannerIndicatorView_bivSelectedHeight, 0);
        
        unselectedWidth = typedArray.getDimension(R.styleable.BannerIndicatorView_bivNormalWidth, 0);
        unselectedHeight = typedArray.getDimension(R.styleable.BannerIndicatorView_bivNormalHeight, 0);
        
        spacing = typedArray.getDimension(R.styleable.BannerIndicatorView_bivItemSpacing, 0);
        
        selectedDrawable = typedArray.getResourceId(R.styleable.BannerIndicatorView_bivSelectedDrawable, R.drawable.bg_shape_rounded2_white);
        
        unselectedDrawable = typedArray.getResourceId(R.styleable.BannerIndicatorView_bivNormalDrawable, R.drawable.bg_shape_circle_white93);
        
        typedArray.recycle();
    }
    
    
    /**
     * 选中哪个位置
     */
    public void updateSelection(int position) {
        // Works on whatever children exist, so setup or rebuildViews must run first. Every child
        // must be an AppCompatImageView or the cast fails, and a position outside 0..count-1
        // leaves all items unselected.
        int numberChild = this.getChildCount();
        
        for (int i = 0; i < numberChild; i++) {
            AppCompatImageView view = (AppCompatImageView) this.getChildAt(i);
            
            // Float dimensions are truncated to whole pixels here.
            int width = (int) (i == position ? selectedWidth : unselectedWidth);
            float height = i == position ? selectedHeight : unselectedHeight;
            
            LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(width, (int) height);
            
            // Spacing is applied as a left margin on every item except the first. For example,
            // three items with spacing 10, selected width 20 and unselected width 8 give widths
            // 20, 8, 8 with margins 0, 10, 10, a row 56 px wide.
            if (i == 0) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = (int) spacing;
            }
            
            view.setLayoutParams(layoutParams);
            
            view.setBackgroundResource(i == position ? selectedDrawable : unselectedDrawable);
        }
    }
    
    /**
     * 设置 indicator 总长度
     */
    public void setup(int count, Context context) {
        this.count = count;
        this.context = new WeakReference<>(context).get();
        
        rebuildViews();
    }
    
    /**
     * 重建 view
     */
    public void rebuildViews() {
        // Old children are removed first so that repeated calls do not append duplicates.
        this.removeAllViews();
        
        for (int i = 0; i < count; i++) {
            AppCompatImageView view = new AppCompatImageView(this.context);
            
            // 选择状态
            int width = (int) (i == 0 ? selectedWidth : unselectedWidth);
            float height = i == 0 ? selectedHeight : unselectedHeight;
            
            LinearLayout.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(width, (int) height);
            
            if (i == 0) {
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.leftMargin = (int) spacing;
            }
            
            
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(i == 0 ? selectedDrawable : unselectedDrawable);
            
            this.addView(view);
        }
    }
}
