// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: loads an image viewer's picture.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
