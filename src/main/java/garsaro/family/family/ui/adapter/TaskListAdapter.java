/*
 * Binds task rows. Every row shows the task content as its title, and rows of view type 1 also
 * show praise and comment counts and a coloured state badge. A tap anywhere on the row, throttled
 * to the first in 500 ms, opens TaskDetailActivity for that task.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.adapter.ItemViewTypeProvider;
import garsaro.family.family.bean.MyTaskListBean;
import garsaro.family.family.ui.activity.taskdetail.TaskDetailActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class TaskListAdapter extends ClickableRecyclerAdapter<MyTaskListBean> {

    public TaskListAdapter(Context context, List<MyTaskListBean> mData, ItemViewTypeProvider<MyTaskListBean> itemViewTypeDelegate) {
        super(context, mData, itemViewTypeDelegate);
    }

    @Override
    public void convert(int viewType, final BaseViewHolder2 holder, int position, final MyTaskListBean item) {
        holder.setText(R.id.tv_title,item.getContent());
        // Only view type 1 has counts and a badge. Any other type shows just the title.
        switch (viewType) {
            case 1:
                holder.setText(R.id.tv_admire, item.getPraiseCount() + "");
                holder.setText(R.id.tv_comment, item.getCommentCount() + "");
                // An isComment of 1 and 2 each get their own label and background, and any other
                // value falls to the third. Every branch sets both text and background, so a
                // recycled row never shows a stale badge.
                if (item.getIsComment() == 1) {
                    holder.setText(R.id.tv_state, "未完成");
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.text_bg_dddddd);
                } else if (item.getIsComment() == 2) {
                    holder.setText(R.id.tv_state, "未点评");
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.text_bg_fbda8b);
                } else {
                    holder.setText(R.id.tv_state, "已点评");
                    holder.setBackgroundResource(R.id.tv_state,R.drawable.text_bg_51d1cc);
                }
                break;
        }
        // throttleFirst drops repeat taps within 500 ms, so a quick double tap opens the detail
        // screen once. Navigation runs on the main thread.
        RxView.clicks(holder.getItemView()).throttleFirst(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                            Intent intent = new Intent(context, TaskDetailActivity.class);
                            // The task id is passed as a String extra under "tId", so an id of 7
                            // is sent as "7".
                            intent.putExtra("tId", item.getId() + "");
                            context.startActivity(intent);
                });
    }

}
