/*
 * Lists recorded lessons and adds one trailing row for adding a new lesson. The first files.size()
 * positions are recorded lessons with delete and re-record actions. The last position is the add
 * row, which opens RecordCourseActivity2. The adapter removes entries from the caller's list in
 * place, so that list is shared state.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import garsaro.family.R;
import garsaro.family.family.requestbean.FileEntity;
import garsaro.family.family.ui.activity.recordcourse.RecordCourseActivity2;
import garsaro.family.util.DrawableUtil;

import java.util.List;

public class RecorderAdapter extends RecyclerView.Adapter<RecorderAdapter.RecorderViewHolder> {
    /**
     * Held by reference, not copied. Deleting here shrinks the caller's list too.
     */
    List<FileEntity> files;
    Context context;
    private LayoutInflater inflater;

    public RecorderAdapter(Context context, List<FileEntity> files) {
        this.files = files;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecorderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_recorder, parent, false);
        return new RecorderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecorderViewHolder holder, final int position) {
        // Numbering is 1-based: position 0 shows "第1课".
        holder.positionView.setText("第" + (position + 1) + "课");
        // With 2 files, positions 0 and 1 are lessons and position 2 is the add row. A null list
        // makes position 0 the add row.
        if (files != null && position < files.size()){//如果是录好的课程
            DrawableUtil.setDrawable(context, R.mipmap.add_icon_delete1, holder.actionButton);
            holder.actionButton.setText("删除");
            holder.refreshView.setVisibility(View.VISIBLE);
        }else {//添加课程按钮
            DrawableUtil.setDrawable(context, R.mipmap.add_icon_add1, holder.actionButton);
            holder.actionButton.setText("添加");
            // INVISIBLE rather than GONE, so the add row keeps the same layout spacing as the
            // lesson rows.
            holder.refreshView.setVisibility(View.INVISIBLE);
        }
        holder.actionButton.setOnClickListener(v -> {
            if (files != null && position < files.size()) {
                // position is captured at bind time. notifyDataSetChanged rebinds every row, so
                // the listeners pick up the shifted positions after a removal.
                files.remove(position);
                notifyDataSetChanged();
            } else {
                context.startActivity(new Intent(context, RecordCourseActivity2.class));
            }
        });
        holder.refreshView.setOnClickListener(v -> {
            // The lesson index is passed as "refresh" so the recording screen knows which lesson
            // to replace.
            context.startActivity(new Intent(context, RecordCourseActivity2.class).putExtra("refresh",position));
        });
    }

    @Override
    public int getItemCount() {
        // + 1 是 加上 添加按钮
        if (files == null) {
            // Even with no list, the add row is still shown.
            return 1;
        }
        return files.size() + 1;
    }

    class RecorderViewHolder extends RecyclerView.ViewHolder {
        TextView actionButton;
        TextView titleView;
        TextView refreshView;
        TextView positionView;

        public RecorderViewHolder(View itemView) {
            super(itemView);
            actionButton = (TextView) itemView.findViewById(R.id.tv_delete_or_add);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            refreshView = (TextView) itemView.findViewById(R.id.tv_refresh);
            positionView = (TextView) itemView.findViewById(R.id.tv_position);
        }
    }
}
