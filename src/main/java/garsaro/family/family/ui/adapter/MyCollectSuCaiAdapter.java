/*
 * Binds one collected item per row of a clickable recycler list. Avatar and user name come from
 * the user API for every row, while the date, HTML content and pictures come from the item itself.
 * The item view type decides how many picture slots are filled: type 0 hides the single image,
 * type 1 fills one slot, type 2 fills two, and type 3 fills three and adds a count badge. Clicks
 * on the row and on the relay icon are throttled, then posted to the default EventBus with the
 * bound position, for a subscriber elsewhere to handle.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.MyCollectSuCaiBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class MyCollectSuCaiAdapter extends ClickableRecyclerAdapter<MyCollectSuCaiBean> {

    public MyCollectSuCaiAdapter(Context context, List<MyCollectSuCaiBean> datas, ItemViewTypeProvider<MyCollectSuCaiBean> provider) {
        super(context, datas, provider);
    }

    @Override
    public void convert(int itemViewType, BaseViewHolder2 holder, int position, MyCollectSuCaiBean item) {
        // The avatar and the name below are read from the user API rather than from the item, so
        // every row shows the same user.
        ImageLoader.loadImageWithDefaults(context, ApiFactory.createUserApi().getAvatar(), (ImageView) holder.findView(R.id.iv_user));
        holder.setText(R.id.tv_time, DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd"));// 时间
        holder.setText(R.id.tv_user_name, ApiFactory.createUserApi().getUserName());
        // The content is parsed as HTML, so tags in it render as styling instead of appearing as
        // text.
        holder.setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        // The collect icon is always hidden in this list, whatever the item holds.
        holder.setVisibility(R.id.iv_collect, View.GONE);

        // Pictures arrive as one comma-separated string of URLs. With a null or empty string
        // nothing is loaded, but the visibility switch below still runs.
        if (!TextUtils.isEmpty(item.getPicture())) {
            String[] urlArr = item.getPicture().split(",");
            switch (itemViewType) {
                case 1:
                    ImageLoader.loadImageWithDefaults(context, urlArr[0], (ImageView) holder.findView(R.id.iv_content));
                    break;
                case 2:
                    ImageLoader.loadImageWithDefaults(context, urlArr[0], (ImageView) holder.findView(R.id.iv_content_1));
                    ImageLoader.loadImageWithDefaults(context, urlArr[1], (ImageView) holder.findView(R.id.iv_content_2));
                    break;
                case 3:
                    ImageLoader.loadImageWithDefaults(context, urlArr[0], (ImageView) holder.findView(R.id.iv_content_1));
                    ImageLoader.loadImageWithDefaults(context, urlArr[1], (ImageView) holder.findView(R.id.iv_content_2));
                    ImageLoader.loadImageWithDefaults(context, urlArr[2], (ImageView) holder.findView(R.id.iv_content_3));
                    // Only three thumbnails fit. With more URLs the badge shows the total count,
                    // e.g. five URLs load the first three and the badge shows "5".
                    if (urlArr.length > 3) {
                        holder.setVisibility(R.id.tv_p, View.VISIBLE);
                        holder.setText(R.id.tv_p, urlArr.length + "");
                    } else {
                        holder.setVisibility(R.id.tv_p, View.INVISIBLE);
                    }
                    break;
            }
        }
        // Visibility is set apart from loading, so a recycled holder of type 0 or 1 doesn't keep
        // an image or badge left over from an earlier bind. Types 2 and 3 keep whatever their
        // layouts declare.
        switch (itemViewType) {
            case 0:
                holder.setVisibility(R.id.iv_content, View.GONE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);
                break;
            case 1:
                holder.setVisibility(R.id.iv_content, View.VISIBLE);
                holder.findView(R.id.tv_p).setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap posts
        // one event. The event carries the position captured at this bind.
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            EventBus.getDefault().post(new Models.TypeHolder(position));
        });
        RxView.clicks(holder.findView(R.id.iv_relay)).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            EventBus.getDefault().post(new Models.ResViewHolder(position, holder.findView(R.id.iv_relay)));
        });
    }
}
