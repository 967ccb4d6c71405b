// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: handed the
// view inflated from a picker's own layout, to bind its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
