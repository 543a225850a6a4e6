/*
 * View holder that caches child views by id and offers setters for common row updates. Each setter
 * finds its target through findView, applies one property and returns the holder, so several
 * updates can be chained inside convert.
 */
package garsaro.family.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    private View itemView;
    private SparseArray<View> views;

    public BaseViewHolder2(View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.views = new SparseArray<>();
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * Returns the view from the SparseArray cache and calls findViewById only on a miss. A missing
     * view is stored as null, which reads as a miss, so it is looked up again next time. The cast
     * is unchecked, so asking for the wrong type fails with ClassCastException where the result is
     * assigned.
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder2 setImageResource(int viewId, int srcId) {
        ImageView image = findView(viewId);
        image.setImageResource(srcId);
        return this;
    }

    public BaseViewHolder2 setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        findView(viewId).setOnClickListener(onClickListener);
        return this;
    }
    public BaseViewHolder2 setText(int viewId, CharSequence text) {
        TextView textView = findView(viewId);
        // Null and empty text both become an empty string.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    public BaseViewHolder2 setChecked(int viewId, boolean checked) {
        // The view for viewId must implement Checkable, otherwise this assignment throws
        // ClassCastException.
        Checkable checkable = findView(viewId);
        checkable.setChecked(checked);
        return this;
    }
    public BaseViewHolder2 setTextColor(Context context, int viewId, int textColorRes) {
        TextView textView = findView(viewId);
        // textColorRes is a color resource id resolved through ContextCompat, not a packed color
        // value.
        textView.setTextColor(ContextCompat.getColor(context,textColorRes));
        return this;
    }
    public BaseViewHolder2 setBackgroundResource(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }
    public BaseViewHolder2 setClickable(int viewId, boolean clickable) {
        View view = findView(viewId);
        view.setClickable(clickable);
        return this;
    }
    public BaseViewHolder2 setVisibility(int viewId,int visibility) {
        View view = findView(viewId);
        view.setVisibility(visibility);
        return this;
    }

}
