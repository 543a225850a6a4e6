/*
 * Shows a centered, size-capped popup listing FileType groups whose sub-types carry selected
 * flags. The list and listener come in through the constructor, and the views are wired in
 * onCreate(). Select-all and reset change every sub-type's flag in that same list. Confirm calls
 * onConfirm() with no data before dismissing, so the caller reads the choices from the list it
 * passed. These buttons touch only sub-types; top-level flags stay as they are.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import garsaro.family.R;
import garsaro.family.family.bean.FileType;
import garsaro.family.family.ui.adapter.FileTypeAdapter;

import java.util.List;

public class FileTypePopup extends CenterPopupView implements View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * The list is held by reference and changed in place. getSubTypes() must not return null for
     * any entry, since both bulk actions iterate over it.
     */
    private List<FileType> fileTypes;
    private FileTypeAdapter adapter;
    private FileTypeListener listener;

    public interface FileTypeListener {
        void onConfirm();
    }

    public FileTypePopup(@NonNull Context context, List<FileType> fileTypes, FileTypeListener listener) {
        super(context);
        this.fileTypes = fileTypes;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // Views are looked up only after super.onCreate(). Before that, findViewById is not used here.
        super.onCreate();
        recyclerView = (RecyclerView) findViewById(R.id.rc_file_type_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileTypeAdapter(fileTypes);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_select_all).setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        findViewById(R.id.tv_reset).setOnClickListener(this::onClick);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_file_type;
    }

    @Override
    protected int getMaxHeight() {
        // Height cap is 80% of XPopupUtils.getWindowHeight(context), truncated to int.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.8f);
    }

    @Override
    protected int getMaxWidth() {
        // Width cap is 90% of XPopupUtils.getWindowWidth(context), truncated to int.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.9f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_all: {
                // Marks every sub-type of every group as selected; an empty list does nothing.
                for (FileType fileType : fileTypes) {
                    for (FileType subType : fileType.getSubTypes()) {
                        subType.setSelected(true);
                    }
                }
                // Setting the same adapter again makes the list rebind from scratch, while reset
                // uses notifyDataSetChanged() for the same effect.
                recyclerView.setAdapter(adapter);
            }
            break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset: {
                // Clears every sub-type flag, the reverse of select-all.
                for (FileType fileType : fileTypes) {
                    for (FileType subType : fileType.getSubTypes()) {
                        subType.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            break;
            case R.id.tv_confirm:
                // The listener must be non-null, and it runs before the popup closes.
                listener.onConfirm();
                dismiss();
                break;
        }
    }
}
