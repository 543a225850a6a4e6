/*
 * Lists file types, with each row showing the type's name and, below it, the names of its selected
 * subtypes joined by "、".
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.FileType;

import java.util.List;

public class SelectFileAdapter extends BaseQuickAdapter<FileType, BaseViewHolder> {

    public SelectFileAdapter(@Nullable List<FileType> data) {
        super(R.layout.item_select_file, data);
    }

    protected void bindFileType(BaseViewHolder holder, FileType item) {
        holder.setText(R.id.tv_name, item.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // getSubTypes() is iterated directly, so it must not be null. Subtypes that aren't
        // selected are skipped.
        for (FileType subType:item.getSubTypes()){
            if(subType.isSelected())
                stringBuilder.append(subType.getName()+"、");
        }
        // Cuts off the trailing separator. For example, selected "A" and "B" build "A、B、", which
        // becomes "A、B". With nothing selected the length is 0, max(0, -1) = 0, and the text is
        // empty.
        holder.setText(R.id.tv_sub_name, stringBuilder.toString().substring(0,Math.max(0,stringBuilder.length()-1)));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FileType fileType) {
        bindFileType(baseViewHolder,fileType);
    }
}
