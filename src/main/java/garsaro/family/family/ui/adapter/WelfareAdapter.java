/*
 * Binds welfare items into item_welfare_center_list rows through BaseQuickAdapter. Each row loads
 * the picture with Glide through a rounded-corners transformation, shows the name, and shows a
 * status that is either a view prompt or a price. It overlays a lock when the user's level is not
 * among those the item is open to. That lock decision is also written back to the bean through
 * setLocked, so click handling can read isLocked for the item as drawn.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.DensityUtils;
import garsaro.family.util.RoundedCornersTransformation;

import java.util.Arrays;
import java.util.List;

public class WelfareAdapter extends BaseQuickAdapter<Welfare, BaseViewHolder> {


    public WelfareAdapter(@Nullable List<Welfare> data) {
        super(R.layout.item_welfare_center_list, data);
    }

    /**
     * Each view's text, color and visibility is set on every call in both branches, so recycled
     * rows carry nothing over.
     */
    protected void bindWelfare(BaseViewHolder holder, Welfare welfare) {
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_name = holder.getView(R.id.tv_name);

        ImageView imageView = holder.getView(R.id.iv_welfare);

        // The radius is 10 dp converted to pixels for the current screen density.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,
                DensityUtils.dpToPx(10.0F));
        transformation.setCorners(false, false, false, false);
        RequestOptions options = RequestOptions.bitmapTransform(transformation);
        Glide.with(mContext).load(welfare.getPicture()).apply(options).into(imageView);


        holder.setText(R.id.tv_name, welfare.getName());
        // An item that is not open for purchase or has no prices shows the green "点击查看" (view)
        // prompt instead of a price.
        if (welfare.getOpenBuy() == 0 || welfare.getPrices().size() == 0) {
            tv_status.setText("点击查看");
            tv_status.setTextColor(Color.parseColor("#4CCFA6"));

        } else if (welfare.getPrices().size() == 1) {
            // A single price is shown with two decimals, so 9.9 becomes "¥9.90".
            tv_status.setText("¥" + String.format("%.2f", welfare.getPrices().get(0).getPrice()));
            tv_status.setTextColor(Color.parseColor("#FF7E00"));
        } else if (welfare.getPrices().size() > 1) {
            // Both bounds start from the first price and the loop scans every price, but only the
            // minimum is shown, followed by "起" (from). Example: prices 30, 12.5 and 20 give
            // "¥12.50 起".
            double minPrice = welfare.getPrices().get(0).getPrice();
            double maxPrice = welfare.getPrices().get(0).getPrice();
            for (Welfare.PricesBean pricesBean : welfare.getPrices()) {
                if (pricesBean.getPrice() < minPrice) {
                    minPrice = pricesBean.getPrice();
                }
                if (pricesBean.getPrice() > maxPrice) {
                    maxPrice = pricesBean.getPrice();
                }
            }

            tv_status.setText("¥" + String.format("%.2f", minPrice) + " 起");
            tv_status.setTextColor(Color.parseColor("#FF7E00"));
        }

        // Content type 3 hides both the name and the status, leaving only the picture.
        if (welfare.getContentType() == 3) {
            tv_status.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
        } else {

            tv_status.setVisibility(View.VISIBLE);
            tv_name.setVisibility(View.VISIBLE);
        }

        View viewShadow = holder.getView(R.id.view_shadow);
        View viewLock = holder.getView(R.id.view_lock);

        // locked when the welfare is only open to other user levels
        if (!TextUtils.isEmpty(welfare.getOpenTo()) && !Arrays.asList(welfare.getOpenTo().split(",")).contains(
                ApiFactory.createUserApi().getUserLevel())) {
            // Example: with openTo "2,3", a user level of "3" stays unlocked and a level of "1"
            // locks. An empty openTo never locks.
            viewShadow.setVisibility(View.VISIBLE);
            viewLock.setVisibility(View.VISIBLE);

            // This flag is rewritten on every bind, so it follows the current user's level
            // whenever the row is drawn.
            welfare.setLocked(true);
        } else {
            viewShadow.setVisibility(View.GONE);
            viewLock.setVisibility(View.GONE);


            welfare.setLocked(false);
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Welfare item) {
        bindWelfare(helper, item);


    }
}
