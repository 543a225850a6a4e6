/*
 * Connects MineFragment's view fields to views inside an inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id in the given source view and assigns it
 * to the matching fragment field; it fails at bind time if a required view is missing or has the
 * wrong class. unbind reverses this by nulling the same fields. The binding keeps the fragment
 * reference only so that unbind can reach it, and clearing that reference makes a second unbind
 * fail.
 */
package garsaro.family.family.ui.fragment.mine2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks whether it is null to tell
     * whether the bindings were already cleared.
     */
    private MineFragment fragment;

    /**
     * The string passed with each lookup names the target field, so the exception raised for a
     * missing or mistyped view identifies which binding failed.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment fragment, View source) {
        this.fragment = fragment;
        // Plain lookups such as my_course keep the general View type, while the AsType variants
        // cast to TextView, ImageView or RecyclerView, so changing a view's class in the layout
        // breaks binding here rather than at first use.
        fragment.my_course = Utils.findRequiredView(source, R.id.my_course, "field 'my_course'");
        fragment.my_material = Utils.findRequiredView(source, R.id.my_material, "field 'my_material'");
        fragment.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        fragment.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        fragment.tv_sharer_id = Utils.findRequiredViewAsType(source, R.id.tv_sharer_id, "field 'tv_sharer_id'", TextView.class);
        fragment.view_student_card = Utils.findRequiredView(source, R.id.view_student_card, "field 'view_student_card'");
        fragment.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
        fragment.ll_my_welfare = Utils.findRequiredView(source, R.id.ll_my_welfare, "field 'll_my_welfare'");
        fragment.unread = Utils.findRequiredView(source, R.id.unread, "field 'unread'");
        fragment.ll_my_coupon = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'll_my_coupon'");
        fragment.view_address = Utils.findRequiredView(source, R.id.view_address, "field 'view_address'");
        fragment.view_password = Utils.findRequiredView(source, R.id.view_password, "field 'view_password'");
        fragment.view_logout = Utils.findRequiredView(source, R.id.view_logout, "field 'view_logout'");
        fragment.personal_view = Utils.findRequiredView(source, R.id.personal_view, "field 'personal_view'");
        fragment.view_about = Utils.findRequiredView(source, R.id.view_about, "field 'view_about'");
        fragment.rc_tools = Utils.findRequiredViewAsType(source, R.id.rc_tools, "field 'rc_tools'", RecyclerView.class);
        fragment.tv_level_text = Utils.findRequiredViewAsType(source, R.id.tv_level_text, "field 'tv_level_text'", TextView.class);
        fragment.rc_supports = Utils.findRequiredViewAsType(source, R.id.rc_supports, "field 'rc_supports'", RecyclerView.class);
        fragment.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        fragment.tv_invited_code = Utils.findRequiredViewAsType(source, R.id.tv_invited_code, "field 'tv_invited_code'", TextView.class);
        fragment.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local before the field is cleared, so the method can still
        // reach the fragment's views after this binding has dropped it.
        MineFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Every field assigned in the constructor is nulled here, which releases the fragment's
        // hold on the old view hierarchy; a field added to one list but not the other would keep
        // pointing at stale views.
        fragment.my_course = null;
        fragment.my_material = null;
        fragment.tv_nickname = null;
        fragment.iv_avatar = null;
        fragment.tv_sharer_id = null;
        fragment.view_student_card = null;
        fragment.iv_chat = null;
        fragment.ll_my_welfare = null;
        fragment.unread = null;
        fragment.ll_my_coupon = null;
        fragment.view_address = null;
        fragment.view_password = null;
        fragment.view_logout = null;
        fragment.personal_view = null;
        fragment.view_about = null;
        fragment.rc_tools = null;
        fragment.tv_level_text = null;
        fragment.rc_supports = null;
        fragment.tv_verify = null;
        fragment.tv_invited_code = null;
        fragment.tv_copy = null;
    }
}
