/*
 * Fills tv_name and tv_title with fixed format-pattern strings on each bind; no field of the Story
 * is read.
 */
package garsaro.family.family.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Story;

public class StoryAdapter extends BaseQuickAdapter<Story, BaseViewHolder> {
    protected void bindStory(BaseViewHolder holder, Story item) {
        holder.setText(R.id.tv_name,"%1$s")
                .setText(R.id.tv_title,"%1$s%1$s%1$s%1$s%1$s%1$s%1$s%1$s");

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Story story) {
        bindStory(baseViewHolder,story);

    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter. It passes 0 as the layout resource id and gives no data list.
     */
    protected StoryAdapter() {
        super(0);
    }
}
