/*
 * Shows welfare categories as rows. Each row has a title, a "more" link and a vertical nested list
 * backed by its own WelfareAdapter. Clicks inside the nested list and on "more" are forwarded to
 * the WelfareCenterListener given at construction. If that listener is null, the clicks are
 * ignored.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.bean.WelfareType;

import java.util.List;

public class WelfareCenterAdapter extends BaseQuickAdapter<WelfareType, BaseViewHolder> {

    /**
     * May be null, so every callback checks it before use.
     */
    private WelfareCenterListener listener;

    public WelfareCenterAdapter(@Nullable List<WelfareType> data, WelfareCenterListener listener) {
        super(R.layout.item_welfare_center, data);
        this.listener = listener;
    }

    protected void bindWelfareType(BaseViewHolder holder, final WelfareType welfareType) {
        RecyclerView recyclerView = holder.getView(R.id.rv_welfare);
        // A new layout manager and child adapter are created on each bind, so the nested list
        // always shows this category's items.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.setText(R.id.tv_type_name, welfareType.getName());

        WelfareAdapter welfareAdapter = new WelfareAdapter(welfareType.getWelfares());
        recyclerView.setAdapter(welfareAdapter);

        welfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // The child position indexes the same list handed to the child adapter, so it maps
                // directly to the clicked Welfare.
                listener.onWelfareClick(welfareType.getWelfares().get(position));
            }
        });

        TextView tv_welfare_more = holder.getView(R.id.tv_welfare_more);
        tv_welfare_more.setOnClickListener(view -> {
            if (listener != null) {
                listener.onWelfareTypeMore(welfareType);
            }
        });

        // Type 3 in the first item hides "more", matching the child rows that hide their text. An
        // empty list shows it.
        if (!welfareType.getWelfares().isEmpty()) {
            if (welfareType.getWelfares().get(0).getContentType() == 3) {
                tv_welfare_more.setVisibility(View.GONE);
            } else {
                tv_welfare_more.setVisibility(View.VISIBLE);
            }
        } else {
            tv_welfare_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareType item) {
        bindWelfareType(helper, item);
    }

    /**
     * Callbacks for a category's "more" link and for a single item tapped in its nested list.
     */
    public interface WelfareCenterListener {
        void onWelfareTypeMore(WelfareType welfareType);

        void onWelfareClick(Welfare welfare);
    }
}
