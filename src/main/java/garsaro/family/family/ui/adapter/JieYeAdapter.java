/*
 * Binds rows that each show a name and a status label. The label's text and background come from
 * the item's type code, 1 to 4. A throttled tap opens JieYeDetailActivity, passing the id, type,
 * status, grade, creation time, user name and evaluation, each turned into a string.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.JieYeBean;
import garsaro.family.family.ui.activity.jieyedetail.JieYeDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class JieYeAdapter extends ClickableRecyclerAdapter<JieYeBean> {
    public JieYeAdapter(Context context, List<JieYeBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, JieYeBean bean) {

        holder.setText(R.id.tv_name, bean.getName());
        // Type 1 shows unfinished, 2 finished, 3 awaiting approval and 4 approved, each on its own
        // background; any other value leaves tv_state as it was.
        switch (bean.getType()) {
            case 1:
                holder.setText(R.id.tv_state, "未完成");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_dddddd);
                break;
            case 2:
                holder.setText(R.id.tv_state, "已完成");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_51d1cc);
                break;
            case 3:
                holder.setText(R.id.tv_state, "待审批");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_fbda8b);
                break;
            case 4:
                holder.setText(R.id.tv_state, "已审批");
                holder.setBackgroundResource(R.id.tv_state, R.drawable.text_bg_f5a623);
                break;
        }
        // Only the first tap in each 500 ms window opens the detail screen. Every extra is built
        // by appending to an empty string, so numbers travel as text.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dummy -> {
                    //跳转到界面页面
                    context.startActivity(new Intent(context, JieYeDetailActivity.class)
                            .putExtra("pId", bean.getId() + "")
                            .putExtra("type", bean.getType() + "")
                            .putExtra("statue", bean.getStatus() + "")
                            .putExtra("grade", bean.getGrade() + "")
                            .putExtra("createTime", bean.getCreateTime() + "")
                            .putExtra("uName", bean.getuName() + "")
                            .putExtra("statue", bean.getStatus() + "")
                            .putExtra("evaluate", bean.getEvaluate() + ""));
                    switch (bean.getType()) {
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            break;

                    }
                });
    }
}
