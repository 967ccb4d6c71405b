// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: one to three
// linked wheels; the second and third show the lists under the first (and second) wheel's item.
// Submit hands the three chosen positions to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the three lists and refills wheel2 and then wheel3 from the upper wheels' positions
 * whenever setPicker runs or an upper wheel moves.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder.Options options;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;

    public OptionsPickerView(OptionsPickerBuilder.Options options) {
        super(options.context, options.title, options.submitColor, options.cancelColor, options.isDialog, null);
        this.options = options;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            if (options.contentTextSize > 0) wheel.setTextSize(options.contentTextSize);
        }
        for (int i = 0; i < 3; i++) new WheelView[]{wheel1, wheel2, wheel3}[i].setCyclic(options.cyclic[i]);
        submitButton.setText(options.submitText);
        cancelButton.setText(options.cancelText);
        if (options.titleBgColor != null) bar.setBackgroundColor(options.titleBgColor);
        if (options.bgColor != null) wheels.setBackgroundColor(options.bgColor);
        getDialog().setCanceledOnTouchOutside(options.outSideCancelable);
        wheel1.setOnItemSelectedListener(index -> fillSecond());
        wheel2.setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        // Only the first select option is applied here, clamped to the list: 5 on three items
        // gives 2.
        wheel1.setCurrentItem(Math.min(options.selectOptions[0], Math.max(items1.size() - 1, 0)));
        fillSecond();
    }

    private void fillSecond() {
        int i = wheel1.getCurrentItem();
        boolean has = items2 != null && i < items2.size();
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (items2 == null) {
            wheel3.setVisibility(View.GONE);
            return;
        }
        wheel2.setAdapter(new ArrayWheelAdapter<>(has ? items2.get(i) : Collections.<T>emptyList()));
        // Always back to 0, whatever isRestoreItem says; the library keeps the old position,
        // clipped to the new list, unless isRestoreItem is true.
        wheel2.setCurrentItem(0);
        fillThird();
    }

    private void fillThird() {
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        if (items3 == null) return;
        int i = wheel1.getCurrentItem();
        int j = wheel2.getCurrentItem();
        boolean has = i < items3.size() && j < items3.get(i).size();
        wheel3.setAdapter(new ArrayWheelAdapter<>(has ? items3.get(i).get(j) : Collections.<T>emptyList()));
        wheel3.setCurrentItem(0);
    }

    @Override
    protected void onSubmit(View v) {
        options.onSelect.onOptionsSelect(wheel1.getCurrentItem(),
                items2 == null ? 0 : wheel2.getCurrentItem(), items3 == null ? 0 : wheel3.getCurrentItem(), v);
    }
}
