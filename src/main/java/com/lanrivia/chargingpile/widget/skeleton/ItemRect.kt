/*
 * Paints skeleton placeholder rows for a list inside the scope rectangle. One item is up to seven
 * grey rounded rectangles laid out by one of four templates, chosen from
 * skeletonView.listviewItemType; draw then shifts them all by dx, dy and paints again. Because
 * draw rebuilds the rectangles first, every draw starts over at the top-left of scope instead of
 * continuing from the last offset.
 */
package com.lanrivia.chargingpile.widget.skeleton

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF

class ItemRect(
    var scope: Rect,
    var skeletonView: SkeletonView,
    /**
     * item样式
     */
    var itemType: Int
) {
    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
    }

    /**
     * x,y坐标的偏移量,间隔
     */
    private var dx = 0.0f
    /**
     * This is the step between items; each template sets what it needs before draw starts moving
     * the rectangles.
     */
    private var dy = 0.0f

    /**
     * 高度
     */
    val itemHeight = 120

    /**
     * 文字的行距
     */
    val gap = 14

    /**
     * 圆角度数
     */
    private val radius = 10.0f

    /**
     * 默认颜色
     */
    private val defaultColor = Color.rgb(0xdc, 0xdc, 0xdc)

    /**
     * 从左上开始
     */
    private var x = (scope.left + gap).toFloat()
    /**
     * These are fixed at construction from scope: left 0, top 100 gives x 14, y 114.
     */
    private var y = (scope.top + gap).toFloat()

    /**
     * 范围
     */
    private var scopeRight: Int
    /**
     * These are copied from scope in init, so reassigning scope later does not move the layout.
     */
    private var scopeBottom: Int

    /**
     * 待绘制骨架内矩形
     */
    private val rectF = RectF(scope)

    /**
     * 骨架内的矩形
     */
    private val rect1 = RectF()
    private val rect2 = RectF()
    private val rect3 = RectF()
    private val rect4 = RectF()
    private val rect5 = RectF()
    private val rect6 = RectF()
    private val rect7 = RectF()

    init {
        scopeRight = scope.right
        scopeBottom = scope.bottom

        // 计算出一个Item的高度
        val height: Float = scopeBottom - y - gap

        createRects(itemType)
    }

    private fun createRects(itemType: Int) {
        // Clearing first leaves any rectangle the chosen template does not set at zero size, so it
        // draws nothing; an unmatched listviewItemType leaves all seven empty.
        rect1.setEmpty()
        rect2.setEmpty()
        rect3.setEmpty()
        rect4.setEmpty()
        rect5.setEmpty()
        rect6.setEmpty()
        rect7.setEmpty()
        when (skeletonView.listviewItemType) {
            ITEM_TYPE_1 -> {
                createItemType1()
            }
            ITEM_TYPE_2 -> {
                createItemType2()
            }
            ITEM_TYPE_3 -> {
                createItemType3()
            }
            ITEM_TYPE_4 -> {
                createItemType4()
            }
        }
    }

    /**
     * 进入下一个Item
     */
    private fun nextItem() {
        // Offset keeps each rectangle's size, so every item repeats the first one's shape.
        rect1.offset(dx, dy)
        rect2.offset(dx, dy)
        rect3.offset(dx, dy)
        rect4.offset(dx, dy)
        rect5.offset(dx, dy)
        rect6.offset(dx, dy)
        rect7.offset(dx, dy)
    }

    /**
     * 绘制自己
     */
    fun draw(canvas: Canvas) {
        createRects(itemType)
        skeletonView.setPaintColor(defaultColor)
        val p = skeletonView.aPaint
        var i = 0
        // Only rect1 is tested against scope. For type 1 with scope top 0 and bottom 800, items
        // start at 14, 214, 414 and 614; the next one at 814 ends past 800, so four are drawn.
        while (i < 10 && rectF.contains(rect1)) {
            // 画 1 个 item, 之后偏移到下一个 item
            canvas.drawRoundRect(rect1, radius, radius, p)
            canvas.drawRoundRect(rect2, radius, radius, p)
            canvas.drawRoundRect(rect3, radius, radius, p)
            canvas.drawRoundRect(rect4, radius, radius, p)
            canvas.drawRoundRect(rect5, radius, radius, p)
            canvas.drawRoundRect(rect6, radius, radius, p)
            canvas.drawRoundRect(rect7, radius, radius, p)
            nextItem()
            i++
        }
    }

    /**
     * 创建列表项 1
     */
    private fun createItemType1() {
        dx = 0.0f
        dy = itemHeight + 80.0f
        val lineDefaultH = 40.0f

        // item-icon
        rect1.left = x
        rect1.top = y
        rect1.right = rect1.left + itemHeight
        rect1.bottom = rect1.top + itemHeight


        // item-title
        rect2.left = rect1.right + gap
        rect2.top = rect1.top + gap
        rect2.right = rect2.left + 200
        rect2.bottom = rect2.top + lineDefaultH

        // item-退款金额
        rect3.left = rect2.right + gap
        rect3.top = rect1.top + gap
        rect3.right = scopeRight - (itemHeight / 2.0f)
        rect3.bottom = rect3.top + lineDefaultH

        // item-描述
        rect4.left = rect1.right + gap
        rect4.right = scopeRight - (itemHeight / 2.0f)
        rect4.bottom = rect1.bottom
        // The bar is bottom-aligned with the icon, spanning from the icon bottom minus 40 to the
        // icon bottom.
        rect4.top = rect4.bottom - lineDefaultH
    }

    /**
     * 创建列表项 2
     */
    private fun createItemType2() {
        // Only the horizontal step of 200 is set; dy is not assigned here.
        dx = itemHeight + 80.0f
        // item-icon
        rect1.left = x + 40
        rect1.top = y
        rect1.right = rect1.left + itemHeight
        rect1.bottom = rect1.top + itemHeight

        // item-cancel_button
        rect2.left = rect1.left
        rect2.top = rect1.bottom + gap
        rect2.right = rect1.right
        rect2.bottom = rect2.top + 30

        // item-cancel_button
        rect3.left = rect1.left
        rect3.top = rect2.bottom + gap
        rect3.right = rect1.right
        rect3.bottom = rect3.top + 30

        // Shrinking the icon after the bars copied its edges leaves a 100 px icon over 120 px
        // bars.
        rect1.left += 10
        rect1.right -= 10

        rect1.top += 10
        rect1.bottom -= 10
    }

    /**
     * 创建列表项 3
     */
    private fun createItemType3() {
        val lineDefaultH = 40.0f
        // item-title
        rect1.left = x
        rect1.top = y
        // This is an x position, not a width: scopeRight 1080 ends the title at 360.
        rect1.right = scopeRight / 3f
        rect1.bottom = rect1.top + lineDefaultH

        rect2.left = rect1.left
        rect2.top = rect1.bottom + gap
        rect2.right = scopeRight - itemHeight - 10.0f
        rect2.bottom = rect2.top + lineDefaultH

        rect3.left = rect2.left
        rect3.right = scopeRight - itemHeight - 10.0f
        rect3.top = rect2.bottom + gap
        rect3.bottom = rect3.top + lineDefaultH

        rect4.left = rect3.left
        rect4.right = rect3.right
        rect4.top = rect3.bottom + gap
        rect4.bottom = rect4.top + lineDefaultH


        // item-icon
        rect5.left = scopeRight - itemHeight - 1.0f
        rect5.right = scopeRight - (itemHeight / 2.0f)
        rect5.top = rect1.top
        rect5.bottom = rect1.bottom

        // item-cancelBtn
        rect6.right = rect5.right
        rect6.left = rect6.right - itemHeight
        rect6.top = rect4.bottom + gap
        rect6.bottom = rect6.top + lineDefaultH

        // item-evaluateBtn
        rect7.left = rect6.left - itemHeight * 2
        rect7.right = rect7.left + itemHeight
        rect7.top = rect6.top
        rect7.bottom = rect7.top + lineDefaultH

        // The item runs 256 px from title top to button bottom, and adding 80 gives a step of 336.
        dy = rect7.bottom - rect1.top + 80
    }

    /**
     * 创建列表项 4
     */
    private fun createItemType4() {
        val lineDefaultH = 40.0f
        // item-title
        rect1.left = x
        rect1.top = y
        rect1.right = rect1.left + itemHeight / 2
        rect1.bottom = rect1.top + lineDefaultH

        // item-长输入框
        rect2.left = rect1.right + gap
        rect2.top = rect1.top
        // rect2 ends 240 before scopeRight and rect3 starts 120 after it as a 40 px square;
        // scopeRight 1080 gives 840, then 960 to 1000.
        rect2.right = scopeRight - itemHeight * 2f
        rect2.bottom = rect2.top + lineDefaultH

        // item-提交按钮
        rect3.left = rect2.right + itemHeight
        rect3.top = rect1.top
        rect3.right = rect3.left + lineDefaultH
        rect3.bottom = rect3.top + lineDefaultH

        // One 40 px row plus 80 spacing gives a step of 120.
        dy = rect1.height() + 80
    }
}
