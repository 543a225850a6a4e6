/*
 * Binds each learner record to an item_learn_situation row, showing contact details, member and
 * college levels, and a finished/total course count. The library calls convert for each visible
 * row, and convert casts the item and hands it to bindItem. The hideProgress flag, set through
 * setHideProgress, decides whether the level and progress cells are blanked.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.LearnSituation;

import java.util.List;

/**
 * 学习情况
 */

public class LearnSituationAdapter extends BaseQuickAdapter {

    private boolean hideProgress;

    public LearnSituationAdapter(@Nullable List data) {
        super(R.layout.item_learn_situation, data);
    }

    /**
     * All five texts are set first and then overwritten by the rules below; for example,
     * finishedCount 3 and courseCount 10 give "3/10".
     */
    protected void bindItem(BaseViewHolder helper, LearnSituation item) {
        helper.setText(R.id.tv_name, item.getWeixin())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_memberLevel, item.getMemberLevel())
                .setText(R.id.tv_collegeLevel, item.getCollegeLevel())
                .setText(R.id.tv_progress, item.getFinishedCount() + "/" + item.getCourseCount());
        // With progress visible, a missing college level turns both the level and the progress
        // cells into "--" instead of "3/10".
        if (!hideProgress) {
            if (TextUtils.isEmpty(item.getCollegeLevel())) {
                helper.setText(R.id.tv_collegeLevel, "--")
                        .setText(R.id.tv_progress, "--");
            }
        } else {
            helper.setText(R.id.tv_collegeLevel, "")
                    .setText(R.id.tv_progress, "");
        }
        // 设置奇数行背景颜色区分隔行颜色
        if (helper.getLayoutPosition() % 2 != 0) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_color));
        }
    }

    /**
     * This does not refresh the list, so only rows bound after the call pick up the new value.
     */
    public void setHideProgress(boolean hide) {
        hideProgress = hide;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (LearnSituation) o);
    }
}
