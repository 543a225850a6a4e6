/*
 * Shows a list of Address rows in the item_address_list layout and passes edit, delete and
 * default-toggle taps to an OnAddressActionListener. The constructor's mode picks the row style:
 * mode 2 shows the default toggle and the delete control, and any other value hides both. convert
 * casts each list entry to Address, so the data list must hold only Address objects.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.Address;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter {

    /**
     * The click handlers call this directly, so it must not be null while rows can be tapped.
     */
    private OnAddressActionListener listener;
    private int mode;

    public AddressListAdapter(@Nullable List<Address> data,int mode, OnAddressActionListener listener) {
        super(R.layout.item_address_list, data);
        this.listener = listener;
        this.mode = mode;
    }

    protected void bindAddress(BaseViewHolder helper, Address item){
        // The four parts are joined with no separator: province, city, district and street address
        // run straight together.
        helper.setText(R.id.tv_address_detail, item.getProvince()+item.getCity()+item.getDist()+item.getAddress())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone());

        /*设置默认*/
        TextView tvDefault = ((TextView) (helper.getView(R.id.tv_default)));
        if (item.getIsDefault()==1) {
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            tvDefault.setVisibility(View.GONE);
        }

        helper.getView(R.id.tv_edit).setOnClickListener(v -> {
            listener.onEdit(item);
         });

        TextView tvDelete = (TextView) helper.getView(R.id.tv_delete);
        tvDelete.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after rows above it move.
            listener.onDelete(helper.getLayoutPosition());
        });

        final CheckBox isDefault = (CheckBox)helper.getView(R.id.cb_default_address);
        isDefault.setChecked(item.getIsDefault() == 1);
        View rbCheck = helper.getView(R.id.rb_check);
        // mode 2: address management, default and delete controls are shown
        if (mode == 2) {
            rbCheck.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            // Flips the flag on the bound Address itself, then mirrors the new value in the
            // checkbox and reports it with the row position. A flag of 1 becomes 0, and any other
            // value becomes 1.
            rbCheck.setOnClickListener(v -> {
                if (item.getIsDefault()==1) {
                    item.setIsDefault(0);
                    isDefault.setChecked(false);
                    listener.onDefaultChanged(0, helper.getLayoutPosition());
                }else {
                    item.setIsDefault(1);
                    isDefault.setChecked(true);
                    listener.onDefaultChanged(1, helper.getLayoutPosition());
                }
            });
        }else {
            rbCheck.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }

        ImageView selectFlag = (ImageView)helper.getView(R.id.iv_select);

        if (item.isSelected()) {
            selectFlag.setVisibility(View.VISIBLE);
        }else {
            selectFlag.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
         // The base adapter calls this for each row it shows.
         bindAddress(helper, (Address) item);
    }

    public interface OnAddressActionListener{
        void onEdit(Address address);
        void onDefaultChanged(int defaultFlag, int position);
        void onDelete(int position);
    }
}
