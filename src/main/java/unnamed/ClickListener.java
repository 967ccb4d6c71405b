package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanrivia.chargingpile.utils.NoDoubleClickListener;

/**
 * A click listener that drops repeated clicks (see NoDoubleClickListener). Callers override the one
 * callback they need: onSingleClick, onViewClick, onClicked or onViewClicked.
 */
public abstract class ClickListener extends NoDoubleClickListener {

    @Override
    protected void onNoDoubleClick(@NonNull View v) {
        onSingleClick(v);
        onViewClick(v);
        onClicked(v);
        onViewClicked(v);
    }

    public void onSingleClick(@NonNull View v) {
    }

    public void onViewClick(@NonNull View v) {
    }

    public void onClicked(@NonNull View v) {
    }

    public void onViewClicked(@NonNull View v) {
    }
}
