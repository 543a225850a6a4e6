/*
 * Binds Integer rows only by attaching a click stream to each row. The subscriber's body is empty,
 * so taps pass through the 500 ms throttleFirst and then have no effect, and rows show their
 * layout as inflated.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;

import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThrottledIntegerAdapter extends ClickableRecyclerAdapter<Integer> {
    public ThrottledIntegerAdapter(Context context, List<Integer> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void convert(int viewType, BaseViewHolder2 holder, int position, Integer number) {
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

                });
    }
}
