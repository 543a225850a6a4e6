/*
 * Binds a two-column grid cell for a material post: a square cover, a title and a creation date.
 * The cover's side is half the display width less 10 dp, and it shows the first address in the
 * comma-separated picture field. A throttled tap opens DetailSuCaiActivity with the raw picture,
 * title and content strings as intent extras.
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
import garsaro.family.family.ui.activity.detailsucai.DetailSuCaiActivity;
import garsaro.family.util.DensityUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class DynamicMaterialAdapter extends ClickableRecyclerAdapter<DynamicListBean> {
    public DynamicMaterialAdapter(Context context, List<DynamicListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, DynamicListBean item) {
        // tv_p is hidden on every bind, so this grid never shows it.
        holder.findView(R.id.tv_p).setVisibility(View.GONE);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View coverView = holder.findView(R.id.iv_shipin01);
        // Example: a 1080 px wide display at density 3 gives 1080 / 2 − 30 = 510, so the cover is
        // 510 × 510 px.
        int width = wm.getDefaultDisplay().getWidth() / 2 - DensityUtil.dp2px(context, 10);
        // A fresh RelativeLayout.LayoutParams carries no rules or margins, so any positioning set
        // in the XML for iv_shipin01 is replaced.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width,
                width);
        coverView.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(item.getPicture())) {
            // Only the first address becomes the cover. An empty or null picture clears the cover.
            String[] strs = item.getPicture().split(",");
            com.bumptech.glide.Glide.with(context).load(strs[0])
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        } else {
            com.bumptech.glide.Glide.with(context).load((String) null)
                    .into((ImageView) holder.findView(R.id.iv_shipin01));
        }
        holder.setText(R.id.tv_shipin_title01, item.getTitle());
        // The creation time is converted to a Long and printed with day precision only.
        holder.setText(R.id.tv_shipin_time01, DateUtils.formatDate(
                Long.valueOf(item.getCreateTime()), "yyyy-MM-dd"));
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, DetailSuCaiActivity.class);
                    // The whole comma-separated picture string is passed, not only the cover
                    // address, so the detail screen can reach every image.
                    intent.putExtra("picture", item.getPicture());
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("content", item.getContent());
                    context.startActivity(intent);
                });
    }
}
