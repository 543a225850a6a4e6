/*
 * Concrete form adapter with both per-row hooks left empty, so each row shows only what its
 * holder's setItemData draws. submit passes the whole row list to an optional listener.
 */
package garsaro.family.form.adpter;

import android.app.Activity;
import android.view.View;

import garsaro.family.listener.OnFormSubmitListener;
import garsaro.family.form.bean.RowItem;
import garsaro.family.form.holder.BaseRowViewHolder;

import java.util.List;

public class FormRowAdapter extends BaseRowAdapter {
    private OnFormSubmitListener onSubmitListener;

    public FormRowAdapter(Activity context, List<RowItem> dataList) {
        super(context, dataList);
    }

    /**
     * Only this constructor sets the listener; with the two-argument constructor, submit does
     * nothing.
     */
    public FormRowAdapter(Activity context, List<RowItem> dataList, OnFormSubmitListener onSubmitListener) {
        super(context, dataList);
        this.onSubmitListener = onSubmitListener;
    }


    @Override
    public void onBindItemViewHolder(BaseRowViewHolder holder, int position, RowItem data, int viewType) {

    }

    @Override
    public void onCreateItemViewHolder(View view, int viewType) {

    }

    @Override
    public void submit() {
        if (onSubmitListener != null) {
            // getData is the live list, so it includes the values typed or picked in the holders,
            // which were written into these same RowItem objects.
            onSubmitListener.onSubmit(getData());

        }
    }

}
