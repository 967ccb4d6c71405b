/*
 * Declares two callbacks: onScrolled takes a position and two offsets, and reset takes nothing.
 */
package unnamed;

public interface ScrollListener {
  void onScrolled(int lastPosition, float positionOffset, float positionOffsetPixels);

  void reset();
}
