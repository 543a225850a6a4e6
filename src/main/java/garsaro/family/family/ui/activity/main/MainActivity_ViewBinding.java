/*
 * Binds the main screen's layout views to MainActivity fields, and clears them again. The
 * constructor finds the content frame, the outer container and five tabs inside the given source
 * view. unbind nulls the same fields and marks the binding as used, so it can succeed only once.
 */
package garsaro.family.family.ui.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. It is null afterwards, which is how a second unbind is
     * detected.
     */
    private MainActivity target;

    /**
     * Must run on the UI thread after the layout is set. Each lookup throws if its id is missing
     * or the view has another type, and the quoted field name goes into that error message.
     */
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each of the five tabs is bound as an icon, a label and a container, with matching
        // numbers.
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.iv_tab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'iv_tab1'", ImageView.class);
        target.tv_tab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tab1'", TextView.class);
        target.ll_tab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
        target.iv_tab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'iv_tab2'", ImageView.class);
        target.tv_tab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tab2'", TextView.class);
        target.ll_tab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
        target.iv_tab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'iv_tab3'", ImageView.class);
        target.tv_tab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tab3'", TextView.class);
        target.ll_tab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab3, "field 'll_tab3'", LinearLayout.class);
        target.iv_tab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'iv_tab4'", ImageView.class);
        target.tv_tab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tab4'", TextView.class);
        target.ll_tab4 = Utils.findRequiredViewAsType(source, R.id.ll_tab4, "field 'll_tab4'", LinearLayout.class);
        target.iv_tab5 = Utils.findRequiredViewAsType(source, R.id.iv_tab5, "field 'iv_tab5'", ImageView.class);
        target.tv_tab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tv_tab5'", TextView.class);
        target.ll_tab5 = Utils.findRequiredViewAsType(source, R.id.ll_tab5, "field 'll_tab5'", LinearLayout.class);
        target.view_container = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'view_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is cleared, so the nulling below still has the
        // activity to work on after this binding has dropped its own reference.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to the views, so the activity
        // does not hold them after unbind.
        target.fl_content = null;
        target.iv_tab1 = null;
        target.tv_tab1 = null;
        target.ll_tab1 = null;
        target.iv_tab2 = null;
        target.tv_tab2 = null;
        target.ll_tab2 = null;
        target.iv_tab3 = null;
        target.tv_tab3 = null;
        target.ll_tab3 = null;
        target.iv_tab4 = null;
        target.tv_tab4 = null;
        target.ll_tab4 = null;
        target.iv_tab5 = null;
        target.tv_tab5 = null;
        target.ll_tab5 = null;
        target.view_container = null;
    }
}
