/*
 * Choice row that shows the name and the chosen value, and on tap opens a TabPickerDialog built
 * from the row's comma-separated options. The dialog reports the pick through onSelected, which
 * updates both the shown text and the RowItem value. Every bind rebuilds the option list and the
 * dialog for the newly bound row.
 */
package garsaro.family.form.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.bean.Tab;
import garsaro.family.form.adpter.BaseRowAdapter;
import garsaro.family.form.bean.RowItem;
import garsaro.family.widget.TabPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视图，可以选择
 */
public class SelectViewHolder extends BaseRowViewHolder implements View.OnClickListener , TabPickerDialog.TabSelectListener{
    private TextView row_name;
    private TextView row_select_value;
    private BaseRowAdapter adapter;
    private TabPickerDialog pickerDialog;
    /**
     * Reused across binds and refilled on each one.
     */
    private List<Tab> tabs  = new ArrayList<>();

    public SelectViewHolder(View view, BaseRowAdapter adapter) {
        super(view);
        this.adapter = adapter;
        row_name = view.findViewById(R.id.row_name);
        row_select_value = view.findViewById(R.id.row_select_value);
        row_select_value.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.row_select_value: {
                // pickerDialog is built in setItemData, which onBindViewHolder runs before the row
                // can be tapped.
                pickerDialog.show();
                break;
            }
        }
    }

    @Override
    public void onSelected(@NonNull Tab tab) {
        row_select_value.setText(tab.getName());
        // The chosen tab's name, not an id, becomes the value.
        getItemData().setValue(tab.getName());
    }

    @Override
    public void setItemData(RowItem data) {
        super.setItemData(data);
        row_name.setText(data.getName() + ":");
        if (TextUtils.isEmpty(data.getValue())) {
            // The text is cleared as well as hinted, so a recycled row does not keep the previous
            // row's choice.
            row_select_value.setText("");
            row_select_value.setHint("请选择");
        }else {
            row_select_value.setText(data.getValue());
        }
        // 重新绑定时清掉上一次的选项
        tabs.clear();
        // options must not be null here. "A,B" gives tabs A and B, and an empty string gives one
        // tab with an empty name because split returns [""].
        String[] options = data.getOptions().split(",");
        for (String option : options) {
            tabs.add(new Tab(option));
        }
        // A new dialog on each bind keeps it tied to this row's options and title.
        pickerDialog = new TabPickerDialog(adapter.getContext(), this).buildWithTabs(tabs,data.getName());
    }

}
