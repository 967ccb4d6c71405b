/*
 * Draws a grey skeleton placeholder over a target view. On the first draw it walks the target's
 * view tree and records one shape per visible view: a rounded rect, a tinted copy of a shaped
 * background, or a list-item placeholder, each placed relative to this view's parent. Later draws
 * replay that cached list. The shared paint is given to the loading animator, which draws after
 * the shapes and is started or cancelled by visibility changes and detach. The scratch fields
 * parentRect, rect, roundRect and pad are filled by drawView and trimmed by shirnkRect, then read
 * by decideDrawView or drawListView, so these steps must run in that order.
 */
package com.lanrivia.chargingpile.widget.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.widget.skeleton.anim.BaiJvGuoXiLoadingAnimtor
import com.lanrivia.chargingpile.widget.skeleton.anim.ILoadingAnimtor

/**
 * 包裹在真正的target view上面, 用于绘制骨架
 */
class SkeletonView(context: Context?) : View(context) {
	/**
	 * Inset in pixels applied to each side of a view's rect; view groups get the smaller inset.
	 */
	companion object {
		private const val PAD_VIEWGROUP = 4
		private const val PAD_VIEW = 10
	}

	var target: View? = null
	/**
	 * Set by drawView for each view just before shirnkRect reads it.
	 */
	private var pad = PAD_VIEW
	private val radius = 10f

	//View的最大可见区域
	private val parentRect = Rect()

	//圆角矩形
	private val roundRect = RectF()

	//父view的可见区域
	private val rect = Rect()

	/**
	 * 获取当前画笔
	 */
	val aPaint = Paint()
	/**
	 * Fallback colour for rect shapes when the view's background or text colour yields none.
	 */
	private val defaultColor = 0x1AC0C1C2
	var listviewItemType = 3

	/**
	 * 存放绘画的部分
	 */
	private val grayLands: MutableList<GrayLand> = ArrayList()

	/**
	 * One recorded shape. draw first sets the shared paint's colour, keeping its alpha, then draws
	 * according to landType.
	 */
	class GrayLand(val skeletonView: SkeletonView) {
		companion object {
			const val LAND_TYPE_RECT = 0
			const val LAND_TYPE_ITEM = 1
			const val LAND_TYPE_DRAWABLE = 2
		}

		var landType = LAND_TYPE_RECT
		var itemRect: ItemRect? = null
		var drawable: Drawable? = null
		var color = 0
			get() = field
		val rectF = RectF()
		var radius = 10f
		fun draw(canvas: Canvas, paint: Paint) {
			skeletonView.setPaintColor(color)
			when (landType) {
				LAND_TYPE_RECT -> canvas.drawRoundRect(rectF, radius, radius, paint)
				LAND_TYPE_ITEM -> itemRect?.draw(canvas)
				LAND_TYPE_DRAWABLE -> {
					// The drawable takes the paint's alpha, so the animator's alpha changes reach
					// drawable shapes too.
					drawable?.alpha = paint.alpha
					drawable?.draw(canvas)
				}
			}
		}
	}

	/**
	 * loading anim.
	 */
	var loadingAnimtor: ILoadingAnimtor? = BaiJvGuoXiLoadingAnimtor(this)

	/**
	 * update anim.
	 */
	fun setLoadingAnim(anim: ILoadingAnimtor) {
		// The old animator is cancelled before it is replaced, so it stops running.
		loadingAnimtor?.cancel()
		loadingAnimtor = anim
	}

	/**
	 * 设置paint的颜色
	 */
	fun setPaintColor(color: Int) {
		// The paint's current alpha is kept, and the alpha byte of the new color is dropped. The
		// animator shares this paint through setPaint, so changing the color must not reset its
		// alpha.
		val alpha = aPaint.alpha
		aPaint.color = color
		aPaint.alpha = alpha
	}

	/**
	 * 根据当前的绘制元素，生成灰色分析，加入list中
	 */
	private fun decideDrawView(view: View, canvas: Canvas): Boolean {
		// Becomes false only for GradientDrawable or StateListDrawable backgrounds; those get a
		// drawable shape instead of a rect.
		var isRegularRect = true

		// 绘画的颜色
		var currentColor = defaultColor

		if (view.background != null) {
			if (view.background is GradientDrawable || view.background is StateListDrawable) {
				isRegularRect = false
				var drawable: Drawable? = null
				if (view.background.constantState != null) {
					// newDrawable gives a separate instance, so the colour filter and bounds below
					// leave the view's own background untouched.
					drawable = view.background.constantState!!.newDrawable()
				}
				if (drawable != null) {
					// SRC_ATOP keeps the drawable's shape and alpha but replaces its colours with
					// the skeleton tint.
					drawable.colorFilter = PorterDuffColorFilter(0x1AC0C1C2, PorterDuff.Mode.SRC_ATOP)
					val bound = parentRect
					drawable.setBounds(bound)
				}
				val bg: GrayLand = GrayLand(this)
				bg.landType = GrayLand.LAND_TYPE_DRAWABLE
				bg.drawable = drawable
				grayLands.add(bg)
			} else if (view.background is ColorDrawable) {
				// A null result from SkUtil falls back to defaultColor.
				currentColor = SkUtil.createNewColor((view.background as? ColorDrawable)?.color) ?: defaultColor
			}
		} else if (view is TextView && view.getTag() is String && (view.getTag() as String).contains("sk_text_color")) {
			currentColor = SkUtil.createNewColor((view as TextView?)?.currentTextColor) ?: defaultColor
		}

		if (isRegularRect) {
			val bg: GrayLand = GrayLand(this)
			bg.landType = GrayLand.LAND_TYPE_RECT
			bg.color = currentColor
			// The values are copied because roundRect is overwritten when the next view is
			// processed.
			bg.rectF.left = roundRect.left
			bg.rectF.top = roundRect.top
			bg.rectF.right = roundRect.right
			bg.rectF.bottom = roundRect.bottom
			grayLands.add(bg)
		}
		return isRegularRect
	}

	private fun drawGrayLands(canvas: Canvas) {
		for (grayLand in grayLands) {
			grayLand.draw(canvas, aPaint)
		}
	}

	/**
	 * 生成 listview 的灰色部分，添加到list中
	 *
	 * @param v
	 * @param canvas
	 */
	private fun drawListView(v: View, canvas: Canvas) {
		val bg: GrayLand = GrayLand(this)
		bg.landType = GrayLand.LAND_TYPE_ITEM
		// parentRect is copied for the same reason, since drawView reuses it.
		bg.itemRect = ItemRect(Rect(parentRect), this, 1)
		grayLands.add(bg)
	}

	/**
	 * 递归绘制节点,对AdapterView和RecyclerView特殊处理
	 * 同时适应各种背景的节点（GradientDrawable、ColorDrawable），进行背景的绘制
	 *
	 * @param canvas canvasw
	 * @param v      root view
	 */
	private fun drawViews(canvas: Canvas, v: View) {
		// A group with a GradientDrawable background adds its own shape, then its children.
		// AdapterView and RecyclerView become one placeholder, and their children are skipped.
		// Other groups only recurse. Every non-group view goes to drawView.
		if (v is ViewGroup) {
			var bAddedItems = false
			if (v.background is GradientDrawable) {
				//绘制底部背景
				drawView(canvas, v)
			}
			// 对于listview特殊处理, 循环所有的可见item，绘制内容
			if ((v is AdapterView<*>) || (v is RecyclerView)) {
				bAddedItems = true
				drawView(canvas, v)
			}
			val childCount = v.childCount
			if (!bAddedItems) {
				for (i in 0 until childCount) {
					drawViews(canvas, v.getChildAt(i))
				}
			}
		} else if (v.javaClass.simpleName == "Space") {
			drawView(canvas, v)
		} else if (v.javaClass.simpleName == View::class.java.simpleName) {
			drawView(canvas, v)
		} else {
			drawView(canvas, v)
		}
	}

	/**
	 * 判断控件是否符合输出要求
	 *
	 * @param v 控件
	 * @return
	 */
	private fun isAValid(v: View): Boolean {
		// A view with zero measured size, or one that is GONE or INVISIBLE, produces no shape.
		return if (v.measuredWidth == 0 || v.measuredHeight == 0 || v.visibility != VISIBLE) {
			false
		} else true
	}

	private fun drawView(canvas: Canvas?, v: View) {
		//父view的rect
		if (canvas == null) {
			return
		}

		//过滤掉不可见的view
		if (!isAValid(v)) {
			return
		}
		//填充内边距
		pad = if (v is ViewGroup) {
			PAD_VIEWGROUP
		} else {
			PAD_VIEW
		}

		//当前SkeletonView的父View的位置
		parentRect.setEmpty()
		rect.setEmpty()
		// Subtracting the parent's global origin gives coordinates relative to the parent. For
		// example, a view at global (100,300)-(400,360) under a parent at left 0, top 200 becomes
		// (100,100)-(400,160). A pad of 10 then makes it (110,110)-(390,150).
		v.getGlobalVisibleRect(parentRect)
		val parentView = parent as? View
		parentView?.getGlobalVisibleRect(rect)

		//当前view的位置和skeletonView的位置进行匹配
		parentRect.top -= rect.top
		parentRect.bottom -= rect.top
		parentRect.left -= rect.left
		parentRect.right -= rect.left

		//减去parent的边距
		shirnkRect()

		// 判断当前view的类型，针对不同的view进行绘制
		if (v is AdapterView<*> || v is RecyclerView) {
			// 对于listview特殊处理
			drawListView(v, canvas)
		} else {
			// 根据view的类型和样式进行分类
			decideDrawView(v, canvas)
		}
	}

	/**
	 * 对外类，系统分发消息，开始绘制骨架图
	 *
	 * @param canvas canvas
	 */
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		// The tree is walked only while the list is empty. After the first frame, the cached
		// shapes are replayed, so later layout changes in the target are not picked up.
		if (grayLands.isEmpty()) {
			if (target != null) {
				drawViews(canvas, target!!)
			}
			if (parent is SkeletonLayout) {
				(parent as SkeletonLayout?)!!.clearTexts()
			}
		} else {
			drawGrayLands(canvas)
		}
		// The animator draws last, over the shapes.
		loadingAnimtor?.onDraw(canvas)
	}

	override fun onVisibilityChanged(changedView: View, visibility: Int) {
		super.onVisibilityChanged(changedView, visibility)
		// Only changes to this view's own visibility are handled, not those of its ancestors.
		if (changedView != this) {
			return
		}
		if (visibility != GONE && visibility != INVISIBLE) {
			//可见状态开始
			loadingAnimtor?.start()
		} else {
			loadingAnimtor?.cancel()
		}
	}

	/**
	 * The animator receives the same Paint instance, so alpha changes it makes show up in every
	 * shape.
	 */
	init {
		aPaint.color = defaultColor
		setBackgroundColor(Color.WHITE)
		loadingAnimtor?.setPaint(aPaint)
	}

	/**
	 * 根据规则调整父view的可行区域
	 */
	private fun shirnkRect() {
		parentRect.left += pad
		parentRect.right -= pad
		val right = parentRect.right
		parentRect.top += pad
		parentRect.bottom -= pad
		val bottom = parentRect.bottom
		// A collapsed side is kept 2 px wide. For example, a 15 px wide view with pad 10 gives
		// right <= left, so right becomes left + 2.
		if (right <= parentRect.left) {
			parentRect.right = parentRect.left + 2
		}
		if (bottom <= parentRect.top) {
			parentRect.bottom = parentRect.top + 2
		}
		// Any negative edge empties the rect, so the shape is drawn with zero size.
		if (parentRect.left < 0 || parentRect.right < 0 || parentRect.top < 0 || parentRect.bottom < 0) {
			parentRect.setEmpty()
		}
		roundRect.left = parentRect.left.toFloat()
		roundRect.right = parentRect.right.toFloat()
		roundRect.top = parentRect.top.toFloat()
		roundRect.bottom = parentRect.bottom.toFloat()
	}

	/**
	 * Going on or off screen with the window also starts or cancels the animation.
	 */
	override fun onWindowVisibilityChanged(visibility: Int) {
		super.onWindowVisibilityChanged(visibility)
		if (visibility != GONE && visibility != INVISIBLE) {
			//可见状态开始
			loadingAnimtor?.start()
		} else {
			loadingAnimtor?.cancel()
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// The animator is cancelled on detach, so it does not keep running after this view leaves
		// the window.
		loadingAnimtor?.cancel()
	}
}
