package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

/**
 * Helper for accessing features in {@link ListView} in a backwards
 * compatible fashion.
 */
public final class ListViewCompat {
    private ListViewCompat() {
        // This class is not instantiable.
    }

    /**
     * Returns true if the list can be scrolled in the specified direction,
     * false otherwise.
     *
     * @param list      the ListView that may be scrolled
     * @param direction the direction to check for scrollability. Use positive values to
     *                  check scrolling down and negative values to check scrolling up.
     * @return true if the list can be scrolled in the specified direction, false otherwise.
     */
    public static boolean canScrollVertically(@NonNull ListView list, int direction) {
        if (Build.VERSION.SDK_INT >= 19) {
            return ListViewApi19.canScrollList(list, direction);
        } else {
            final int childCount = list.getChildCount();
            if (childCount == 0) {
                return false;
            }

            final int firstPosition = list.getFirstVisiblePosition();
            if (direction > 0) {
                // Down is possible if items lie past the last child or the last child reaches
                // below the bottom padding. For example, first position 10 with 5 children gives
                // 15, so a 20-item list returns true.
                final int lastBottom = list.getChildAt(childCount - 1).getBottom();
                final int lastPosition = firstPosition + childCount;
                return lastPosition < list.getCount()
                        || lastBottom > list.getHeight() - list.getListPaddingBottom();
            } else {
                // Up is possible if an earlier item exists or the first child starts above the top
                // padding.
                final int firstTop = list.getChildAt(0).getTop();
                return firstPosition > 0 || firstTop < list.getListPaddingTop();
            }
        }
    }

    /**
     * Scrolls the list by the given offset.
     *
     * @param list         the ListView that may be scrolled
     * @param scrollOffset the offset to scroll by
     */
    public static void restoreScrollOffset(@NonNull ListView list, int scrollOffset) {
        if (Build.VERSION.SDK_INT >= 19) {
            ListViewApi19.scrollListBy(list, scrollOffset);
        } else {
            final int firstPosition = list.getFirstVisiblePosition();
            if (firstPosition == ListView.INVALID_POSITION) {
                // ListView does not have any top position, so can't autoscroll.
                return;
            }

            final View firstVisibleView = list.getChildAt(0);
            if (firstVisibleView == null) {
                // ListView does not have any visible views, so can't autoscroll.
                return;
            }

            // Raising the first item's top by the offset scrolls the content by that amount. For
            // example, top -20 with offset 30 gives -50.
            final int top = firstVisibleView.getTop() - scrollOffset;
            list.setSelectionFromTop(firstPosition, top);
        }
    }

    /**
     * Keeps the API 19 calls in their own class, so older platforms never load them.
     */
    @RequiresApi(19)
    public static class ListViewApi19 {
        private ListViewApi19() {
            // This class is not instantiable.
        }

        @DoNotInline
        public static boolean canScrollList(ListView list, int direction) {
            return list.canScrollList(direction);
        }

        @DoNotInline
        public static void scrollListBy(ListView list, int y) {
            list.scrollListBy(y);
        }
    }
}
