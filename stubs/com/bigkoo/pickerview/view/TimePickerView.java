// Stands in for Android-PickerView 4.1 (com.bigkoo.pickerview.view.TimePickerView): wheels for the
// date and time fields the type asks for, within the range; reports the chosen date.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder builder;
    private final Calendar date;
    private final int day;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.outSideCancelable, builder.bgColor);
        this.builder = builder;
        date = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        day = date.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) continue;
            int f = FIELDS[i];
            NumberPicker w = wheels[i] = addWheel(builder.cyclic);
            int offset = f == Calendar.MONTH ? 1 : 0;
            w.setMinValue(f == Calendar.YEAR && builder.start != null ? builder.start.get(f) : date.getActualMinimum(f) + offset);
            w.setMaxValue(f == Calendar.YEAR && builder.end != null ? builder.end.get(f) : f == Calendar.DAY_OF_MONTH ? 31 : date.getActualMaximum(f) + offset);
            w.setWrapSelectorWheel(builder.cyclic);
            String label = builder.labels[i] == null ? "" : builder.labels[i];
            w.setFormatter(v -> v + label);
            w.setValue(date.get(f) + offset);
            w.setOnValueChangedListener((p, old, value) -> read());
        }
        read();
    }

    /** Takes the wheels into the date, keeping the day within its month. */
    private Calendar read() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) date.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        int days = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) wheels[2].setMaxValue(days);
        date.set(Calendar.DAY_OF_MONTH, wheels[2] != null ? wheels[2].getValue() : Math.min(day, days));
        return date;
    }

    @Override
    public void returnData() {
        Calendar c = read();
        // Only the year wheel keeps to the range in this stub, so the result is clamped to the
        // range afterwards; the library also narrows the month and day wheels at the range's ends.
        if (builder.start != null && c.before(builder.start)) c = builder.start;
        if (builder.end != null && c.after(builder.end)) c = builder.end;
        builder.listener.onTimeSelect(c.getTime(), null);
    }
}
