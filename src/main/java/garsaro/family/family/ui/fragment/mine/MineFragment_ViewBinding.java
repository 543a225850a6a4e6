/*
 * Binds the views of MineFragment's layout to its fields and releases them again. The constructor
 * looks up each view by resource id under the given root view and assigns it to the matching
 * fragment field. unbind later sets the same fields back to null. The two work as a pair:
 * construct once when the view exists, and call unbind once when it is torn down, since a second
 * unbind throws.
 */
package garsaro.family.family.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; a null value here marks the bindings as
     * already cleared.
     */
    private MineFragment fragment;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is absent from source, or the
     * view there is not of the requested class, ButterKnife throws, and the quoted field string is
     * what appears in that error message.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment fragment, View source) {
        this.fragment = fragment;
        fragment.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        fragment.tv_news_tip = Utils.findRequiredViewAsType(source, R.id.tv_news_tip, "field 'tv_news_tip'", TextView.class);
        fragment.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        fragment.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        // lin1 is cast to NestedScrollView, so the layout must declare this id with that widget
        // type or binding fails at this line.
        fragment.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", NestedScrollView.class);
        fragment.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
        fragment.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        fragment.tv_to_login = Utils.findRequiredViewAsType(source, R.id.tv_to_login, "field 'tv_to_login'", TextView.class);
        fragment.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
        fragment.tv_sharer_id = Utils.findRequiredViewAsType(source, R.id.tv_sharer_id, "field 'tv_sharer_id'", TextView.class);
        fragment.tv_sharer = Utils.findRequiredViewAsType(source, R.id.tv_sharer, "field 'tv_sharer'", TextView.class);
        fragment.tv_my_integral = Utils.findRequiredViewAsType(source, R.id.tv_my_integral, "field 'tv_my_integral'", TextView.class);
        fragment.tv_my_coupon = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon, "field 'tv_my_coupon'", TextView.class);
        fragment.tv_my_collect = Utils.findRequiredViewAsType(source, R.id.tv_my_collect, "field 'tv_my_collect'", TextView.class);
        fragment.tv_my_address = Utils.findRequiredViewAsType(source, R.id.tv_my_address, "field 'tv_my_address'", TextView.class);
        fragment.rl_qiandao = Utils.findRequiredViewAsType(source, R.id.rl_qiandao, "field 'rl_qiandao'", RelativeLayout.class);
        fragment.rl_xuexi = Utils.findRequiredViewAsType(source, R.id.rl_xuexi, "field 'rl_xuexi'", RelativeLayout.class);
        fragment.rl_kecheng = Utils.findRequiredViewAsType(source, R.id.rl_kecheng, "field 'rl_kecheng'", RelativeLayout.class);
        fragment.rl_shenpi = Utils.findRequiredViewAsType(source, R.id.rl_shenpi, "field 'rl_shenpi'", RelativeLayout.class);
        // These two use findRequiredView with no type argument, so the fields receive a plain View
        // and any widget type under these ids is accepted.
        fragment.view_kecheng = Utils.findRequiredView(source, R.id.view_kecheng, "field 'view_kecheng'");
        fragment.view_shenpi = Utils.findRequiredView(source, R.id.view_shenpi, "field 'view_shenpi'");
        // The ll_my_* rows are bound as LinearLayout while their tv_my_* labels above are
        // TextView; the fragment's field types must match these classes.
        fragment.ll_my_integral = Utils.findRequiredViewAsType(source, R.id.ll_my_integral, "field 'll_my_integral'", LinearLayout.class);
        fragment.ll_my_coupon = Utils.findRequiredViewAsType(source, R.id.ll_my_coupon, "field 'll_my_coupon'", LinearLayout.class);
        fragment.ll_my_collect = Utils.findRequiredViewAsType(source, R.id.ll_my_collect, "field 'll_my_collect'", LinearLayout.class);
        fragment.ll_my_address = Utils.findRequiredViewAsType(source, R.id.ll_my_address, "field 'll_my_address'", LinearLayout.class);
        fragment.rl_xiaoxi = Utils.findRequiredViewAsType(source, R.id.rl_xiaoxi, "field 'rl_xiaoxi'", RelativeLayout.class);
        fragment.rl_shengyibao = Utils.findRequiredViewAsType(source, R.id.rl_shengyibao, "field 'rl_shengyibao'", RelativeLayout.class);
        fragment.rl_junior = Utils.findRequiredViewAsType(source, R.id.rl_junior, "field 'rl_junior'", RelativeLayout.class);
        fragment.rl_set = Utils.findRequiredViewAsType(source, R.id.rl_set, "field 'rl_set'", RelativeLayout.class);
        fragment.ll_my_order = Utils.findRequiredViewAsType(source, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
        fragment.ll_not_pay = Utils.findRequiredViewAsType(source, R.id.ll_not_pay, "field 'll_not_pay'", LinearLayout.class);
        fragment.ll_not_get = Utils.findRequiredViewAsType(source, R.id.ll_not_get, "field 'll_not_get'", LinearLayout.class);
        fragment.ll_refunds = Utils.findRequiredViewAsType(source, R.id.ll_refunds, "field 'll_refunds'", LinearLayout.class);
        fragment.ll_more_order = Utils.findRequiredViewAsType(source, R.id.ll_more_order, "field 'll_more_order'", LinearLayout.class);
    }

    /**
     * Releases the views so the fragment keeps no references to them after its view is gone; call
     * it exactly once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.fragment;
        // A second call finds fragment already null, so repeated unbinding is reported rather than
        // silently ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are reset, so the state check above fails for any later call
        // even though the local target still points at the fragment.
        this.fragment = null;

        // Every field assigned in the constructor is nulled here; a field added to one list must
        // be added to the other as well.
        target.iv_left = null;
        target.tv_news_tip = null;
        target.iv_right = null;
        target.iv_right2 = null;
        target.lin1 = null;
        target.rl_user = null;
        target.iv_icon = null;
        target.tv_to_login = null;
        target.tv_user = null;
        target.tv_sharer_id = null;
        target.tv_sharer = null;
        target.tv_my_integral = null;
        target.tv_my_coupon = null;
        target.tv_my_collect = null;
        target.tv_my_address = null;
        target.rl_qiandao = null;
        target.rl_xuexi = null;
        target.rl_kecheng = null;
        target.rl_shenpi = null;
        target.view_kecheng = null;
        target.view_shenpi = null;
        target.ll_my_integral = null;
        target.ll_my_coupon = null;
        target.ll_my_collect = null;
        target.ll_my_address = null;
        target.rl_xiaoxi = null;
        target.rl_shengyibao = null;
        target.rl_junior = null;
        target.rl_set = null;
        target.ll_my_order = null;
        target.ll_not_pay = null;
        target.ll_not_get = null;
        target.ll_refunds = null;
        target.ll_more_order = null;
    }
}
