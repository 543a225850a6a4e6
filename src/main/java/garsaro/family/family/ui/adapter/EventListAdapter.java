/*
 * Binds SlideShowBean rows with a formatted creation time, title, subtitle and picture, and shows
 * a shadow and an overlay label only for items whose status is 4.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.util.DateUtil;
import garsaro.family.util.ImageLoader;

import java.util.List;

public class EventListAdapter extends BaseQuickAdapter {

    public EventListAdapter(@Nullable List data) {
        super(R.layout.item_event_list, data);
    }

    protected void bindItem(BaseViewHolder helper, SlideShowBean item) {
        helper.setText(R.id.tv_time, DateUtil.formatMessageTime(item.getCreatedAt()))
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_sub_title, item.getSubTitle());

        ImageView image = helper.getView(R.id.iv_image);
        View shadow = helper.getView(R.id.shadow);
        TextView tv_over = helper.getView(R.id.tv_over);
        // Visibility resets to GONE on each bind, so a recycled row that showed the overlay hides
        // it again for any status other than 4.
        int visibility = View.GONE;
        if (item.getStatus() == 4){
            visibility = View.VISIBLE;
        }
        shadow.setVisibility(visibility);
        tv_over.setVisibility(visibility);

        // Picture loading and its defaults are left to the shared ImageLoader helper.
        ImageLoader.loadImageWithDefaults(mContext, item.getPicture(), image);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SlideShowBean) item);
    }
}
