/*
 * Binds a grid cell for a video post: a square cover half the display width less 10 dp, built from
 * the first address in the comma-separated picture field, plus title and date. Each bind logs the
 * video address at error level. A throttled tap starts DetailVideoActivity. The video path and the
 * whole bean go inside a Bundle, which is stored under the extra key "bundle".
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.ui.activity.detailvideo.DetailVideoActivity;
import garsaro.family.util.DensityUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class DynamicVideoAdapter extends ClickableRecyclerAdapter<DynamicListBean> {
    public DynamicVideoAdapter(Context context, List<DynamicListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, DynamicListBean item) {
        // Unlike the picture and material grids, this one leaves tv_p as laid out.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View coverView = holder.findView(R.id.iv_shipin01);
        // Example: a 1440 px display at density 4 gives 720 − 40 = 680 px for each side of the
        // cover.
        int width = wm.getDefaultDisplay().getWidth() / 2 - DensityUtil.dp2px(context, 10);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width,
                width);
        coverView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getPicture())) {
            String[] strs = item.getPicture().split(",");
            com.bumptech.glide.Glide.with(context).load(strs[0])
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        } else {
            // A null load clears the recycled cover when the post has no picture.
            com.bumptech.glide.Glide.with(context).load((String) null)
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        }
        // This runs on every bind, so scrolling logs the same address again each time a cell
        // reappears.
        LogUtils.error("============视频地址=====首页=======" + item.getVideo());
        holder.setText(R.id.tv_shipin_title01, item.getTitle());
        holder.setText(R.id.tv_shipin_time01, DateUtils.formatDate(
                Long.valueOf(item.getCreateTime()), "yyyy-MM-dd"));
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, DetailVideoActivity.class);
                    // The receiving activity must first read the Bundle stored under "bundle" and
                    // then take videoPath and bean from it; they are not top-level extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPath", item.getVideo());
                    // putSerializable only accepts a Serializable type, so DynamicListBean must
                    // implement it.
                    bundle.putSerializable("bean", item);
                    intent.putExtra("bundle", bundle);
                    context.startActivity(intent);
                });

    }
}
