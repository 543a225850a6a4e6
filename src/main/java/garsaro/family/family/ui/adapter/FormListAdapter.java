/*
 * Binds each Form as a nested vertical list of its items, using a FormRowAdapter inside the row's
 * RecyclerView.
 */
package garsaro.family.family.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Form;
import garsaro.family.form.adpter.FormRowAdapter;

import java.util.List;

public class FormListAdapter extends BaseQuickAdapter {

    public FormListAdapter(@Nullable List data) {
        super(R.layout.item_form_list, data);
    }

    protected void bindItem(BaseViewHolder helper, Form item) {
        RecyclerView rcRowList = helper.getView(R.id.rc_row_list);
        // Creates a new layout manager and adapter on every bind, so the nested list always shows
        // the current Form. The context must be an Activity because it is cast for FormRowAdapter;
        // any other context throws ClassCastException.
        rcRowList.setLayoutManager(new LinearLayoutManager(mContext));
        rcRowList.setAdapter(new FormRowAdapter((Activity) mContext,item.getItems()));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Form) item);
    }
}
