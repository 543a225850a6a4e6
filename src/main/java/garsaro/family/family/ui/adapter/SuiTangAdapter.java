/*
 * Shows a name and a status label per SuiTangBean. type 1 is marked 未完成 ("not done") on a dddddd
 * background, and any other type is marked 已完成 ("done") on a 51d1cc background.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.SuiTangBean;

import java.util.List;

public class SuiTangAdapter extends ClickableRecyclerAdapter<SuiTangBean> {

    public SuiTangAdapter(Context context, List<SuiTangBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, SuiTangBean data) {
        holder.setText(R.id.tv_name,data.getName());
        // Only type 1 counts as not done. Types 0, 2 or any other value all fall into the done
        // branch.
        if (data.getType()==1){
            holder.setText(R.id.tv_state,"未完成");
            holder.setBackgroundResource(R.id.tv_state,R.drawable.text_bg_dddddd);
        }else {
            holder.setText(R.id.tv_state,"已完成");
            holder.setBackgroundResource(R.id.tv_state,R.drawable.text_bg_51d1cc);
        }
    }
}
