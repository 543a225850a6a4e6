/*
 * Binds one row per task in a vertical timeline. The top and bottom connector views are hidden at
 * the two ends. A status value of 1 shows tv_submit02; any other status shows the tv_submit01
 * button. Tapping the name posts a LabelHolder with the task content on the EventBus. Tapping the
 * button starts SubMitTaskActivity with the task id, row position and title.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.TaskListBean;
import garsaro.family.family.common.Models.LabelHolder;
import garsaro.family.family.ui.activity.submittask.SubMitTaskActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

public class TaskAdapter extends ClickableRecyclerAdapter<TaskListBean> {
    public TaskAdapter(Context context, List<TaskListBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int adapterPosition, TaskListBean item) {
        holder.setText(R.id.tv_task_name, item.getContent());
        // The first row hides view_task_top and the last row hides view_task_bottom. Other rows
        // show them.
        if (adapterPosition == 0) {
            holder.setVisibility(R.id.view_task_top, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.view_task_top, View.VISIBLE);
        }
        // The last row is judged by the count at bind time. A row that later stops being last
        // keeps its hidden bottom connector until it is rebound.
        if (adapterPosition == getItemCount() - 1) {
            holder.setVisibility(R.id.view_task_bottom, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.view_task_bottom, View.VISIBLE);
        }
        // Only status 1 switches to tv_submit02. Every other value, 0 included, shows tv_submit01,
        // the only view here that opens the submit screen.
        if (item.getStatus() == 1) {
            holder.setVisibility(R.id.tv_submit01, View.GONE);
            holder.setVisibility(R.id.tv_submit02, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.tv_submit01, View.VISIBLE);
            holder.setVisibility(R.id.tv_submit02, View.GONE);
        }
        RxView.clicks(holder.findView(R.id.tv_task_name))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Appending "" turns a null content into the text "null" rather than passing
                    // null.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LabelHolder(item.getContent() + ""));
                });
        RxView.clicks(holder.findView(R.id.tv_submit01))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    Intent intent = new Intent(context, SubMitTaskActivity.class);
                    // The id is passed as a String and the position as an int; the receiving
                    // activity must read each with the matching type.
                    intent.putExtra("tId", item.getId() + "");
                    intent.putExtra("position", adapterPosition);
                    intent.putExtra("title", item.getContent());
                    context.startActivity(intent);
                });
    }
}
