/*
 * Clips an AppCompatImageView to a rounded rectangle with a 25 px radius at each corner. onLayout
 * records the view's width and height. onDraw builds a path from straight edges and quadratic
 * corners, clips the canvas to it, and then lets the image view draw inside the clip. The clip is
 * skipped when the view is too small for the corners.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义圆角Imageview
 */

public class RoundImageView extends AppCompatImageView
{

	private int value = 0;
	private int radius;
	private int radiusTopLeft;
	private int radiusTopRight;
	private int radiusBottomLeft;
	private int radiusBottomRight;
	public float viewWidth;
	public float viewHeight;

	public RoundImageView(Context context)
	{
		this(context, null);
	}

	public RoundImageView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// API 18 以下使用软件绘制层
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
		{
			// Below API 18 clipPath is not supported on hardware-accelerated canvases, so drawing
			// falls back to a software layer.
			this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * 设置控件显示区域的剪切路径(此处为圆角矩形，设置圆角，注意：可调整圆角弧度)
	 *
	 * @param canvas 画布
	 */
	@Override
	public void onDraw(Canvas canvas)
	{
		radiusTopLeft = 25;
		radiusTopRight = 25;
		radiusBottomLeft = 25;
		radiusBottomRight = 25;
		// With all radii 25, both sums are 50: the width must be at least 50 and the height more
		// than 50 for the clip to apply, otherwise the image is drawn unclipped.
		int x1 = Math.max(radiusTopLeft, radiusTopRight) + Math.max(radiusTopRight, radiusBottomRight);
		int x2 = Math.max(radiusTopLeft, radiusTopRight) + Math.max(radiusBottomLeft, radiusBottomRight);
		if (viewWidth >= x1 && viewHeight > x2)
		{
			Path path = new Path();
			//左上圆角
			path.moveTo(radiusTopLeft, 0);
			//右上圆角
			path.lineTo(viewWidth - radiusTopRight, 0);
			// Each corner is a quadratic curve whose control point is the corner itself, which
			// gives a rounded rather than exactly circular corner.
			path.quadTo(viewWidth, 0, viewWidth, radiusTopRight);
			path.lineTo(viewWidth, viewHeight - radiusBottomRight);
			path.quadTo(viewWidth, viewHeight, viewWidth - radiusBottomRight, viewHeight);
			//右下
			path.lineTo(radiusBottomLeft, viewHeight);
			//左下
			path.quadTo(0, viewHeight, 0, viewHeight - radiusBottomLeft);
			//左上
			path.lineTo(0, radiusTopLeft);
			path.quadTo(0, 0, radiusTopLeft, 0);

			canvas.clipPath(path);
		}
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);

		// 获取控件的宽和高
		viewWidth = getWidth();
		// onDraw reads these fields, so they are 0 until the first layout and the clip is skipped
		// until then.
		viewHeight = getHeight();

	}
}
