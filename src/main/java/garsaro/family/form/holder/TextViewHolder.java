/*
 * Editable text row. The EditText's watcher copies every change into the bound RowItem's value,
 * and setItemData puts the row's name and value on screen. The type given at construction sets the
 * keyboard for number and password rows, and BaseRowAdapter only creates this holder with
 * TYPE_NORMAL.
 */
package garsaro.family.form.holder;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.form.bean.RowItem;

public class TextViewHolder extends BaseRowViewHolder {
    /**
     * Input modes passed to the constructor; only NUMBER and PASSWORD change the input type.
     */
    public static int TYPE_NORMAL = 0;
    public static int TYPE_NUMBER = 1;
    public static int TYPE_PASSWORD = 2;
    public static int TYPE_MULTI2 = 3;
    private int type;
    private TextView row_name;
    private EditText editText;

    public TextViewHolder(View view, int type) {
        super(view);
        editText = view.findViewById(R.id.row_edit);
        row_name = view.findViewById(R.id.row_name);
        this.type = type;
        if (type == TYPE_NUMBER) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == TYPE_PASSWORD) {
            // The password variation takes effect only when combined with TYPE_CLASS_TEXT.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Writes into whichever RowItem is bound now, so edits land in the adapter's list
                // without a separate save.
                itemData.setValue(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setItemData(RowItem data) {
        // super.setItemData has to come first. setText fires the watcher, which then writes into
        // the new row and not the one bound before.
        super.setItemData(data);
        row_name.setText(data.getName()+":");
        editText.setText(data.getValue());
    }

}
