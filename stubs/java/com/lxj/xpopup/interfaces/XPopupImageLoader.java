// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: how the image viewer gets its
// picture into its ImageView.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object url, ImageView imageView);
}
