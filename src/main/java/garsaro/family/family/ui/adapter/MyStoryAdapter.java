/*
 * Lists a user's stories, each with a coloured status label and an options icon. The icon opens an
 * action sheet whose entries depend on the story's status. Each entry reports a numeric action
 * type and the row's layout position to the StoryActionListener given at construction, and that
 * listener decides what the action does. A new ActionSheetDialog is built on every bind and
 * captured by the icon's click handler, so every row's sheet matches the status it is currently
 * showing.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.widget.ActionSheetDialog;

import java.util.List;

public class MyStoryAdapter extends BaseQuickAdapter {
    /**
     * Called without a null check from every sheet entry, so it must be non-null by the time any
     * entry is tapped.
     */
    private StoryActionListener listener;

    public MyStoryAdapter(@Nullable List<DealerStory> data, StoryActionListener listener) {
        super(R.layout.item_my_story, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStory(helper, (DealerStory) item);
    }

    protected void bindStory(BaseViewHolder helper, DealerStory item) {
        helper.setText(R.id.tv_title, item.getTitle());
        View statusView = helper.getView(R.id.status_view);
        TextView statusTv = helper.getView(R.id.tv_status);
        ImageView optionsIv = helper.getView(R.id.iv_options);
        // Building the dialog per bind stops a recycled row from offering the entries of the
        // status it showed before.
        ActionSheetDialog dialog = new ActionSheetDialog(mContext).init().setCancelable(true).setCanceledOnTouchOutside(true);
        // Status codes map to entries as follows. 1 (draft) offers actions 1, 2, 3 and 4. 5 (in
        // review) offers only 1. 10 (rejected) offers 1 and 4. 15 (published) offers 1 and 5. 20
        // (taken down) offers only 1. Any other status leaves the label untouched and adds no
        // entries, so the sheet opens empty.
        switch (item.getStatus()) {
            case 1://草稿
                statusTv.setText("草稿");
                statusTv.setTextColor(Color.parseColor("#FFA8BD0C"));
                statusView.setBackgroundColor(Color.parseColor("#FFA8BD0C"));
                dialog.clearItems();
                dialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "查看");
                        // The layout position is read when the entry is tapped, not when the row
                        // is bound, so it follows items that move after binding.
                        listener.onStoryAction(1, helper.getLayoutPosition());
                    }
                });
                dialog.addSheetItem("编辑", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "编辑");
                        listener.onStoryAction(2, helper.getLayoutPosition());
                    }
                });
                dialog.addSheetItem("提交", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "提交");
                        listener.onStoryAction(3, helper.getLayoutPosition());
                    }
                });
                dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "删除");
                        listener.onStoryAction(4, helper.getLayoutPosition());
                    }
                });
                break;
            case 5://审核中
                statusTv.setText("审核中");
                statusTv.setTextColor(Color.parseColor("#FFEE8C27"));
                statusView.setBackgroundColor(Color.parseColor("#FFEE8C27"));
                dialog.clearItems();
                dialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "查看");
                        listener.onStoryAction(1, helper.getLayoutPosition());
                    }
                });
                break;
            case 10://未通过
                statusTv.setText("未通过");
                statusTv.setTextColor(Color.parseColor("#FFFD2C2F"));
                statusView.setBackgroundColor(Color.parseColor("#FFFD2C2F"));
                dialog.clearItems();
                dialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "查看");
                        listener.onStoryAction(1, helper.getLayoutPosition());
                    }
                });
                dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "删除");
                        listener.onStoryAction(4, helper.getLayoutPosition());
                    }
                });
                break;
            case 15://已发布
                statusTv.setText("已发布");
                statusTv.setTextColor(Color.parseColor("#FF00C0FF"));
                statusView.setBackgroundColor(Color.parseColor("#FF00C0FF"));
                dialog.clearItems();
                dialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "查看");
                        listener.onStoryAction(1, helper.getLayoutPosition());
                    }
                });
                dialog.addSheetItem("分享", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "分享");
                        listener.onStoryAction(5, helper.getLayoutPosition());
                    }
                });
                break;
            case 20://下架
                statusTv.setText("下架");
                statusTv.setTextColor(Color.parseColor("#FF808080"));
                statusView.setBackgroundColor(Color.parseColor("#FF808080"));
                dialog.clearItems();
                dialog.addSheetItem("查看", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(final int which) {
                        Log.e("actionSheetDialog", "查看");
                        listener.onStoryAction(1, helper.getLayoutPosition());
                    }
                });
                break;
        }
        // Shows the dialog built in this bind, which already holds the entries for the current
        // status.
        optionsIv.setOnClickListener(view -> {
            dialog.show();
        });
    }

    public interface StoryActionListener {
        //更多操作 1：查看 2：编辑 3：提交审核 4：删除 5：分享
        void onStoryAction(int actionType, int position);
    }
}
