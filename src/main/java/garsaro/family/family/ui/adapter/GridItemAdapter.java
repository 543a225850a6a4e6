/*
 * Binds GridItem tiles with an icon, a name and an unread badge whose form depends on the tile's
 * name.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.GridItem;

import java.util.List;

public class GridItemAdapter extends BaseQuickAdapter {

    public GridItemAdapter(@Nullable List data) {
        super(R.layout.item_grid, data);
    }

    protected void bindItem(BaseViewHolder helper, GridItem item) {
        ImageView iv_drawable = helper.getView(R.id.iv_drawable);
        iv_drawable.setImageResource(item.getDrawable());
        helper.setText(R.id.tv_name, item.getName());
        TextView unread_2 = helper.getView(R.id.unread_2);

        // Matches by exact name. The first fixed name shows the badge as a plain marker whenever
        // it is unread, without setting its text. The second shows the unread count only when
        // unread. Any other tile, or a read second tile, hides the badge.
        if (item.getName().equals("小鹿管家")){
            if(item.isUnread()){
                unread_2.setVisibility(View.VISIBLE);
            }else{
                unread_2.setVisibility(View.GONE);
            }
        }else if (item.getName().equals("在线客服") && item.isUnread()){
            unread_2.setText(""+item.getUnreadCount());
            unread_2.setVisibility(View.VISIBLE);
        }else{
            unread_2.setVisibility(View.GONE);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (GridItem) item);
    }
}
