/*
 * Renders approval items as a title and a coloured state label chosen from the bean's type. Only
 * the first row shows the top divider. Tapping a row opens ShenPiDetailActivity with the bean's
 * fields passed as string extras. The detail screen has to parse them back.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.PaperExamineBean;
import garsaro.family.family.ui.activity.shenpidetail.ShenPiDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class ExamineAdapter extends ClickableRecyclerAdapter<PaperExamineBean> {

    public ExamineAdapter(Context context, List<PaperExamineBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, PaperExamineBean value) {

        // Set on every bind in both directions, because a recycled first row can later show a
        // later position.
        holder.setVisibility(R.id.view_line_top, position == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_examine_title, value.getName());
        // Types 1 to 4 each set both the label text and its background. Any other type sets
        // neither, so the label keeps whatever it showed before.
        switch (value.getType()){
            case 1://未完成
                holder.setText(R.id.tv_examine_state, "未完成");
                holder.setBackgroundResource(R.id.tv_examine_state, R.drawable.text_bg_dddddd);
                break;

            case 2://已完成
                holder.setText(R.id.tv_examine_state, "已完成");
                holder.setBackgroundResource(R.id.tv_examine_state, R.drawable.text_bg_51d1cc);
                break;

            case 3://待审批
                holder.setText(R.id.tv_examine_state, "待审批");
                holder.setBackgroundResource(R.id.tv_examine_state, R.drawable.text_bg_fbda8b);
                break;

            case 4://已审批
                holder.setText(R.id.tv_examine_state, "已审批");
                holder.setBackgroundResource(R.id.tv_examine_state, R.drawable.text_bg_f5a623);
                break;
        }
        //设置点击事件
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Each value is turned into a string with + "", so a null field arrives as the
                    // text "null". The status value travels under the key "statue", which the
                    // receiver must use as written.
                    context.startActivity(new Intent(context, ShenPiDetailActivity.class)
                            .putExtra("id", value.getId() + "")
                            .putExtra("type", value.getType() + "")
                            .putExtra("grade", value.getGrade() + "")
                            .putExtra("createTime", value.getCreateTime() + "")
                            .putExtra("uName", value.getuName() + "")
                            .putExtra("statue", value.getStatus() + "")
                            .putExtra("evaluate", value.getEvaluate() + ""));
                });
    }
}
