/*
 * Base holder for every form row. It keeps the RowItem last bound to it and can collapse or
 * restore its row. Subclasses override setItemData, call super first and then draw the row.
 */
package garsaro.family.form.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import garsaro.family.form.bean.RowItem;

public abstract class BaseRowViewHolder extends RecyclerView.ViewHolder {
    public static final int fontSize = 14;
    /**
     * Public so that subclass listeners, such as the text watcher in TextViewHolder, can write
     * straight into the bound row.
     */
    public RowItem itemData;
    private Context context;
    private View floatingLayer;
    private boolean clickable = true;
    private boolean pressedEffectAble = true;
    private int type;

    public BaseRowViewHolder(View itemView) {
        super(itemView);
    }

    public RowItem getItemData() {
        return itemData;
    }

    public void setItemData(RowItem itemData) {
        this.itemData = itemData;
    }

    public void setVisibility(boolean visibility) {
        // The cast needs RecyclerView.LayoutParams, which views inflated against the RecyclerView
        // as parent carry.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Hiding sets GONE and shrinks the params to 0×0 so the row takes no space. Showing
        // restores full width and content height.
        if (visibility) {
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }

}
