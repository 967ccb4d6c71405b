/*
 * Callback interface that receives a popup view together with an integer position.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupSelectListener {
    void onSelect(BasePopupView popupView, int position);
}
