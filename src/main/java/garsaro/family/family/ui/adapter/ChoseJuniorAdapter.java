/*
 * Binds Junior entries into item_chose_junior rows. Each row shows the weixinNo and phone, marks
 * the row of the member whose id matches ApiFactory.createUserApi().getMemberId(), and colours its
 * text by selection.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Junior;
import garsaro.family.family.common.ApiFactory;

import java.util.List;

/**
 * 功能：选择下级的适配器
 */

public class ChoseJuniorAdapter extends BaseQuickAdapter {
	public ChoseJuniorAdapter(@Nullable List data) {
		super(R.layout.item_chose_junior, data);
	}

	protected void bindJunior(BaseViewHolder helper, Junior item){
		TextView tvName = (TextView) helper.getView(R.id.tv_name);
		// The item's memberId is turned into a string before the comparison, so it can match the
		// user API's string id. On a match, the suffix (我) is appended.
		helper.setText(R.id.tv_name,
				 ApiFactory.createUserApi().getMemberId().equals("" + item.getMemberId())
						? item.getWeixinNo() + "       " + item.getPhone() + "(我)"
						: item.getWeixinNo()+"       "+ item.getPhone());
		// Selected rows use the first colour and all other rows use the second.
		tvName.setTextColor(Color.parseColor(item.isSelected() ? "#FF47CEA4" : "#FF333333"));
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		bindJunior(helper, (Junior) item);
	}
}
