/*
 * Read-only row that shows the name followed by a colon, then the value, both set on each bind.
 */
package garsaro.family.form.holder;

import android.view.View;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.form.bean.RowItem;

public class LableViewHolder extends BaseRowViewHolder {
    private TextView row_name;
    private TextView row_value;

    public LableViewHolder(View itemView) {
        super(itemView);
        row_name =  itemView.findViewById(R.id.row_name);
        row_value =  itemView.findViewById(R.id.row_value);

    }

    @Override
    public void setItemData(RowItem itemData) {
        super.setItemData(itemData);
        row_name.setText(itemData.getName() + ":");
        // A null value shows as empty text, because TextView treats null text as empty.
        row_value.setText(itemData.getValue());
    }



}
