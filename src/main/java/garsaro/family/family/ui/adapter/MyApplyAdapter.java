/*
 * Binds each ServiceApply to a row showing its type, time, status and an action button. Clicks on
 * the button are routed to the adapter's child-click listener through addOnClickListener, and the
 * status text is coloured by its numeric code.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.ServiceApply;

import java.util.List;

public class MyApplyAdapter extends BaseQuickAdapter {
    public MyApplyAdapter(@Nullable List data) {
        super(R.layout.item_my_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindApply(helper, (ServiceApply) item);
    }

    protected void bindApply(BaseViewHolder helper, ServiceApply item) {
        helper.setText(R.id.tv_type_name, item.getTypeName())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_status, item.getStatusName())
                .setText(R.id.tv_button, item.getButtonText())
                .addOnClickListener(R.id.tv_button);
        TextView buttonTv = helper.getView(R.id.tv_button);
        // INVISIBLE keeps the button's space so the row layout does not shift. Both branches are
        // needed because rows are recycled.
        if (TextUtils.isEmpty(item.getButtonText())) {
            buttonTv.setVisibility(View.INVISIBLE);
        } else {
            buttonTv.setVisibility(View.VISIBLE);
        }

        TextView statusTv = helper.getView(R.id.tv_status);
        int status = item.getStatus();
        String color;

        // Only statuses 8 and 16 get the highlight colour; every other code, including unknown
        // ones, gets the default colour.
        if (status == 8 || status == 16) {
            color = "#FFFF443F";
        } else {
            color = "#FF333333";
        }
        statusTv.setTextColor(Color.parseColor(color));
    }
}
