/*
 * Base RecyclerView adapter that keeps its own copy of the item list and routes RecyclerView
 * callbacks to two abstract hooks. onCreateViewHolder goes through createHolder to
 * createItemViewHolder, and onBindViewHolder goes through bindViewHolder to convert with the row's
 * view type, position and item. View types come from an optional ItemViewTypeProvider; without one
 * every row is type 0. The list mutators change the list first and then notify RecyclerView.
 */
package garsaro.family.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding.view.RxView;

/**
 * H is the holder type built by createItemViewHolder and passed back to convert.
 */
public abstract class BaseRecyclerAdapter<T, H extends BaseViewHolder2> extends RecyclerView.Adapter {

    protected Context context;
    protected List<T> data;
    protected int layoutId;
    protected LayoutInflater inflater;
    protected ItemViewTypeProvider<T> typeProvider;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // Copies the caller's list, so later changes to that list do not reach the adapter; null
        // becomes an empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * For mixed rows layoutId is left at 0, and subclasses such as ClickableRecyclerAdapter take
     * layouts from typeProvider instead.
     */
    public BaseRecyclerAdapter(Context context, List<T> data, ItemViewTypeProvider<T> typeProvider) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : new ArrayList<>(data);
        this.typeProvider = typeProvider;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    public H createHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }


    public abstract H createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds the item at the given position to the holder.
     */
    public abstract void convert(int itemViewType, H holder, int position, T item);

    @Override
    public int getItemViewType(int position) {
        // The provider sees both position and item; without one every row reports type 0, and that
        // is the type convert receives.
        return typeProvider != null ? typeProvider.getViewType(position, data.get(position)) : 0;
    }

    public Observable<Void> throttleClicks(View view) {
        return throttleClicks(view, 1000);
    }

    /**
     * throttleFirst passes a click and drops further clicks until intervals milliseconds have
     * passed, so with 1000, clicks at 0, 400 and 1100 ms emit at 0 and 1100. Results are delivered
     * on the main thread.
     */
    public Observable<Void> throttleClicks(View view, int intervals) {
        return RxView.clicks(view).throttleFirst(intervals, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void clear() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void add(T item) {
        add(item, true);
    }

    public void add(T item, boolean isNotify) {
        if (data == null) {
            data = new ArrayList<T>();
        }
        this.data.add(item);
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Only the single removed position is notified; a position outside 0..size-1 makes List.remove
     * throw before any notification.
     */
    public void remove(int position) {
        this.data.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Null or empty input returns early, without calling notifyDataSetChanged.
     */
    public void addAll(List<T> items) {
        if (items == null) return;
        if (items.size() == 0) return;
        if (data == null) {
            data = new ArrayList<T>();
        }
        this.data.addAll(items);
        notifyDataSetChanged();
    }
    public void replaceAll(List<T> items) {
        this.data.clear();
        notifyDataSetChanged();
        addAll(items);
    }

    /**
     * Returns the adapter's own list, not a copy; changing it directly skips the notify calls that
     * the mutators here make.
     */
    public List<T> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((H)holder, position);
    }
    /**
     * Recomputes the view type through getItemViewType and passes it, with the holder and the item
     * at position, to convert.
     */
    public void bindViewHolder(H holder, int position) {
        convert(getItemViewType(position), holder, position, data.get(position));
    }
}
