/*
 * A centered popup that lists juniors, lets the user mark one row, and on confirm reports the
 * chosen index through an XPopup OnSelectListener. The selection is kept in two places that must
 * stay in step: selectedPosition here, and each Junior's selected flag, which the adapter draws.
 * Tapping a row moves the flag and redraws the list. Confirm closes the popup only when a row is
 * marked and a listener is set; otherwise it shows a toast asking for a choice.
 */
package garsaro.family.family.ui.activity.train_order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import garsaro.family.R;
import garsaro.family.family.bean.Junior;
import garsaro.family.family.ui.adapter.ChoseJuniorAdapter;

import java.util.List;

public class JuniorChoseDialog extends CenterPopupView {
    private RecyclerView juniorList;
    private ImageView closeButton;
    private TextView confirmButton;
    private List<Junior> juniors;
    private OnSelectListener listener;
    private ChoseJuniorAdapter adapter;
    /**
     * -1 means no row has been chosen yet, and confirm will not report anything while it holds
     * this value.
     */
    private int selectedPosition = -1;
    public JuniorChoseDialog(@NonNull Context context,List<Junior> juniors) {
        super(context);
        this.juniors = juniors;
    }

    public JuniorChoseDialog setListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        juniorList = findViewById(R.id.rc_juniors);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.tv_confirm);
        closeButton.setOnClickListener(view -> {
            dismiss();
        });
        confirmButton.setOnClickListener(view -> {
            if (listener != null && selectedPosition != -1){
                // Only the index into juniors is reported and the text argument is empty, so the
                // caller has to look up the Junior itself.
                listener.onSelect(selectedPosition,"");
                dismiss();
            }else {
                Toast.makeText(getContext(),"请选择经销商",Toast.LENGTH_SHORT).show();
            }
        });
        //列表相关设置
        juniorList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChoseJuniorAdapter(juniors);
        juniorList.setAdapter(adapter);
        // Example: with row 2 marked, tapping row 4 clears juniors.get(2), marks juniors.get(4)
        // and stores 4. Tapping the same row again just marks it again, so a choice can be changed
        // but not cleared.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectedPosition != -1)
                juniors.get(selectedPosition).setSelected(false);
            juniors.get(position).setSelected(true);
            selectedPosition = position;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chose_junior;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
