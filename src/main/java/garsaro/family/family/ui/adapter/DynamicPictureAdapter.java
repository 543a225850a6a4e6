/*
 * Binds the grid cell for a picture post the same way as the material list. A square cover half
 * the display width less 10 dp wide shows the first address of the comma-separated picture field,
 * followed by title and date. A tap, throttled to one per 500 ms, starts DetailFengCaiActivity
 * with the raw picture, title and content extras.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.ui.activity.detailfengcai.DetailFengCaiActivity;
import garsaro.family.util.DensityUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class DynamicPictureAdapter extends ClickableRecyclerAdapter<DynamicListBean> {
    public DynamicPictureAdapter(Context context, List<DynamicListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, DynamicListBean item) {
        // tv_p is always hidden in this grid.
        holder.findView(R.id.tv_p).setVisibility(View.GONE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View coverView = holder.findView(R.id.iv_shipin01);
        // The side length is integer pixels. Example: 720 px at density 2 gives 360 − 20 = 340 px.
        int width = wm.getDefaultDisplay().getWidth() / 2 - DensityUtil.dp2px(context, 10);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width,
                width);
        coverView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getPicture())) {
            // Example: "a,b,c" gives strs[0] = "a". A value with no comma yields the whole string
            // as its only element.
            String[] strs = item.getPicture().split(",");
            com.bumptech.glide.Glide.with(context).load(strs[0])
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        } else {
            // Loading null into the view clears it, so a recycled cell does not keep the previous
            // post's cover.
            com.bumptech.glide.Glide.with(context).load((String) null)
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        }
        holder.setText(R.id.tv_shipin_title01, item.getTitle());
        // The stored creation time is shown as year-month-day.
        holder.setText(R.id.tv_shipin_time01, DateUtils.formatDate(
                Long.valueOf(item.getCreateTime()), "yyyy-MM-dd"));
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, DetailFengCaiActivity.class);
                    // The picture extra keeps every address, commas included.
                    intent.putExtra("picture", item.getPicture());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("content", item.getContent());
                    context.startActivity(intent);
                });
    }
}
