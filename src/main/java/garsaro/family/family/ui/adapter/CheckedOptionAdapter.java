/*
 * Shows the options of one single-choice question as rows with a chosen or unchosen icon. It also
 * turns taps into one selection. When the question already has submitted answers, the
 * comma-separated answer string is split, and the option whose position matches the entry at
 * checkedCount is drawn as chosen. In that case taps do nothing. Otherwise a tap clears the
 * checked flag on every option and marks the tapped one. It then redraws the list and posts a
 * Models.Message2 through EventBus carrying the question id and the option position.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.common.Models;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class CheckedOptionAdapter extends ClickableRecyclerAdapter<CheckedBean> {

    /**
     * Split form of the submitted answer string, refilled on each bind that has submitted answers;
     * each entry holds a chosen option index as text.
     */
    private String[] answers;
    /**
     * Index into the submitted answers: the position of this question in the question list, whose
     * entry holds the chosen option.
     */
    private int checkedCount;//本题在答案中的下标

    public CheckedOptionAdapter(Context context, List<CheckedBean> data, int layoutId, int checkedCount) {
        super(context, data, layoutId);
        this.checkedCount = checkedCount;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, final int position, final CheckedBean bean) {
        TextView textView = holder.findView(R.id.tv_questionn);
        holder.setText(R.id.tv_questionn, (position + 1) + "."+bean);
        textView.setText(bean.getTitle());
        // The icon first follows the bean's own checked flag; a submitted answer below may still
        // switch it to chosen.
        if (bean.isChecked())
            DrawableUtil.setDrawable(context, R.mipmap.content_icon_choose, textView);
        else
            DrawableUtil.setDrawable(context, R.mipmap.content_icon_unchoose, textView);

        if (bean.getAnswerBeans()!=null) {
            answers = bean.getAnswerBeans().getAnswer().split(",");
            // Example: answer "2,0,1" with checkedCount 1 gives answers[1] = "0", so only the row
            // at position 0 gets the chosen icon; the length check stops a question past the end
            // of the answer string from indexing out of range.
            if (checkedCount < answers.length && TextUtils.equals(answers[checkedCount], position + "")) {//根据服务器中的分选出用户答案 且 达到选题条件 即 选中
                LogUtils.error("火龙裸======选择题答案下标，与position相等========");
                DrawableUtil.setDrawable(context, R.mipmap.content_icon_choose, textView);
            }
        }
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // counts as one selection.
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dummy -> {
                    if (bean.getAnswerBeans()==null) {
                        // Unchecks every option the adapter holds before the tapped one is
                        // changed, so only one option can end up checked.
                        for (CheckedBean bean2 : getData()) {
                            if (bean2.isChecked())
                                bean2.setChecked(false);
                        }
                        if (bean.isChecked()) {
                            LogUtils.error("优惠券 不选中：" + position);
                            bean.setChecked(false);
                            DrawableUtil.setDrawable(context, R.mipmap.content_icon_unchoose, textView);
                        } else {
                            LogUtils.error("优惠券 选中：" + position);
                            bean.setChecked(true);
                            DrawableUtil.setDrawable(context, R.mipmap.content_icon_choose, textView);
                        }
                        // Rebinding every row is what updates the other options' icons after their
                        // flags were cleared; only the tapped row's icon was set directly.
                        notifyDataSetChanged();
                        // The position goes out as text, so the receiver gets the zero-based
                        // option index paired with the question id.
                        EventBus.getDefault().post(new Models.Message2(bean.getId(), "" + position));//position为需求的组装单位

                    }
                });
    }
}
