/*
 * Draws an OTA progress bar as a rounded background, a rounded filled part and a centred status
 * text, with a white copy of that text clipped to the filled part. readAttributes loads colours,
 * sizes and the maximum at construction. onMeasure calls initPaints whenever the bitmap size
 * changes; initPaints builds the paints, the background rect and an offscreen bitmap, and onDraw
 * relies on all of them. Progress is filled into the bitmap up to the current width, and the
 * bitmap is then drawn through a BitmapShader so the fill takes the rounded shape. The stopped and
 * finished flags pick the fill colour and the text; setProgress is ignored while stopped, and
 * reaching the maximum completes the bar, which also stops it.
 */
package com.lanrivia.chargingpile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lanrivia.chargingpile.R;

import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.MoneyFormatter;

/**
 * 自定义OTA进度条控件
 */

public class OtaProgressBarView extends View implements Runnable
{

	/**
	 * 进度条正常状态颜色
	 */
	private int normalColor;
	/**
	 * 进度条停止画笔颜色
	 */
	private int stopColor;
	/**
	 * 进度条当前颜色
	 */
	private int currentColor;
	/**
	 * 进度条边框的圆角
	 */
	private int cornerRadius;
	/**
	 * 进度条显示的文字大小
	 */
	private int textSize;
	/**
	 * 进度条背景画笔
	 */
	private Paint backgroundPaint;
	/**
	 * 当前进度(升级进度)
	 */
	private double progress;
	/**
	 * 进度条最大进度值
	 */
	private double maxProgress = 100.0;
	/**
	 * 开启一个进度提示线程
	 */
	private Thread thread;
	/**
	 * 进度条是否完成标志
	 */
	private boolean finished;
	/**
	 * 进度条是否停止标志 （false -未停止，true--停止）
	 */
	private boolean stopped;
	private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
	private Paint progressPaint;
	private Paint textPaint;
	private Rect textBounds;
	/**
	 * Set in drawText and read again by drawClippedText in the same draw, so both copies of the
	 * text show the same string.
	 */
	private String displayText;
	private RectF backgroundRect;
	/**
	 * 默认高度
	 */
	private int defaultHeightDp = 35;
	/**
	 * 进度条边框的宽度
	 */
	private int borderWidth;
	/**
	 * 进度条显示的图像
	 */
	private Bitmap bitmap;
	/**
	 * 进度条图像绘制画布
	 */
	private Canvas bitmapCanvas;
	/**
	 * 进度条图像的渲染器
	 */
	public BitmapShader shader;

	public OtaProgressBarView(Context context)
	{
		this(context, null, 0);
	}

	public OtaProgressBarView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public OtaProgressBarView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		readAttributes(attrs);
	}

	/**
	 * 将自定义样式中对齐中的属性加载到组件中
	 *
	 * @param attrs 自定义属性集合
	 */
	private void readAttributes(AttributeSet attrs)
	{
		//获取自定义属性
		TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.OtaProgressBar);
		try
		{
			// Falls back to 100 when the attribute is absent; the value is divided into progress
			// both for the fill width and for the completion check in setProgress.
			maxProgress = attributes.getDimension(R.styleable.OtaProgressBar_opbProgressMax, 100);
			textSize = (int) attributes.getDimension(R.styleable.OtaProgressBar_opbTextSize, ScreenUtils.dp2px(getContext(), 16F));
			normalColor = attributes.getColor(R.styleable.OtaProgressBar_opbNormalColor, ContextCompat.getColor(getContext(), R.color.blue_3379));
			stopColor = attributes.getColor(R.styleable.OtaProgressBar_opbStopColor, ContextCompat.getColor(getContext(), R.color.blue_3379));
			cornerRadius = (int) attributes.getDimension(R.styleable.OtaProgressBar_opbRadius, ScreenUtils.dp2px(getContext(), 20F));
			borderWidth = (int) attributes.getDimension(R.styleable.OtaProgressBar_opbBorderWidth, 0);
		} finally
		{
			attributes.recycle();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
		// Mode and size here are read from the height spec; only the width comes from
		// widthMeasureSpec.
		int widthMode = MeasureSpec.getMode(heightMeasureSpec);
		int widthSize = MeasureSpec.getSize(heightMeasureSpec);
		int desiredHeight;
		switch (widthMode)
		{
			//指定了具体大小或未限定时，使用测量给出的高度
		case MeasureSpec.EXACTLY:
		case MeasureSpec.UNSPECIFIED:
			// A fixed height or an unbounded parent takes the spec's own height as it stands.
			desiredHeight = widthSize;
			break;
		case MeasureSpec.AT_MOST:
			// For AT_MOST the bar uses the 35 dp default; at density 2.0 that is 70 px.
			desiredHeight = dpToPx(defaultHeightDp);
			break;
		default:
			desiredHeight = 0;
		}
		//重设此视图尺寸
		setMeasuredDimension(desiredWidth, desiredHeight);
		// Paints, background rect and bitmap are rebuilt whenever the measured size changes and
		// leaves a non-empty bitmap area.
		int bitmapWidth = getMeasuredWidth() - borderWidth;
		// For example, a 300x70 measure with a 2 px border needs a 298x68 bitmap; a later
		// identical measure finds the bitmap already that size and skips the rebuild.
		int bitmapHeight = getMeasuredHeight() - borderWidth;
		if (bitmapWidth > 0 && bitmapHeight > 0
				&& (bitmap == null || bitmap.getWidth() != bitmapWidth || bitmap.getHeight() != bitmapHeight))
		{
			initPaints();
		}
	}

	/**
	 * 根据系统屏幕分辨率将Dp转换为Px
	 *
	 * @param dp dp值
	 * @return Px
	 */
	private int dpToPx(int dp)
	{
		// The cast truncates, so 35 dp at density 2.75 gives 96.25 and then 96 px.
		return (int) (dp * getContext().getResources().getDisplayMetrics().density);
	}

	/**
	 * 初始化进度条控件上的Paint对象
	 */
	private void initPaints()
	{
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setStrokeWidth(borderWidth);
		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setStyle(Paint.Style.FILL);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);
		textBounds = new Rect();
		//背景区域为去掉边框宽度后的矩形
		backgroundRect = new RectF(
				borderWidth,
				borderWidth,
				getMeasuredWidth() - borderWidth,
				getMeasuredHeight() - borderWidth
		);
		// Choosing the colour from the stopped flag lets a rebuild after pausing keep the stop
		// colour.
		if (stopped)
		{
			currentColor = stopColor;
		} else
		{
			currentColor = normalColor;
		}
		// Each rebuild also replaces the bitmap, which drops any fill drawn before, and starts a
		// new thread.
		initBitmap();
	}

	/**
	 * 初始化进度条显示的进度图片对象以及该图像的画布、控制图像绘制进度线程
	 */
	private void initBitmap()
	{
		//Bitmap内部维护了一个像素数组，这些像素数据点描述了图片的内容
		bitmap = Bitmap.createBitmap(getMeasuredWidth() - borderWidth,
				getMeasuredHeight() - borderWidth,
				Bitmap.Config.ARGB_8888);
		//以bitmap对象作为底图创建带画笔画布对象
		bitmapCanvas = new Canvas(bitmap);
		// setStop interrupts this thread; before the first measure there is none to interrupt.
		thread = new Thread(this);
		// run has an empty body, so the started thread returns at once.
		thread.start();
	}

	@Override
	public void run()
	{

	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		//绘制背景
		drawBackground(canvas);
		//绘制进度
		drawProgress(canvas);
		//绘制文本
		drawText(canvas);
		//绘制裁剪方式文本
		drawClippedText(canvas);
	}

	/**
	 * 绘制进度条背景
	 *
	 * @param canvas 画布
	 */
	private void drawBackground(Canvas canvas)
	{
		backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_e1ecff));
		canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
	}

	/**
	 * 绘制进度
	 *
	 * @param canvas 画布
	 */
	private void drawProgress(Canvas canvas)
	{
		progressPaint.setColor(currentColor);
		// The fill ends at a share of the full measured width, e.g. width 300, progress 40 and max
		// 100 give right = 120.
		float right = (float) (getMeasuredWidth() * (progress / maxProgress));
		//给指定区域著色，该区域的背景填充新的颜色
		bitmapCanvas.save();   //保存画布状态(包含剪辑大小)
		// The bitmap is not cleared between draws, so the area filled so far stays filled until
		// initBitmap creates a new bitmap, as reset does. Filling from 0 each time also repaints
		// that whole area when currentColor changes.
		bitmapCanvas.clipRect(0, 0, right, getMeasuredHeight()); //裁剪出一块矩形剪辑区域
		bitmapCanvas.drawColor(currentColor);  //对画布裁剪矩形区域填充指定颜色
		bitmapCanvas.restore();  //恢复画布状态（包含剪辑大小）

		if (!stopped)
		{
			progressPaint.setXfermode(xfermode);
			progressPaint.setXfermode(null);
		}
		// CLAMP edges and the rounded rect below give the square-filled bitmap its rounded outline
		// on the view canvas.
		shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		progressPaint.setShader(shader);
		RectF progressRect = new RectF(borderWidth, borderWidth, right, getMeasuredHeight() - borderWidth);
		canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
	}

	/**
	 * 绘制文本
	 *
	 * @param canvas 画布
	 */
	private void drawText(Canvas canvas)
	{
		textPaint.setColor(currentColor);
		displayText = getProgressText();
		textPaint.getTextBounds(displayText, 0, displayText.length(), textBounds);//获取文本的宽和高
		int textWidth = textBounds.width();
		int textHeight = textBounds.height();
		// The width difference is halved as an int before it becomes a float, e.g. (300 - 51) / 2
		// = 124.
		float xPos = (getMeasuredWidth() - textWidth) / 2;
		// Uses the text bounds height to put the baseline near the vertical middle, e.g. height 70
		// and text height 30 give 50.
		float yPos = (getMeasuredHeight() + textHeight) / 2;//注意：此处，通过取得的宽高来绘制文字居中
		canvas.drawText(displayText, xPos, yPos, textPaint);//绘制文本
	}

	/**
	 * 绘制裁剪方式文本
	 *
	 * @param canvas 画布
	 */
	private void drawClippedText(Canvas canvas)
	{
		textPaint.setColor(Color.WHITE);
		int textWidth = textBounds.width();
		int textHeight = textBounds.height();
		float xPos = (getMeasuredWidth() - textWidth) / 2;
		float yPos = (getMeasuredHeight() + textHeight) / 2;
		float rightClip = (float) (getMeasuredWidth() * (progress / maxProgress));
		  //绘制裁剪方式文本信息
		if (rightClip > xPos)
		{
			canvas.save();
			// Example: xPos 125, text width 50, fill at 150 clips to 125..150, so the left half of
			// the text turns white; a fill at 300 stops at 125 + 55 = 180.
			canvas.clipRect(xPos, 0, Math.min(rightClip, xPos + textWidth * 1.1f), getMeasuredHeight());
			canvas.drawText(displayText, xPos, yPos, textPaint);
			canvas.restore();
		}
	}

	/**
	 * 获取进度提示文本内容
	 *
	 * @return 进度条文本信息
	 */
	private String getProgressText()
	{
		// Finished wins over stopped. A running bar shows the double as text, so 42.5 reads
		// "42.5%" and 40 reads "40.0%".
		return !finished ? !stopped ? progress + "%" : "继续" : "下载成功，安装";
	}

	/**
	 * 完成
	 */
	public void complete()
	{
		finished = true;
		// finished is set before setStop so the invalidate inside setStop already draws the
		// completion text.
		setStop(true);
	}

	public double getProgress()
	{
		return progress;
	}

	/**
	 * 设置进度条目前进度
	 *
	 * @param progress 进度
	 */
	public void setProgress(double progress)
	{
		//在未停止状态下
		if (!stopped)
		{
			// While running, values below the maximum are narrowed to float and passed through
			// MoneyFormatter.round. For max 100, an input of 120 stores 100 and completes the bar.
			// A call made while stopped changes nothing and does not redraw.
			if (progress < maxProgress)
			{
				this.progress = MoneyFormatter.round((float) progress);
			} else
			{
				this.progress = maxProgress;
				complete();
			}
			//控件刷新请求
			invalidate();
		}
	}

	/**
	 * 重置进度条控件
	 */
	public void reset()
	{
		// Stopping first interrupts the current thread before the flags are cleared.
		setStop(true);
		progress = 0;
		finished = false;
		stopped = false;
		currentColor = normalColor;
		displayText = "";
	  // A new bitmap throws away the old fill, so the bar is drawn empty again; this uses the
	  // current measured size.
	  initBitmap();
	}

	public boolean isFinished()
	{
		return finished;
	}

	public boolean isStopped()
	{
		return stopped;
	}

	/**
	 * 设置进度条停止状态(切换状态)
	 *
	 * @param pause 停止与否
	 */
	public void setStop(boolean pause)
	{
		this.stopped = pause;
		if (pause)
		{
			currentColor = stopColor;
			if (thread != null)
			{
				// Pausing keeps the thread field, so a later resume replaces it with a fresh
				// thread.
				thread.interrupt();//不管线程有没有在sleep，随时随地中断线程thread.interrupt()
			}
		} else
		{
			currentColor = normalColor;
			// Every resume starts another thread; the previous one is not checked here.
			thread = new Thread(this);
			thread.start();
		}
		invalidate();
	}

	/**
	 * 切换暂停状态
	 */
	public void togglePause()
	{
		// Once finished the bar ignores toggles, so it stays on the completion text until reset.
		if (!finished)
		{
			if (stopped)
			{
				setStop(false);
			}
			else
			{
				setStop(true);
			}
		}
	}

}
