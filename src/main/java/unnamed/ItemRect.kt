/*
 * Paints grey rounded-rectangle skeleton rows inside a scope rectangle on a canvas. Each draw
 * resets up to seven rectangles, lays out one row according to skeletonView.listviewItemType, then
 * paints the row and shifts every rectangle by the step (x, y). This repeats until ten rows are
 * drawn or rect1 leaves the scope. The first row starts one gap inside the scope's top-left
 * corner. The scope bounds (rectF, scopeRight, scopeBottom) are captured once at construction.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import com.lanrivia.chargingpile.widget.skeleton.SkeletonView

class ItemRect(scope: Rect, skeletonView: SkeletonView, itemType: Int) {
    companion object {
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_3 = 3
        const val ITEM_TYPE_4 = 4
    }

    /**
     * Reassigning scope does not update rectF, scopeRight or scopeBottom, so drawing bounds stay
     * those of the constructor's scope.
     */
    var scope = scope
        set(value) {
            field = value
        }
    var skeletonView = skeletonView
        set(value) {
            field = value
        }

    var itemType = itemType
        set(value) {
            field = value
        }
    val itemHeight = 120
    /**
     * The step nextItem applies per row. A layout that does not set one of x and y leaves the
     * value the previous layout set, which starts at 0.
     */
    private var x = 0f
    private var y = 0f
    val gap = 14      // 间隔
    private val radius = 10f
    /**
     * The literal is a Long above Int.MAX_VALUE, so toInt keeps its 32-bit ARGB pattern as a
     * negative Int.
     */
    private val defaultColor = 0xffdcdcdc.toInt()
    private var dx = 0f
    private var dy = 0f
    private var scopeRight = scope.right
    private var scopeBottom = scope.bottom
    private val rectF = RectF(scope)
    private val rect1 = RectF()
    private val rect2 = RectF()
    private val rect3 = RectF()
    private val rect4 = RectF()
    private val rect5 = RectF()
    private val rect6 = RectF()
    private val rect7 = RectF()

    /**
     * With gap 14 and a scope at (0, 0), the first row starts at dx = dy = 14.
     */
    init {
        dx = scope.left + gap.toFloat()
        dy = scope.top + gap.toFloat()
        // the result of this comparison is not used
        (scopeBottom - dy - gap).compareTo(0f)
        createRects(itemType)
    }

    /**
     * Square rect1 on the left, with three 40-tall bars to its right. For example, from dx = dy =
     * 14, rect1 spans 14..134, rect2 spans 148..348 × 28..68, and rect4 sits at the bottom of
     * rect1 (94..134). Rows step down by 200.
     */
    private fun createItemType1() {
        x = 0f
        y = itemHeight + 80f
        rect1.left = dx
        rect1.top = dy
        rect1.right = dx + itemHeight
        rect1.bottom = dy + itemHeight

        rect2.left = rect1.right + gap
        rect2.top = dy + gap
        rect2.right = rect2.left + 200
        rect2.bottom = rect2.top + 40f

        rect3.left = rect2.right + gap
        rect3.top = rect1.top + gap
        rect3.right = scopeRight - itemHeight / 2f
        rect3.bottom = rect3.top + 40f

        rect4.left = rect1.right + gap
        rect4.right = scopeRight - itemHeight / 2f
        rect4.bottom = rect1.bottom
        rect4.top = rect4.bottom - 40f
    }

    /**
     * Tile layout that steps sideways by x = 200 and leaves y unchanged. From dx = 14, rect1 is
     * 54..174, with two 30-tall bars below it at 148..178 and 192..222. rect1 is then shrunk by 10
     * on every side to 64..164 × 24..124, after the bars have been placed from its full size.
     */
    private fun createItemType2() {
        x = itemHeight + 80f
        rect1.left = dx + 40
        rect1.top = dy
        rect1.right = rect1.left + itemHeight
        rect1.bottom = rect1.top + itemHeight

        rect2.left = rect1.left
        rect2.top = rect1.bottom + gap
        rect2.right = rect1.right
        rect2.bottom = rect2.top + 30f

        rect3.left = rect1.left
        rect3.top = rect2.bottom + gap
        rect3.right = rect1.right
        rect3.bottom = rect3.top + 30f

        // 内边距
        rect1.left = rect1.left + 10
        rect1.right = rect1.right - 10
        rect1.top = rect1.top + 10
        rect1.bottom = rect1.bottom - 10
    }

    private fun createItemType3() {
        rect1.left = dx
        rect1.top = dy
        // scopeRight / 3 is an absolute coordinate, not a width measured from dx.
        rect1.right = scopeRight / 3f
        rect1.bottom = rect1.top + 40f

        rect2.left = dx
        rect2.top = rect1.bottom + gap
        rect2.right = scopeRight - itemHeight - 10f
        rect2.bottom = rect2.top + 40f

        rect3.left = dx
        rect3.right = scopeRight - itemHeight - 10f
        rect3.top = rect2.bottom + gap
        rect3.bottom = rect3.top + 40f

        rect4.left = dx
        rect4.right = scopeRight - itemHeight - 10f
        rect4.top = rect3.bottom + gap
        rect4.bottom = rect4.top + 40f

        // rect5 ends itemHeight / 2 = 60 before scopeRight and lines up vertically with rect1.
        rect5.left = scopeRight - itemHeight - 1f
        rect5.right = scopeRight - itemHeight / 2f
        rect5.top = rect1.top
        rect5.bottom = rect1.bottom

        rect6.right = (scopeRight - itemHeight / 2f)
        rect6.left = rect6.right - itemHeight
        rect6.top = rect4.bottom + gap
        rect6.bottom = rect6.top + 40f

        rect7.left = rect6.left - itemHeight * 2
        rect7.right = rect7.left + itemHeight
        rect7.top = rect6.top
        rect7.bottom = rect6.bottom

        // With dy = 14, the bars run 14..54, 68..108, 122..162 and 176..216. rect6 is at 230..270,
        // so the row step is 270 - 14 + 80 = 336.
        y = rect7.bottom - rect1.top + 80
    }

    private fun createItemType4() {
        rect1.left = dx
        rect1.top = dy
        // itemHeight / 2 is integer division, giving 60.
        rect1.right = dx + itemHeight / 2
        rect1.bottom = dy + 40f

        rect2.left = rect1.right + gap
        rect2.top = dy
        rect2.right = scopeRight - itemHeight * 2f
        rect2.bottom = dy + 40f

        rect3.left = rect2.right + itemHeight
        rect3.top = rect1.top
        rect3.right = rect3.left + 40f
        rect3.bottom = rect3.top + 40f

        // The row step is the 40-pixel bar height plus 80, which is 120.
        y = rect1.height() + 80
    }

    /**
     * Clearing first makes the rectangles a layout doesn't set stay zero-sized. It also removes
     * the offsets left by the previous draw. The layout is chosen by the skeleton view's type, not
     * by the itemType argument.
     */
    private fun createRects(itemType: Int) {
        rect1.setEmpty()
        rect2.setEmpty()
        rect3.setEmpty()
        rect4.setEmpty()
        rect5.setEmpty()
        rect6.setEmpty()
        rect7.setEmpty()
        when (skeletonView.listviewItemType) {
            1 -> createItemType1()
            2 -> createItemType2()
            3 -> createItemType3()
            4 -> createItemType4()
        }
    }

    private fun nextItem() {
        rect1.offset(x, y)
        rect2.offset(x, y)
        rect3.offset(x, y)
        rect4.offset(x, y)
        rect5.offset(x, y)
        rect6.offset(x, y)
        rect7.offset(x, y)
    }

    /**
     * The rectangles are rebuilt on every call, so the shifts from nextItem do not carry over
     * between frames.
     */
    fun draw(canvas: Canvas) {
        createRects(itemType)
        skeletonView.setPaintColor(defaultColor)
        val aPaint = skeletonView.aPaint
        var i = 0
        // Only rect1 is tested against the scope. The other rectangles of a row are drawn wherever
        // they fall.
        while (i < 10 && rectF.contains(rect1)) {
            canvas.drawRoundRect(rect1, radius, radius, aPaint)
            canvas.drawRoundRect(rect2, radius, radius, aPaint)
            canvas.drawRoundRect(rect3, radius, radius, aPaint)
            canvas.drawRoundRect(rect4, radius, radius, aPaint)
            canvas.drawRoundRect(rect5, radius, radius, aPaint)
            canvas.drawRoundRect(rect6, radius, radius, aPaint)
            canvas.drawRoundRect(rect7, radius, radius, aPaint)
            nextItem()
            i++
        }
    }
}
