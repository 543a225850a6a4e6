// Stands in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.OptionsPickerView): one to three
// linked wheels; the second and third list the children of the item chosen before them.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.outSideCancelable, builder.bgColor);
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        // Each call adds new wheels beside any already there in this stub, while the library keeps
        // its three wheels and a later setPicker only replaces their items.
        for (int i = 0; i < count; i++) {
            wheels[i] = addWheel(false);
            wheels[i].setOnValueChangedListener((w, old, value) -> refill());
        }
        fill(wheels[0], options1);
        refill();
    }

    private void refill() {
        int first = wheels[0].getValue();
        if (wheels[1] != null) fill(wheels[1], options2.size() > first ? options2.get(first) : null);
        if (wheels[2] != null) fill(wheels[2], options3.size() > first && options3.get(first).size() > wheels[1].getValue() ? options3.get(first).get(wheels[1].getValue()) : null);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(1, n)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    @Override
    public void returnData() {
        builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1] == null ? 0 : wheels[1].getValue(),
                wheels[2] == null ? 0 : wheels[2].getValue(), null);
    }
}
