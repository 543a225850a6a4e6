/*
 * Binds a feed post row: the author's avatar and name, the date, HTML content, the first attached
 * picture and a collect icon. Taps are throttled to one per 500 ms. A row tap opens
 * DetailVideoActivity with the post. Taps on the collect and relay icons post EventBus events
 * carrying the row position for a subscriber to handle, and the adapter itself changes no data.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.detailvideo.DetailVideoActivity;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicListAdapter3 extends ClickableRecyclerAdapter<DynamicListBean> {

    public DynamicListAdapter3(Context context, List<DynamicListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, DynamicListBean data) {
        (data.getuImg()==null? Glide.with(context).load(R.mipmap.logo) : Glide.with(context).load(data.getuImg())).into((ImageView) holder.findView(R.id.iv_user));
        // A null name shows the placeholder 暂无昵称 ("no nickname yet").
        holder.setText(R.id.tv_user_name,data.getuName()==null?"暂无昵称":data.getuName());
        // Only the date is shown, formatted as yyyy-MM-dd.
        holder.setText(R.id.tv_time, DateUtils.formatDate(data.getCreateTime(), "yyyy-MM-dd"));
        // Content is parsed as HTML, so tags in it render as formatting rather than as text.
        holder.setText(R.id.tv_content, Html.fromHtml(data.getContent()));
        // picture is a comma-separated URL list, and only the first URL is loaded. When it is null
        // or empty, the image view is cleared.
        if(!TextUtils.isEmpty(data.getPicture())){
            String[] urls=data.getPicture().split(",");
            // e.g. picture "a.jpg,b.jpg" splits into two URLs, loads only a.jpg and logs length 2.
            ImageLoader.loadImageWithDefaults(context,urls[0],(ImageView) holder.findView(R.id.iv_content));
            LogUtils.error("========长度为=======："+urls.length);
        }else{
            // Loading a null String through Glide clears the image left from the view's earlier
            // bind.
            Glide.with(context).load((String) null).into((ImageView) holder.findView(R.id.iv_content));
        }

        // isCollection 1 selects the collected icon. Any other value selects the uncollected one.
        holder.setImageResource(R.id.iv_collect,data.getIsCollection()==1? R.mipmap.tab_icon_collects:R.mipmap.tab_icon_collect);
        // The bundle holds the video path and the whole bean. putSerializable requires
        // DynamicListBean to be Serializable.
        RxView.clicks(holder.getItemView()).throttleFirst(500,TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            Intent intent = new Intent(context, DetailVideoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", data.getVideo());
            bundle.putSerializable("bean", data);
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        });
        // Posts the bind-time position and current isCollection value. This adapter does not flip
        // the flag or redraw the icon itself.
        RxView.clicks(holder.findView(R.id.iv_collect)).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            EventBus.getDefault().post(new Models.Bounds(position,data.getIsCollection()));
        });
        // Posts the position together with the relay icon's view.
        RxView.clicks(holder.findView(R.id.iv_relay)).throttleFirst(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            EventBus.getDefault().post(new Models.GravityView(position,holder.findView(R.id.iv_relay)));
        });


    }

}
