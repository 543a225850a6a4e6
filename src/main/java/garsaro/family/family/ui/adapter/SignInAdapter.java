/*
 * Draws one cell per day of a sign-in calendar, showing a signed mark or an unsigned label from
 * each bean's sign flag. The constructor records the last position whose bean is clickable. Cells
 * after that position, and cells with no day text, also hide the unsigned label.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.NativeSignInfoBean;

import java.util.List;

public class SignInAdapter extends ClickableRecyclerAdapter<NativeSignInfoBean> {

    /**
     * Index of the last clickable bean; it stays 0 when no bean is clickable.
     */
    private int clickablePosition;

    public SignInAdapter(Context mContext, List<NativeSignInfoBean> mData, int layoutResId) {
        super(mContext, mData, layoutResId);
        // The loop does not stop at the first match, so later clickable beans overwrite earlier
        // ones.
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isClickAble()) {
                clickablePosition = i;
            }
        }
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, NativeSignInfoBean data) {
        if (data.isSign()) {
            holder.setVisibility(R.id.iv_signed, View.VISIBLE);
            holder.setVisibility(R.id.tv_sign_already, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.iv_signed, View.INVISIBLE);
            holder.setVisibility(R.id.tv_sign_already, View.VISIBLE);
        }
        holder.setText(R.id.tv_day, data.getDay());

        // With clickablePosition 4, cells from 5 onward never show the unsigned label, even when
        // they are not signed.
        if (TextUtils.isEmpty(data.getDay()) || position > clickablePosition) {
            holder.setVisibility(R.id.tv_sign_already, View.INVISIBLE);
        }
    }
}
