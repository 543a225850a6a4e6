/*
 * A ButterKnife binding that looks up each annotated view of the activity in the given source view
 * and assigns it to the matching field, then clears them all again on unbind. It holds the target
 * only until unbind, so a second unbind throws.
 */
package garsaro.family.family.ui.activity.applytuihuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class ApplySalesReturnActivity_ViewBinding implements Unbinder {
    private ApplySalesReturnActivity target;

    /**
     * Each lookup throws if the id is absent or the view has the wrong type, naming the field in
     * the message, so a layout change fails when the activity binds rather than later.
     */
    @UiThread
    public ApplySalesReturnActivity_ViewBinding(ApplySalesReturnActivity target, View source) {
        this.target = target;

        target.toolbar_center_title = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbar_center_title'", TextView.class);
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
        target.my_toolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'my_toolbar'", Toolbar.class);
        target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", RelativeLayout.class);
        target.rl_reason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rl_reason'", RelativeLayout.class);
        target.tv_reason_content = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tv_reason_content'", TextView.class);
        target.et_problem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'et_problem'", EditText.class);
        target.rv_proof = Utils.findRequiredViewAsType(source, R.id.rv_proof, "field 'rv_proof'", RecyclerView.class);
        target.et_linkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'et_linkman'", EditText.class);
        target.et_linkphone = Utils.findRequiredViewAsType(source, R.id.et_linkphone, "field 'et_linkphone'", EditText.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ApplySalesReturnActivity target = this.target;
        // Guards against a double unbind; target is cleared before the fields so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound view drops the activity's references to the view tree after
        // unbinding.
        target.toolbar_center_title = null;
        target.iv_left = null;
        target.my_toolbar = null;
        target.lin1 = null;
        target.rl_reason = null;
        target.tv_reason_content = null;
        target.et_problem = null;
        target.rv_proof = null;
        target.et_linkman = null;
        target.et_linkphone = null;
        target.tv_submit = null;
        target.tv_text_num = null;
    }
}
