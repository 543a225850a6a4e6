/*
 * Binds junior member rows with an avatar, name, number of courses studied and a submission-count
 * badge, plus a top divider on the first row only. A row tap, throttled to one per 500 ms, posts
 * an IndexHolder with the bind-time position on the default EventBus, leaving the response to its
 * subscriber.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jakewharton.rxbinding.view.RxView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.JuniorChengYuanBean;
import garsaro.family.family.common.Models.IndexHolder;
import garsaro.family.util.ImageLoader;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class JuniorMemberAdapter extends ClickableRecyclerAdapter<JuniorChengYuanBean> {

    public JuniorMemberAdapter(Context mContext, List<JuniorChengYuanBean> data, int layoutResId) {
        super(mContext, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, JuniorChengYuanBean item) {

        // A missing head image falls back to the logo resource, which also serves as the
        // placeholder and error image.
        if (item.getJuniorMembers().getHeadImg() != null) {
            ImageLoader.loadImageWithDefaults(context, item.getJuniorMembers().getHeadImg(), (ImageView) holder.findView(R.id.iv_icon));
        } else {
            ImageLoader.loadResourceImage(context, R.mipmap.logo, (ImageView) holder.findView(R.id.iv_icon),
                    R.mipmap.logo, R.mipmap.logo);
        }


        holder.setText(R.id.tv_user, item.getJuniorMembers().getName());
        holder.setText(R.id.tv_progress, "已学"+item.getJuniorMembers().getTotalStudyNum() + "门课程");
        // The count arrives as a String, so "0" is matched as text and hides the badge; the count
        // must not be null, since equals is called on it. Any other value, even "00", is shown as
        // is.
        if (item.getJuniorMembers().getSubmitCount().equals("0")) {
            holder.findView(R.id.tv_number).setVisibility(View.GONE);
        }else {
            holder.findView(R.id.tv_number).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_number, item.getJuniorMembers().getSubmitCount());
        }
        // Both branches are needed because rows are recycled: a row first bound at position 0
        // would otherwise keep its top line when reused further down.
        if(position == 0){
            holder.setVisibility(R.id.view_line_top,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.view_line_top,View.GONE);
        }
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    EventBus.getDefault().post(new IndexHolder(position));
                });
    }
}
