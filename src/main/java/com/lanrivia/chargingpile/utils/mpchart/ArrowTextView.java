/*
 * Draws a speech-bubble background behind the text: a rounded rectangle filled with bgColor and a
 * downward triangle centred on its bottom edge, and then lets the parent class draw the text on
 * top. Sizes and colour come from XML attributes when an AttributeSet is given. Each setter stores
 * its value and calls invalidate() so that onDraw repaints with it.
 */
package com.lanrivia.chargingpile.utils.mpchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrivia.chargingpile.R;

public class ArrowTextView extends AppCompatTextView {
	
	/**
	 * 圆角半径
	 */
	private float radius;
	/**
	 * 尖尖宽度
	 */
	private float arrowWidth;
	/**
	 * 尖尖高度
	 */
	private float arrowHeight;
	/**
	 * 背景
	 */
	private int bgColor;
	
	/**
	 * Reads no attributes, so every size and bgColor start at 0 and onDraw substitutes its
	 * defaults.
	 */
	public ArrowTextView(Context context) {
		super(context);
	}
	
	public ArrowTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}
	
	public ArrowTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}
	
	/**
	 * 加载自定义属性
	 */
	private void readAttributes(Context context, AttributeSet attrs) {
		@SuppressLint("Recycle") TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowTextView);
		radius = ta.getDimension(R.styleable.ArrowTextView_atvRadius, 0);
		arrowWidth = ta.getDimension(R.styleable.ArrowTextView_atvArrowWidth, 0);
		arrowHeight = ta.getDimension(R.styleable.ArrowTextView_atvArrowHeight, 0);
		bgColor = ta.getColor(R.styleable.ArrowTextView_atvBgColor, Color.RED);
		ta.recycle();
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		android.graphics.Paint paint = new android.graphics.Paint();
		// A colour of 0 is treated as unset and drawn red, so a fully transparent colour value
		// cannot be chosen here.
		paint.setColor(bgColor == 0 ? Color.RED : bgColor);
		paint.setAntiAlias(true);
		
		// Zero sizes are replaced with fixed pixel defaults, since COMPLEX_UNIT_PX returns the
		// number unchanged. The defaults are written back into the fields, so a later setter call
		// with 0 gets the default again on the next draw.
		if(radius == 0){
			radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
					5, this.getResources().getDisplayMetrics());
		}
		if(arrowWidth == 0){
			arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
					20, this.getResources().getDisplayMetrics());
		}
		if(arrowHeight == 0){
			arrowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
					15, this.getResources().getDisplayMetrics());
		}
		
		int width = getWidth();
		Float rectBottom = getHeight() - arrowHeight;
		
		//绘制圆角矩形
		RectF rectf = new RectF(0, 0, getWidth(), rectBottom);
		canvas.drawRoundRect(rectf, radius, radius, paint);
		
		//绘制三角形
		Path path = new Path();
		path.setFillType(Path.FillType.EVEN_ODD);
		// The apex sits at the view's bottom centre and the base is one pixel above the
		// rectangle's bottom, overlapping it. For example, width 200, height 100 and a 20x15 arrow
		// give a rectangle bottom of 85, a base from x 90 to 110 at y 84, and an apex at (100,
		// 100).
		path.moveTo(width / 2, rectBottom + arrowHeight);
		path.lineTo(width / 2 - arrowWidth / 2, rectBottom - 1);
		path.lineTo(arrowWidth / 2 + width / 2, rectBottom - 1);
		path.lineTo(width / 2, rectBottom + arrowHeight);
		path.close();
		canvas.drawPath(path, paint);
		// Called last so the text paints over both background shapes.
		super.onDraw(canvas);
	}
	
	
	public void setArrowHeight(float arrowHeight) {
		this.arrowHeight = arrowHeight;
		invalidate();
	}
	
	public void setArrowWidth(float arrowWidth) {
		this.arrowWidth = arrowWidth;
		invalidate();
	}
	
	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}
	
	public void setRadius(float radius) {
		this.radius = radius;
		invalidate();
	}
}
