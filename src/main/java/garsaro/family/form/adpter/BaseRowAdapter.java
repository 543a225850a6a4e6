/*
 * Adapts a list of RowItem form rows to a RecyclerView. getItemViewType maps each row's type
 * string to an int view type, and onCreateViewHolder turns that int into one of four layouts and
 * holders. onBindViewHolder hands the row to the holder's setItemData before it calls the
 * subclass's bind hook. Holders write user input back into the same RowItem objects held in the
 * list, so the list from getData reflects edits. Subclasses supply the two hooks and submit, and
 * the add and refresh methods change the shared list in place.
 */
package garsaro.family.form.adpter;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garsaro.family.R;
import garsaro.family.form.bean.Fields;
import garsaro.family.form.bean.RecycleItemType;
import garsaro.family.form.bean.RowItem;
import garsaro.family.form.holder.BaseRowViewHolder;
import garsaro.family.form.holder.LableViewHolder;
import garsaro.family.form.holder.PhotoViewHolder;
import garsaro.family.form.holder.SelectViewHolder;
import garsaro.family.form.holder.TextViewHolder;

import java.util.List;

public abstract class BaseRowAdapter extends RecyclerView.Adapter<BaseRowViewHolder> {
    /**
     * Also returned by getContext. Holders use it to open the photo picker and the select dialog
     * and to load images, so it has to be an Activity.
     */
    public Activity context;
    private List<RowItem> dataList;
    private Resources resources;
    /**
     * Used only inside onCreateViewHolder and reset to null on each call; it does not track any
     * bound row.
     */
    private BaseRowViewHolder viewHolder;
    /**
     * 每一项的layoutInfalter， 相当于LayoutInflater.from(context);
     */
    private LayoutInflater layoutInflater;
    private String formName;

    public BaseRowAdapter(Activity context, List<RowItem> dataList) {
        // The caller's list is kept by reference, not copied, so refreshData and addAll change
        // that same list. It must therefore be a mutable list.
        this.dataList = dataList;
        this.context = context;
        resources = context.getResources();
        // Resources and the inflater are taken once from the activity and reused for every row.
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the contents are replaced in
     * place by clear and then addAll. Passing the adapter's own list from getData clears it before
     * the copy, so it ends empty. refreshDataNotify adds the notify call.
     */
    private void refreshData(List<RowItem> data) {
        if (data == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
    }


    /**
     * Appends without notifying the RecyclerView; addAllNotify does both.
     */
    public void addAll(List<RowItem> data) {
        if (data != null) {
            dataList.addAll(data);
        }
    }

    public void addAllNotify(List<RowItem> data) {
        if (data != null) {
            // The count is read before appending, so it is the first inserted position. With 3
            // rows and 2 new ones, positions 3 and 4 are announced as inserted.
            int originCount = getItemCount();
            addAll(data);
            notifyItemRangeInserted(originCount, data.size());
        }
    }


    public Activity getContext() {
        return context;
    }

    /**
     * Returns the live list, not a copy, so changes made through it skip any notify call.
     */
    public List<RowItem> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (dataList.get(position).getType()) {
            case Fields.Label: {
                return RecycleItemType.TYPE_LABEL;
            }
            case Fields.Text: {
                return RecycleItemType.TYPE_EDIT_TEXT;
            }
            case Fields.MultiText: {
                return RecycleItemType.TYPE_MULTI_EDIT_TEXT;
            }
            case Fields.Select: {
                return RecycleItemType.TYPE_SELECT;
            }
            case Fields.SelectCanSearch: {
                return RecycleItemType.TYPE_SELECT_SEARCH;
            }
            case Fields.SelectSearch: {
                return RecycleItemType.TYPE_SELECT_SEARCH2;
            }
            case Fields.Number: {
                return RecycleItemType.TYPE_NUMBER;
            }
            case Fields.NumberToNumber: {
                return RecycleItemType.TYPE_NUMBER2NUMBER;
            }
            case Fields.DateTime: {
                return RecycleItemType.TYPE_DATETIME;
            }
            case Fields.DateToDate: {
                return RecycleItemType.TYPE_DATE2DATE;
            }
            case Fields.Date: {
                return RecycleItemType.TYPE_DATE;
            }
            case Fields.Segment: {
                return RecycleItemType.TYPE_SEGMENT;
            }
            case Fields.Sex: {
                return RecycleItemType.TYPE_SEX;
            }
            case Fields.YesOrNo: {
                return RecycleItemType.TYPE_YESORNO;
            }
            case Fields.Group: {
                return RecycleItemType.TYPE_GROUP;
            }
            case Fields.HiddenField: {
                return RecycleItemType.TYPE_HIDDENFIELD;
            }
            // Table rows reuse the label view type (1000), not TYPE_TABLE.
            case Fields.Table: {
                return RecycleItemType.TYPE_LABEL;
            }
            case Fields.Photo: {
                return RecycleItemType.TYPE_PHOTO;
            }
            case Fields.GroupMore: {
                return RecycleItemType.TYPE_GROUP_MORE;
            }
            case Fields.GroupSeparate: {
                return RecycleItemType.TYPE_GROUP_SEPARETE;
            }
            case Fields.Tags: {
                return RecycleItemType.TYPE_TAGS;
            }
            case Fields.LableTwo: {
                return RecycleItemType.TYPE_LABLE_TWO;
            }
            case Fields.Button: {
                return RecycleItemType.TYPE_BUTTON;
            }
            case Fields.Password: {
                return RecycleItemType.TYPE_PASSWORD;
            }
            case Fields.MultiText2: {
                return RecycleItemType.TYPE_MULTI_EDIT_TEXT2;
            }
            case Fields.EditText: {
                return RecycleItemType.TYPE_MULTI_EDIT_NBT;
            }
            case Fields.MeetingRoom: {
                return RecycleItemType.TYPE_MEETING_ROOM;
            }
            case Fields.UserSelectMulti: {
                return RecycleItemType.TYPE_USER_SELECT_MULTI;
            }
            case Fields.UserSelect: {
                return RecycleItemType.TYPE_USER_SELECT;
            }
            case Fields.MultiSelect: {
                return RecycleItemType.TYPE_MULTI_SELECT;
            }
            case Fields.LabelText: {
                return RecycleItemType.TYPE_LABEL_TEXT;
            }
            case Fields.DateRange: {
                return RecycleItemType.TYPE_DATE_RANGE;
            }
            case Fields.PhotoDetail: {
                return RecycleItemType.TYPE_PHOTO_DETAIL;
            }
            case Fields.GroupTitle: {
                return RecycleItemType.TYPE_GROUP_TITLE;
            }
            default: {
                return RecycleItemType.TYPE_LABEL;
            }
        }
    }

    public Resources getResources() {
        return resources;
    }

    /**
     * Subclass hook that runs after setItemData has already filled the holder; viewType is
     * recomputed from the row.
     */
    public abstract void onBindItemViewHolder(BaseRowViewHolder holder, int position, RowItem data, int viewType);

    @Override
    public void onBindViewHolder(BaseRowViewHolder holder, int position) {
        // setItemData runs first so that the holder shows this row and its listeners write into
        // this RowItem before the subclass hook sees it.
        holder.setItemData(dataList.get(position));
        onBindItemViewHolder(holder, position, dataList.get(position), getItemViewType(position));
    }

    /**
     * Receives the freshly inflated view before the holder is built, so changes made here are in
     * place when the holder's constructor looks up its child views.
     */
    public abstract void onCreateItemViewHolder(View view, int viewType);

    @Override
    public BaseRowViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        viewHolder = null;
        // There are only four layouts. The default label shares the TYPE_LABEL block, so every
        // other view type, such as TYPE_DATE (1008) or TYPE_SEX (1011), gets row_label and a
        // LableViewHolder.
        switch (viewType) {
            default:
            case RecycleItemType.TYPE_LABEL: {
                // Inflating against the parent with attach set to false gives the view
                // RecyclerView layout params without adding it; BaseRowViewHolder.setVisibility
                // depends on those params.
                view = layoutInflater.inflate(R.layout.row_label, viewGroup, false);
                onCreateItemViewHolder(view, viewType);
                viewHolder = new LableViewHolder(view);
                break;
            }
            case RecycleItemType.TYPE_EDIT_TEXT: {
                view = layoutInflater.inflate(R.layout.row_text, viewGroup, false);
                onCreateItemViewHolder(view, viewType);
                viewHolder = new TextViewHolder(view, TextViewHolder.TYPE_NORMAL);
                break;
            }

            case RecycleItemType.TYPE_SELECT: {
                view = layoutInflater.inflate(R.layout.row_select, viewGroup, false);
                onCreateItemViewHolder(view, viewType);
                viewHolder = new SelectViewHolder(view, this);
                break;
            }
            case RecycleItemType.TYPE_PHOTO: {
                view = layoutInflater.inflate(R.layout.row_photo, viewGroup, false);
                onCreateItemViewHolder(view, viewType);
                // The holder keeps the adapter so it can launch the picker from the activity, load
                // images and notify its own row change.
                viewHolder = new PhotoViewHolder(view, this);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Null is ignored and nothing is redrawn. Otherwise the list is replaced and every row is
     * rebound.
     */
    public void refreshDataNotify(List<RowItem> data) {
        if (data != null) {
            refreshData(data);
            notifyDataSetChanged();
        }
    }


    /**
     * Hands the rows over when the form is sent; the base class gives it no behaviour.
     */
    public abstract void submit();

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public interface OnSubmitSuccess {
        /**
         * 提交成功
         * @param data
         */
        void  onSuccess(RowItem data);
    }
}
