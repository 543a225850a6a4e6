/*
 * Shows material categories, each with its name and a LabelsView of selectable tags. Tag taps are
 * forwarded to the CategorySelectListener given at construction. selectedTags, supplied by the
 * caller, caps new selections at three. selectedIds, set through setSelectedIds, marks which tags
 * start out selected when a row is bound.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;

import garsaro.family.R;
import garsaro.family.listener.CategorySelectListener;
import garsaro.family.util.TimedToast;
import garsaro.family.family.bean.StoryDetail;
import garsaro.family.family.bean.MaterialCategory;

import java.util.ArrayList;
import java.util.List;

public class MaterialCategoryAdapter extends BaseQuickAdapter {

    /**
     * Only the size of this list is read here; the caller owns it and keeps it up to date.
     */
    private List<Integer> selectedTags;
    private List<Integer> selectedIds;
    private CategorySelectListener listener;

    public MaterialCategoryAdapter(@Nullable List<MaterialCategory> data, CategorySelectListener listener) {
        super(R.layout.item_material_category, data);
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder helper, MaterialCategory item) {
        helper.setText(R.id.tv_category_name, item.getName());
        LabelsView tags = helper.getView(R.id.labels);
        // Each tag object is cast to StoryDetail.TagsBean, and its name becomes the label text.
        tags.setLabels(item.getTags(),
                (label, position, data) -> ((StoryDetail.TagsBean) data).getName());
        tags.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // Deselection always reaches the listener. A new selection is refused once three tags
            // are chosen: with size 3, the fourth label is unselected again, a toast is shown and
            // the listener is not called. Without a selectedTags list there is no limit.
            if (isSelect && selectedTags != null) {
                if (selectedTags.size() >= 3) {
                    label.setSelected(false);
                    TimedToast.show("最多只能选择3个标签");
                    return;
                }
            }
            listener.onCategorySelected(position, item, isSelect);
        });
        if (selectedIds != null) {
            // Collects the positions of tags whose ids appear in selectedIds; for tags with ids 7,
            // 9 and 12 and selectedIds [9, 12], the positions are [1, 2].
            List<Integer> selects = new ArrayList<>();
            for (int j=0;j<item.getTags().size();j++) {
                StoryDetail.TagsBean tag = (StoryDetail.TagsBean) item.getTags().get(j);
                for (Integer id:selectedIds) {
                    if (id == tag.getId()) {
                        selects.add(j);
                    }
                }
                item.setSelects(selects);
            }
            // The collected positions are stored on the item and then applied to the label view.
            if (item.getSelects() != null) {
                tags.setSelects(item.getSelects());
            }
        }
    }

    public void setSelectedTags(List<Integer> tags) {
        this.selectedTags = tags;
    }

    public void setSelectedIds(List<Integer> ids) {
        this.selectedIds = ids;
        List<MaterialCategory> list = getData();
        for (MaterialCategory category:list) {

        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MaterialCategory) o);
    }
}
