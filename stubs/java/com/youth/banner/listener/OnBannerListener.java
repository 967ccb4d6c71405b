// Stand-in for the Banner library 1.x (com.youth.banner), which is not served from a registry
// (only 2.x, with another API, is).
// Told the position of a banner page that was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
