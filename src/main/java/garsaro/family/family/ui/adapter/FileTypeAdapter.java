/*
 * Binds FileType rows, each showing its name and its sub types as labels in a LabelsView. A label
 * click flips the selected flag on the matching sub type in the model. Each bind rebuilds the
 * selected indices from those flags, so the labels match the model after recycling. The inner
 * SubFileTypeAdapter binds a single type's name and its selected state.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import garsaro.family.R;
import garsaro.family.family.bean.FileType;

import java.util.ArrayList;
import java.util.List;

public class FileTypeAdapter extends BaseQuickAdapter {

    /**
     * Holds the same list passed to the base adapter; it is read only for the log line during
     * binding.
     */
    private List<FileType> types;

    public FileTypeAdapter(@Nullable List data) {
        super(R.layout.item_file_type, data);
        this.types = data;
    }

    protected void bindType(BaseViewHolder helper, FileType item) {
        helper.setText(R.id.tv_name, item.getName());

        LabelsView labels = helper.getView(R.id.labels);

        labels.setLabels(item.getSubTypes(), (label, position, data) -> data.getName());


        // Looks up the sub type by the clicked label's index, which follows the order passed to
        // setLabels.
        labels.setOnLabelClickListener((label, data, position) -> {
            FileType type = item.getSubTypes().get(position);
            type.setSelected(!type.isSelected());
        });

        // Collects the indices of selected sub types; for example, flags false, true, true give
        // [1, 2].
        List<Integer> idx = new ArrayList<>();

        Log.e("convert", types.get(helper.getAdapterPosition()).toString());
        for (int i = 0; i < item.getSubTypes().size(); i++) {
            if (item.getSubTypes().get(i).isSelected()) {
                idx.add(i);
            }
        }

        labels.setSelects(idx);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindType(helper, (FileType) item);
    }

    public class SubFileTypeAdapter extends BaseQuickAdapter {

        protected SubFileTypeAdapter() {
            super(0);
        }

        protected void bindItem(BaseViewHolder helper, FileType item) {
            helper.setText(R.id.tv_name, item.getName());
            TextView name = helper.getView(R.id.tv_name);
            name.setSelected(item.isSelected());
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (FileType) item);
        }
    }
}
