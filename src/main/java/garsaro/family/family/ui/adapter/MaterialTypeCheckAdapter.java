/*
 * Shows material types as toggle buttons, any number of which can be checked at once. Each bind
 * draws the checked or unchecked background and text colour from the bean's checked flag. A
 * throttled tap flips that flag, redraws the button and refreshes the list, so the checked state
 * lives in the beans rather than in the views.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MaterialTypeBean;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class MaterialTypeCheckAdapter extends ClickableRecyclerAdapter<MaterialTypeBean> {


    public MaterialTypeCheckAdapter(Context mContext, List<MaterialTypeBean> mData, int layoutResId) {
        super(mContext, mData, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MaterialTypeBean data) {
        TextView toggleButton = holder.findView(R.id.btn_yes);
        toggleButton.setText(data.getName());

        // Each colour pairs with its background drawable; a bind and a tap both set the same pair
        // for a given state.
        if(data.isChecked()){
            toggleButton.setBackgroundResource(R.drawable.check_true);
            toggleButton.setTextColor(Color.parseColor("#51D1CC"));

        }else{
            toggleButton.setBackgroundResource(R.drawable.check_false);
            toggleButton.setTextColor(Color.parseColor("#C0C0C0"));
        }

        // throttleFirst stops a double tap within 500 ms from toggling twice. A new subscription
        // is added on each bind.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    boolean flag = false;
                    if(data.isChecked()){
                        data.setChecked(flag);
                        toggleButton.setBackgroundResource(R.drawable.check_false);
                        toggleButton.setTextColor(Color.parseColor("#C0C0C0"));
                    }else{
                        flag=true;
                        data.setChecked(flag);
                        toggleButton.setBackgroundResource(R.drawable.check_true);
                        toggleButton.setTextColor(Color.parseColor("#51D1CC"));
                    }
                    // The whole list is rebound after the flag changes, which redraws this button
                    // again from its bean.
                    notifyDataSetChanged();
                });
    }
}
