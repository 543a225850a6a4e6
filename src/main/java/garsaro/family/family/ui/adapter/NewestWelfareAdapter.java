/*
 * Binds Welfare cards that show a rounded picture with an optional lock overlay. The lock state
 * comes from comparing the item's openTo field with the current user type. The result is also
 * written back into the item through setLocked.
 */
package garsaro.family.family.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.ImageLoader;

import java.util.Arrays;

public class NewestWelfareAdapter extends BaseQuickAdapter {
    protected NewestWelfareAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindWelfare(helper, (Welfare) item);
    }

    protected void bindWelfare(BaseViewHolder helper, Welfare item) {
        ImageView view = helper.getView(R.id.iv_img);
        ImageLoader.loadRoundedImage(mContext, item.getPicture(), view, 10);
        View shadowView = helper.getView(R.id.view_shadow);
        View lockView = helper.getView(R.id.view_lock);
        // A card is unlocked when openTo is empty or one of its comma-separated entries equals the
        // user type exactly. For example, openTo "1,3" unlocks for user type "3" and locks for
        // "2". Entries are not trimmed, so "1, 3" would not match "3". The locked flag is set only
        // when a card is bound.
        if (TextUtils.isEmpty(item.getOpenTo()) || (!TextUtils.isEmpty(item.getOpenTo()) && Arrays.asList(item.getOpenTo().split(",")).contains(ApiFactory.createUserApi().getUserType()))) {
            shadowView.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            item.setLocked(false);
        } else {
            shadowView.setVisibility(View.VISIBLE);
            lockView.setVisibility(View.VISIBLE);
            item.setLocked(true);
        }
    }
}
