/*
 * Binds feed entries whose layout depends on a view type supplied by the ItemViewTypeProvider: one
 * picture, two pictures, three pictures with a count, or a video cover. Each row also shows the
 * author's avatar and name, the creation time, the text, and the like and comment counts, with a
 * like icon chosen by the item's like flag. Taps on the row, the iv_relay icon, the like count and
 * the comment count are each throttled to one per 500 ms. Each tap is posted on the default
 * EventBus, as a SortOrder, PositionedView, Alpha or Radius event carrying the row position, and
 * the actual handling is left to subscribers.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.Models.Alpha;
import garsaro.family.family.common.Models.PositionedView;
import garsaro.family.family.common.Models.Radius;
import garsaro.family.family.common.Models.SortOrder;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicListAdapter extends ClickableRecyclerAdapter<DynamicListBean> {

    public DynamicListAdapter(Context mContext, List<DynamicListBean> data, ItemViewTypeProvider<DynamicListBean> itemViewTypeProvider) {
        super(mContext, data, itemViewTypeProvider);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DynamicListBean item) {

        // All four click streams capture the position passed to this bind, so an event names the
        // row as it was when last bound.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    EventBus.getDefault().post(new SortOrder(position));
                });
        RxView.clicks(holder.findView(R.id.iv_relay))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The clicked icon view is sent along with the position, so a subscriber gets
                    // both the index and the view itself.
                    EventBus.getDefault().post(new PositionedView(position, holder.findView(R.id.iv_relay)));
                });
        RxView.clicks(holder.findView(R.id.tv_admire))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    //列表的赞
                    EventBus.getDefault().post(new Alpha(position));
                });
        RxView.clicks(holder.findView(R.id.tv_comment))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    //列表的评论
                    EventBus.getDefault().post(new Radius(position));
                });

        // The view type decides which image views exist in the layout, so each branch touches only
        // the ids its layout must contain. Type 2 needs at least two entries in the picture list
        // and type 3 at least three, or get throws.
        if (viewType == 1) {
            ImageLoader.loadImageWithDefaults(context, item.getPicture(), (ImageView) holder.findView(R.id.iv_content));

        } else if (viewType == 2) {
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(0), (ImageView) holder.findView(R.id.iv_content_1));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(1), (ImageView) holder.findView(R.id.iv_content_2));

        } else if (viewType == 3) {
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(0), (ImageView) holder.findView(R.id.iv_content_1));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(1), (ImageView) holder.findView(R.id.iv_content_2));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(2), (ImageView) holder.findView(R.id.iv_content_3));
            // Type 3 also shows a picture count, taken from getPictureNum rather than from the
            // size of the list.
            holder.setText(R.id.tv_p, String.valueOf(item.getPictureNum()));
        } else if (viewType == 4) {
            // For type 4 the video string is handed to the image loader for the same iv_content
            // view that type 1 uses.
            ImageLoader.loadImageWithDefaults(context, item.getVideo(), (ImageView) holder.findView(R.id.iv_content));
        }

        // A null avatar falls back to the app logo, which is also used as the placeholder and
        // error image. Without the else branch, a recycled row would keep the previous author's
        // picture.
        if (item.getuImg() != null) {
            ImageLoader.loadImageWithDefaults(context, item.getuImg(), (ImageView) holder.findView(R.id.iv_user));
        } else {
            ImageLoader.loadResourceImage(context, R.mipmap.logo, (ImageView) holder.findView(R.id.iv_user),
                    R.mipmap.logo, R.mipmap.logo);
        }
        holder.setText(R.id.tv_user_name, item.getuName());
        // createTime is formatted with the pattern yyyy-MM-dd HH:mm:ss, to the second.
        holder.setText(R.id.tv_time, DateUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_admire, String.valueOf(item.getLikeNum()));
        // The comment count becomes text by concatenating "", the same result String.valueOf gives
        // for the like count.
        holder.setText(R.id.tv_comment, item.getCommentCount() + "");
        TextView tvDianZan = (TextView) holder.findView(R.id.tv_admire);

        // 代码里的图片尺寸要注意问题, 如要在代码里设置图片大小, 要在设置之前加上图片的bounds
        Drawable drawable;
        // Only 1 shows the pressed like icon; any other value shows the normal one.
        if (item.getIsLike() == 1) {
            drawable = context.getResources().getDrawable(R.mipmap.content_icon_like_pressed);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.content_icon_like_nor);
        }
        // setCompoundDrawables draws a drawable at its own bounds, which are empty for a freshly
        // loaded drawable. The bounds are therefore set to the minimum size first, or the icon
        // would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDianZan.setCompoundDrawables(drawable, null, null, null);
    }
}
