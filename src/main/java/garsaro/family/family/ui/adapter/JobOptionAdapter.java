/*
 * Shows the options of one choice question as a single-select list, each row with a chosen or
 * unchosen icon. Each row's CheckedBean carries the question id and, in preview, the stored
 * answer. When that answer is present the rows only display it and taps do nothing. Otherwise a
 * tap leaves at most one option checked, refreshes the list and posts a Message2 on the EventBus
 * with the question id and the tapped row's position.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.CheckedBean;
import garsaro.family.family.common.Models.Message2;
import garsaro.family.util.DrawableUtil;
import garsaro.family.util.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class JobOptionAdapter extends ClickableRecyclerAdapter<CheckedBean> {

    /**
     * Position of this question in the question list, which is the index of its entry in the
     * stored answer.
     */
    private int answerIndex;
    /**
     * Holds the stored answer split into one entry per question; it is rewritten on each bind that
     * has an answer.
     */
    private String[] answerArray;

    public JobOptionAdapter(Context mContext, List<CheckedBean> mData, int layoutResId, int answerIndex) {
        super(mContext, mData, layoutResId);
        this.answerIndex = answerIndex;
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, CheckedBean data) {
        TextView toggleButton = holder.findView(R.id.rb_check);
        toggleButton.setText(data.getTitle());
        //  已选中
        if (data.isChecked()) {
            DrawableUtil.setDrawable(context,  R.mipmap.content_icon_choose, toggleButton);
        } else {
            DrawableUtil.setDrawable(context, R.mipmap.content_icon_unchoose, toggleButton);
        }
        //  预览界面带具体答案的，显示设置勾选
        if (data.getAnswerBean() != null) {
            // The stored answer is one comma-separated string with one entry per question, so in
            // "2,abc,0" question 0 chose option 2.
            answerArray = data.getAnswerBean().getAnswer().split(",");


            // The entry is compared as text with the row position. With answerIndex 0 and the
            // answer "2,abc", only the row at position 2 gets the chosen icon. The length check
            // keeps a short answer string from being indexed past its end.
            if (answerIndex < answerArray.length && TextUtils.equals(answerArray[answerIndex], position + "")) {
                LogUtils.error("张三======选择题答案下标，与position相等========");
                DrawableUtil.setDrawable(context, R.mipmap.content_icon_choose, toggleButton);
            }
        }
        RxView.clicks(holder.getItemView())
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    //  预览界面不能点击
                    //  只允许单选
                    if (data.getAnswerBean() == null) {
                        // Clearing every row first leaves at most one option checked after the
                        // tap.
                        for (CheckedBean datum : getData()) {
                            if (datum.isChecked()) {
                                datum.setChecked(false);
                            }
                        }
                        if (data.isChecked()) {
                            LogUtils.error("优惠券 不选中：" + position);
                            DrawableUtil.setDrawable(context, R.mipmap.content_icon_unchoose, toggleButton);
                            data.setChecked(false);
                        } else {
                            LogUtils.error("优惠券 选中：" + position);
                            DrawableUtil.setDrawable(context, R.mipmap.content_icon_choose, toggleButton);
                            data.setChecked(true);
                        }
                        // Rebinds every row, so the icons of the rows cleared above are redrawn.
                        notifyDataSetChanged();
                        //  这里传的是position
                        EventBus.getDefault().post(new Message2(data.getId(), position + ""));
                    }
                });

    }
}
