/*
 * Binds feed items to rows whose layout comes from the ItemViewTypeProvider given to the
 * constructor. View types 1 to 4 fill one, two or three picture slots or a video image, and after
 * that every row gets an avatar, a name, a time, text, like and comment counts, and a like icon.
 * Taps on the row and on iv_relay, tv_admire and tv_comment do no work here. Each is throttled and
 * turned into an EventBus post that carries the adapter position, so whichever subscriber receives
 * Models.Quality, TaggedView, ColumnHolder or RowHolder decides what the tap does.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.Models;
import garsaro.family.util.DateUtils;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class DynamicListAdapter2 extends ClickableRecyclerAdapter<DynamicListBean> {

    public DynamicListAdapter2(Context context, List<DynamicListBean> mData, ItemViewTypeProvider<DynamicListBean> itemViewTypeDelegate) {
        super(context, mData, itemViewTypeDelegate);
    }

    @Override
    public void convert(int viewType, final BaseViewHolder2 holder, final int position, final DynamicListBean item) {
        // Each click stream passes only the first click in any 500 ms window, so a double tap
        // posts one event. observeOn puts the EventBus post on the main thread. The events carry
        // the position captured at bind time, not the item, so the subscriber must look the item
        // up itself.
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    EventBus.getDefault().post(new Models.Quality(position));
                });
        RxView.clicks(holder.findView(R.id.iv_relay)).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // TaggedView carries the iv_relay view along with the position, so the
                    // receiver gets the tapped view itself.
                    EventBus.getDefault().post(new Models.TaggedView(position, holder.findView(R.id.iv_relay)));
                });
        RxView.clicks(holder.findView(R.id.tv_admire)).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    EventBus.getDefault().post(new Models.ColumnHolder(position));
                });
        RxView.clicks(holder.findView(R.id.tv_comment)).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    EventBus.getDefault().post(new Models.RowHolder(position));
                });
        // viewType must match the inflated layout, because each branch looks up ids that only that
        // layout has. Types 2 and 3 read fixed indexes from getPictureList(), so the list needs at
        // least 2 or 3 entries, or get() throws IndexOutOfBoundsException.
        if (viewType == 1) {//单图动态
            ImageLoader.loadImageWithDefaults(context, item.getPicture(), (ImageView) holder.findView(R.id.iv_content));
        } else if (viewType == 2) {//二图动态
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(0), (ImageView) holder.findView(R.id.iv_content_1));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(1), (ImageView) holder.findView(R.id.iv_content_2));
        } else if (viewType == 3) {//三图动态
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(0), (ImageView) holder.findView(R.id.iv_content_1));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(1), (ImageView) holder.findView(R.id.iv_content_2));
            ImageLoader.loadImageWithDefaults(context, item.getPictureList().get(2), (ImageView) holder.findView(R.id.iv_content_3));
            // Appending "" turns the count into a String before it reaches setText, so 5 becomes
            // "5".
            holder.setText(R.id.tv_p, item.getPictureNum() + "");
        } else if (viewType == 4) {//视频动态
            LogUtils.error("============视频地址=====发现=======" + item.getVideo());
            // For video rows the video address goes through the same image loader into iv_content,
            // and the address is logged first.
            ImageLoader.loadImageWithDefaults(context, item.getVideo(), (ImageView) holder.findView(R.id.iv_content));
        }
        // Only null falls back to the bundled logo, which is also passed as the placeholder and
        // error image. An empty string still goes to the URL loader.
        if (item.getuImg() != null) {
            ImageLoader.loadImageWithDefaults(context, item.getuImg(), (ImageView) holder.findView(R.id.iv_user));
        } else {
            ImageLoader.loadResourceImage(context, R.mipmap.logo
                    , (ImageView) holder.findView(R.id.iv_user)
                    , R.mipmap.logo, R.mipmap.logo);
        }
        holder.setText(R.id.tv_user_name, item.getuName());
        holder.setText(R.id.tv_time, DateUtils.formatDate(Long.valueOf(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_admire, item.getLikeNum() + "");
        holder.setText(R.id.tv_comment, item.getCommentCount() + "");
        TextView textView=(TextView) holder.findView(R.id.tv_admire);
        // An isLike of 1 selects the pressed icon, and any other value selects the normal one.
        // Both branches set an icon, so a recycled row never keeps the previous item's state.
        if(item.getIsLike()==1){
            DrawableUtil.setDrawable(context,R.mipmap.content_icon_like_pressed,textView);
        }else{
            DrawableUtil.setDrawable(context,R.mipmap.content_icon_like_nor,textView);
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder2 holder, final int position) {
        super.bindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every bind goes through bindViewHolder to the base class. The cast assumes the holders are
        // BaseViewHolder2.
        bindViewHolder((BaseViewHolder2) holder, position);
    }
}
