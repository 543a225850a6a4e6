/*
 * Shows shopping cart rows with a picture, name, price, quantity and checkbox, and keeps a running
 * total for the checked rows. After any checkbox change or quantity step, calculateTotal
 * recomputes the total over all rows and rebuilds selectedIds. The new total is then posted on the
 * EventBus as an AmountHolder. The checked flag and the quantity are stored in each
 * ShopCartListBean, so a rebind restores them.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.common.Models.AmountHolder;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PreciseMath;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class ShopCartAdapter extends ClickableRecyclerAdapter<ShopCartListBean> {
    /**
     * Comma-terminated ids of the checked rows, rebuilt by every calculateTotal call; it is empty
     * when nothing is checked.
     */
    public String selectedIds = "";
    public ShopCartAdapter(Context mContext, List<ShopCartListBean> mData, int layoutResId) {
        super(mContext, mData, layoutResId);
    }

    /**
     * Only checked rows count. Each adds PreciseMath.multiply of price and number to the total.
     * Each checked id is also appended to selectedIds with a trailing comma, so ids 3 and 7 append
     * "3,7,".
     */
    private Double calculateTotal() {
        Double total = 0.0;
        // Reset first so that a row unchecked since the last call drops out of the list.
        selectedIds = "";
        for (ShopCartListBean datum : getData()) {
            if (datum.isChecked()) {
                total = PreciseMath.add(total, PreciseMath.multiply(datum.getGoodsPrice(), datum.getNumber()));
                selectedIds += datum.getId() + ",";
            }
        }
        return total;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, ShopCartListBean data) {
        String pictures = data.getGoodsPicture();
        String[] split = pictures.split(",");

        // Only the first entry of the comma-separated picture string is shown.
        Glide.with(context).load(split[0]).into((ImageView) holder.findView(R.id.iv_goods));

        holder.setText(R.id.tv_goods_name, data.getGoodsName());
        holder.setText(R.id.tv_goods_depict, data.getGoodsTitle());
        holder.setText(R.id.tv_price,"¥ "+ data.getGoodsPrice());
        holder.setText(R.id.tv_goods_count, data.getNumber() + "");

        String specification ="";
        // A null or empty specification shows a fixed placeholder label.
        if (data.getGoodsSpecification() == null || "".equals(data.getGoodsSpecification())) {
            specification = "无规格";
        } else {
            specification = data.getGoodsSpecification();
        }

        holder.setText(R.id.tv_goodsSpecification, specification);

        ((CheckBox) holder.findView(R.id.ck_check)).setOnCheckedChangeListener(null);
        // The old listener was cleared just before, so setting the checkbox for a recycled row
        // does not fire the previous row's listener and post a total.
        if(data.isChecked()){
            holder.setChecked(R.id.ck_check, true);
        }else{
            holder.setChecked(R.id.ck_check, false);
        }

        CheckBox ckCheck = holder.findView(R.id.ck_check);
        // The new listener writes the state back to the bean and posts a total recomputed over
        // every checked row, not just this one.
        ckCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            boolean flag = false;
            if (isChecked) {
                LogUtils.error("设置了 选中：" + position);
                flag = true;
            } else {
                LogUtils.error("设置了 不选中：" + position);
                flag = false;
            }
            data.setChecked(flag);
            EventBus.getDefault().post(new AmountHolder(calculateTotal()));
        });


        RxView.clicks(holder.findView(R.id.iv_reduce_count))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // At 1 the minus tap does nothing. From 3, a tap shows and stores 2 and then
                    // posts the new total.
                    if (data.getNumber() != 1) {
                        holder.setText(R.id.tv_goods_count,data.getNumber()-1+"");
                        data.setNumber(data.getNumber()-1);
                        if(data.getNumber()==0){
                            remove(position);
                        }
                        EventBus.getDefault().post(new AmountHolder(calculateTotal()));
                    }
                });
        RxView.clicks(holder.findView(R.id.iv_add_count))
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The plus tap has no upper limit in this code. From 2, a tap shows and stores
                    // 3 and then posts the new total.
                    holder.setText(R.id.tv_goods_count,data.getNumber()+1+"");
                    data.setNumber(data.getNumber()+1);
                    EventBus.getDefault().post(new AmountHolder(calculateTotal()));
                });
    }
}
