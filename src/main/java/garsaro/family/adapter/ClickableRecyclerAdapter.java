/*
 * Adapter base that inflates each row from the provider's layout for its view type, or from
 * layoutId when no provider is set. It attaches a click listener to each row's root view, and
 * subclasses still supply convert.
 */
package garsaro.family.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ClickableRecyclerAdapter<T>
        extends BaseRecyclerAdapter<T, BaseViewHolder2> {


    protected OnItemClickListener itemClickListener;

    public ClickableRecyclerAdapter(Context context, List<T> data, int layoutId) {
        super(context, data, layoutId);
    }

    public ClickableRecyclerAdapter(Context context, List<T> data, ItemViewTypeProvider<T> provider) {
        super(context, data, provider);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BaseViewHolder2 createItemViewHolder(ViewGroup parent, final int viewType) {
        final BaseViewHolder2 holder;
        if (typeProvider != null) {
            holder = new BaseViewHolder2(inflater.inflate(typeProvider.getLayoutRes(viewType), parent, false));
        } else {
            holder = new BaseViewHolder2(inflater.inflate(layoutId, parent, false));
        }
        // The listener is attached once per holder. It reports the view type the holder was
        // created with and the holder's current position, and it reads itemClickListener at click
        // time, so a listener set after holders exist still receives clicks.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, viewType, holder.getPosition());
                }
            }
        });
        return holder;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int itemViewType, int clickPosition);
    }

}
