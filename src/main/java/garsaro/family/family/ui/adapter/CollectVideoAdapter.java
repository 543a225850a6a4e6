/*
 * Binds each collected-video entry into a recycler row and wires two throttled click streams onto
 * it. The date, text and cover come from the bean, but the avatar and user name come from the
 * current user API, so every row shows the same signed-in user. Tapping the row opens
 * ExoPlayerActivity with the whole video string. Tapping iv_relay posts the row's position and
 * view on the default EventBus for whichever subscriber handles relaying.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.MyCollectVideoBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.IndexedView;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.util.DateUtils;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CollectVideoAdapter extends ClickableRecyclerAdapter<MyCollectVideoBean> {

    public CollectVideoAdapter(Context context, List<MyCollectVideoBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, MyCollectVideoBean bean) {
        ImageLoader.loadImageWithDefaults(context, ApiFactory.createUserApi().getAvatar(), (ImageView) holder.findView(R.id.iv_user));
        // createTime goes through Long.valueOf before it is formatted as a day, so a value that
        // does not parse as a long throws here.
        holder.setText(R.id.tv_time, DateUtils.formatDate(Long.valueOf(bean.getCreateTime()), "yyyy-MM-dd"));
        holder.setText(R.id.tv_user_name, ApiFactory.createUserApi().getUserName());
        // Content is rendered as HTML, so markup in it becomes styled text rather than literal
        // tags.
        holder.setText(R.id.tv_content, Html.fromHtml(bean.getContent()));
        // iv_collect is always hidden in this list.
        holder.setVisibility(R.id.iv_collect, View.GONE);
        // video is a comma-separated list, and its first entry serves as the cover. An empty value
        // hides iv_content.
        if (!TextUtils.isEmpty((bean.getVideo()))) {
            String[] urls = bean.getVideo().split(",");
            holder.setVisibility(R.id.iv_content, View.VISIBLE);
            // 加载第一张图片作为视频的封面
            ImageLoader.loadImageWithDefaults(context, urls[0], (ImageView) holder.findView(R.id.iv_content));
            LogUtils.error("========长度为=======：" + urls.length);
        } else {
            holder.setVisibility(R.id.iv_content, View.GONE);
        }
        // throttleFirst passes the first click and drops any others within 500 ms, so a double tap
        // starts the player only once.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        Intent intent = new Intent(context, ExoPlayerActivity.class);
                        Bundle bundle = new Bundle();
                        // The raw comma-separated value goes under "videoPath" inside a Bundle,
                        // which is stored as the "bundle" extra, so the player must read it from
                        // that nested Bundle.
                        bundle.putString("videoPath", bean.getVideo());
                        intent.putExtra("bundle", bundle);
                        context.startActivity(intent);

                    }
                });

        RxView.clicks(holder.findView(R.id.iv_relay))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The adapter does not handle relaying itself. It sends the bound position
                        // and the iv_relay view so an EventBus subscriber can look up the entry by
                        // index and use the view.
                        EventBus.getDefault().post(new IndexedView(position, holder.findView(R.id.iv_relay)));
                    }
                });
    }
}
